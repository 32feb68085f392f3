package adapter

/** SettingsPresenter names the settings list's adapter under this package. */
typealias SettingsAdapter = app.ui.settings.SettingsAdapter
