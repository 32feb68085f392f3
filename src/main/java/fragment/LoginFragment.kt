package fragment

/** ChangePasswordPresenter names the sign-in screen under this package. */
typealias LoginFragment = account.LoginFragment
