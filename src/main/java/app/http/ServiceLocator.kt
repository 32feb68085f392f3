package app.http

/**
 * ApiRequests and ApiRepository reach the shared Retrofit instance through this name; it is
 * ApiRequestManager.
 */
typealias ServiceLocator = ApiRequestManager

/** ApiRequests reads the one ApiRequestManager under this name. */
val ApiRequestManager.Companion.mockAndroidComponent: ApiRequestManager
    get() = getInstance()

/** The form in which Kotlin callers ask the companion for the instance's Retrofit. */
fun ApiRequestManager.getRetrofit() = retrofit
