package loader

/** The company search imports the one loader under this package. */
typealias CompanyLoader = app.loaders.CompanyLoader
