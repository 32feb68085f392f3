package account

/** The new-password screen as the sign-up flow names it. */
typealias PasswordFragment = RecoverPasswordFragment
