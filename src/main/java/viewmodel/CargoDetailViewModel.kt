package viewmodel

/** The saloon cargo detail sheet's presenter under the package that CargoDetailSheet imports. */
typealias CargoDetailViewModel = app.cargo.detail.CargoDetailViewModel
