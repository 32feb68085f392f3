package app.ui

/** The navigating screen under the name that some views use. */
typealias BaseFragment = NavigatingFragment
