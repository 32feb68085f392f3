package account

/** The change-mobile screen as the verification screen names it. */
typealias ChangePhoneNumberFragment = fragment.ChangeMobileFragment
