package http

import android.content.Context
import app.http.ApiRequestManager
import kotlinx.coroutines.CoroutineScope
import listener.ResponseListener
import request.RequestCallback
import retrofit2.Call

/**
 * The locator that RequestExecutor hands its call to. The call runs through ApiRequestManager's
 * fetchRequest, and the caller's RequestCallback hears the outcome.
 */
class ServiceLocator private constructor() {

    fun <T> execute(context: Context, call: Call<T>, listener: RequestCallback<T>, scope: CoroutineScope) {
        ApiRequestManager.getInstance().fetchRequest(context, call, object : ResponseListener<T> {
            override fun onSuccess(response: T) = listener.onSuccess(response)
            override fun onFailedResponse(response: T) = listener.onFailure(response)
            override fun onError(throwable: Throwable) = listener.onError(throwable)
        }, scope)
    }

    companion object {
        private val INSTANCE = ServiceLocator()

        @JvmStatic
        fun getInstance(): ServiceLocator = INSTANCE
    }
}
