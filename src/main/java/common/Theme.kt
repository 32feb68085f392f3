package common

/** The style id holder under the package that CargoDetailSheet imports. */
typealias Theme = app.core.Theme
