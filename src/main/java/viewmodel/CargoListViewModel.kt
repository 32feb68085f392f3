package viewmodel

/** The cargo saloon's presenter under the package that CargoListFragment imports. */
typealias CargoListViewModel = app.cargo.detail.CargoListViewModel
