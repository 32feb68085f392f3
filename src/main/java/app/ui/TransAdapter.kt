package app.ui

/** The navigator under the name that some presenters use. */
typealias TransAdapter = FragmentNavigator
