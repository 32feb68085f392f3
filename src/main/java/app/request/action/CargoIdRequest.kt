/*
 * Sends a delete-turn request for one id through a RequestExecutor and reduces the reply to the
 * response's isSuccess flag for a Boolean consumer. The nested listener shows a loading dialog on
 * start, shows the server's message on a result and the throwable's message on an error.
 */
package app.request.action

import android.app.Activity
import callback.RequestCallback
import io.reactivex.functions.Consumer
import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.data.remote.api.model.response.RequestExecutor
import ir.valvilix.resources.view.util.DialogUtils
import kotlinx.coroutines.CoroutineScope
import network.api.ApiRepository

class CargoIdRequest {
    /**
     * Builds a new executor on each call, bound to the given activity and coroutine scope. The API
     * call it sends is ApiRepository.deleteTurn(id), and the outcome reaches the consumer only
     * through BooleanResultListener.
     */
    fun requestCargoById(
        activity: Activity,
        id: Long,
        coroutineScope: CoroutineScope,
        consumer: Consumer<Boolean>
    ) {
        RequestExecutor<BaseResponse<Any>>(activity, coroutineScope)
            .addListener(BooleanResultListener(activity, consumer))
            .addRequest(ApiRepository.deleteTurn(id))
            .executeWithOriginalResponse()
    }

    /**
     * Turns each response the executor hands back into its isSuccess Boolean. Exceptions thrown by
     * the consumer are printed and swallowed, so they do not propagate out of the callback.
     */
    class BooleanResultListener(
        private val activity: Activity,
        private val consumer: Consumer<Boolean>
    ) : RequestCallback<BaseResponse<Any>> {
        override fun onSuccess(response: BaseResponse<Any>) {
            try {
                consumer.accept(response.isSuccess)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Unlike onSuccess, this shows the server's message to the user first and then forwards
         * isSuccess.
         */
        override fun onResult(response: BaseResponse<Any>) {
            DialogUtils.showMessage(activity, response.message)
            try {
                consumer.accept(response.isSuccess)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onStart() {
            DialogUtils.showLoading(activity)
        }

        /**
         * The consumer is not called on this path, so a caller waiting for a Boolean receives
         * nothing after a failure.
         */
        override fun onError(t: Throwable) {
            DialogUtils.showMessage(activity, t.message)
        }
    }
}
