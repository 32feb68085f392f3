package permit

/** The last-permit screen, which DrawerController opens for the permit notifications. */
typealias PermitFragment = app.ui.screen.ActivityFragment
