package http

/**
 * The locator that RequestExecutor asks for the shared Retrofit instance and for running a call;
 * it is app.http.ApiRequestManager.
 */
typealias ServiceLocator = app.http.ApiRequestManager
