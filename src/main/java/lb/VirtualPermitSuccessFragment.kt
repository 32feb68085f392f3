package lb

/**
 * The permit page shown after a cargo is removed from the virtual permit; it reads the permit under
 * the same argument key as VirtualPermitInfoFragment, which it is.
 */
typealias VirtualPermitSuccessFragment = app.permit2.VirtualPermitInfoFragment
