package cargovm

/** The cargo saloon's presenter under the package that MainActivity imports. */
typealias CargoListViewModel = app.cargo.detail.CargoListViewModel
