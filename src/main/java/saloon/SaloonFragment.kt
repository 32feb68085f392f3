package saloon

/** The cargo saloon screen, which DrawerController opens for the saloon notifications. */
typealias SaloonFragment = cargo.ui.CargoListFragment
