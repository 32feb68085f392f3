package app.presenters

/** UserActivityScreen names the sessions list's adapter under this name. */
typealias SessionsAdapter = SessionAdapter
