/*
 * Both members go to ApiRequestManager.getInstance() on every access, so they always see the
 * instance it returns at that moment.
 */
package app.http

import retrofit2.Retrofit

/**
 * ApiRequests and ApiRepository reach the shared Retrofit instance, which ApiRequestManager
 * holds, through this name.
 */
object ServiceLocator {
    val mockAndroidComponent: ApiRequestManager
        get() = ApiRequestManager.getInstance()

    fun getRetrofit(): Retrofit = ApiRequestManager.getInstance().retrofit

    /**
     * A nested object, not a companion, so callers write ServiceLocator.Companion.getInstance(),
     * which returns the outer object.
     */
    object Companion {
        fun getInstance(): ServiceLocator = ServiceLocator
    }
}
