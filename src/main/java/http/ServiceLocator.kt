package http

/** app.http.ServiceLocator under the package that RequestExecutor imports. */
typealias ServiceLocator = app.http.ServiceLocator
