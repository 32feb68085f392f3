package insuranceui

/** NotifAdapter opens the insurance list under this package. */
typealias InsuranceFragment = insurance.InsuranceFragment
