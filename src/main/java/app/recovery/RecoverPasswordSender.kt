package app.recovery

/** The account requests' sender, under the package that its callers here import. */
typealias RecoverPasswordSender = verification.RecoverPasswordSender
