package app.auth

/** The verification flow, under the package that its callers here import. */
typealias AuthType = auth.AuthType
