package app.auth

/** The SMS-code screen, under the package that its callers here import. */
typealias VerifyFragment = app.verify.VerifyFragment
