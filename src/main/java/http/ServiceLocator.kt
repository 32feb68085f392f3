/*
 * execute fires every start-stage callback, then passes the call to ApiRequestManager.fetchRequest
 * with a listener that maps its three outcomes onto the RequestCallback. Success, a failed
 * response and an error each end in finish, so the same seven end-stage callbacks run once after
 * any outcome.
 */
package http

import android.content.Context
import app.http.ApiRequestManager
import kotlinx.coroutines.CoroutineScope
import listener.ResponseListener
import request.RequestCallback
import retrofit2.Call
import java.io.IOException

/**
 * The locator that RequestExecutor hands its call to. The call runs through ApiRequestManager's
 * fetchRequest, and the caller's RequestCallback hears the outcome.
 */
class ServiceLocator private constructor() {

    /**
     * RequestExecutor has already called onStart. The listener hears each stage under every name
     * that the RequestCallback spellings use (see request.RequestCallback).
     */
    fun <T> execute(context: Context, call: Call<T>, listener: RequestCallback<T>, scope: CoroutineScope) {
        // All nine start callbacks run in this order on the calling thread before fetchRequest is
        // reached.
        listener.onStarted()
        listener.onRequestStart()
        listener.onRequestStarted()
        listener.onLoading()
        listener.showLoading()
        listener.showProgress()
        listener.showLoadingIndicator()
        listener.clearResults()
        listener.onRefreshing()
        ApiRequestManager.getInstance().fetchRequest(context, call, object : ResponseListener<T> {
            override fun onSuccess(response: T) {
                listener.onSuccess(response)
                finish(listener)
            }

            // A failed response gets every failure and message spelling in this order, even
            // onResult, onResponse and onCacheLoaded; onSuccess is not called for it.
            override fun onFailedResponse(response: T) {
                listener.onFailure(response)
                listener.onResult(response)
                listener.onResponse(response)
                listener.onRawResponse(response)
                listener.onTurnResult(response)
                listener.onFailed(response)
                listener.onFailedResponse(response)
                listener.onRequestFailed(response)
                listener.onResponseFailed(response)
                listener.onResponseError(response)
                listener.onLoadFailed(response)
                listener.onCacheLoaded(response)
                listener.showMessage(response)
                listener.onMessage(response)
                listener.showErrorMessage(response)
                listener.showResponseError(response)
                finish(listener)
            }

            override fun onError(throwable: Throwable) {
                listener.onError(throwable)
                // Only an IOException, such as errors.NetworkException, also raises
                // onConnectionError; other throwables get onError alone.
                if (throwable is IOException) listener.onConnectionError()
                finish(listener)
            }
        }, scope)
    }

    /**
     * Runs after the outcome callbacks, so hideLoading and the other end stages come after the
     * result is delivered.
     */
    private fun finish(listener: RequestCallback<*>) {
        listener.onFinish()
        listener.onFinished()
        listener.onComplete()
        listener.onRequestFinished()
        listener.hideLoading()
        listener.onHide()
        listener.hideAdsLayout()
    }

    companion object {
        /**
         * Made eagerly with the companion, so getInstance always returns this one object.
         */
        private val INSTANCE = ServiceLocator()

        @JvmStatic
        fun getInstance(): ServiceLocator = INSTANCE
    }
}
