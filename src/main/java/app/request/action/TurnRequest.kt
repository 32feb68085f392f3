/*
 * Requests an update of a turn by id and passes the whole BaseResponse<Turn>, which may be null,
 * to an optional consumer. On success the listener first fills the turn's terminalName from
 * TerminalBL using the same id. Only then does the consumer see the response. Loading and error
 * dialogs are shown by the listener itself.
 */
package app.request.action

import android.app.Activity
import callback.RequestCallback
import io.reactivex.functions.Consumer
import ir.valvilix.data.model.Turn
import ir.valvilix.data.model.bl.TerminalBL
import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.data.remote.api.model.response.RequestExecutor
import ir.valvilix.resources.view.util.DialogUtils
import kotlinx.coroutines.CoroutineScope
import network.api.ApiRepository

class TurnRequest {

    /**
     * The consumer may be null. The request still runs, and only the loading and error dialogs
     * appear.
     */
    fun fetchTurn(
        activity: Activity
        , id: Long
        , coroutineScope: CoroutineScope
        , consumer: Consumer<BaseResponse<Turn>?>?
    ) {
        RequestExecutor<BaseResponse<Turn>>(activity, coroutineScope)
            .addListener(TurnListener(id, consumer, activity))
            .addRequest(ApiRepository.updateTurn(id))
            .executeWithOriginalResponse()
    }

    class TurnListener(
        private val id: Long,
        private val consumer: Consumer<BaseResponse<Turn>?>?,
        private val activity: Activity
    ) : RequestCallback<BaseResponse<Turn>> {

        /**
         * Forwards the response unchanged; unlike onSuccess, no terminal name is filled in on this
         * path.
         */
        override fun onResult(response: BaseResponse<Turn>?) {
            if (consumer != null) {
                try {
                    consumer.accept(response)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        override fun onStart() {
            DialogUtils.showLoading(activity)
        }

        /**
         * The consumer is not called on error, so a caller receives no response object for a
         * failed request.
         */
        override fun onError(t: Throwable) {
            DialogUtils.showMessage(activity, t.message)
        }

        override fun onSuccess(response: BaseResponse<Turn>?) {
            // Runs only when both response and its result are non-null. The this@TurnListener
            // label makes the lookup use the listener's id rather than a same-named member of the
            // Turn receiver inside apply.
            response?.result?.apply {
                terminalName = TerminalBL().getNameById(this@TurnListener.id)
            }
            if (consumer != null) {
                try {
                    consumer.accept(response)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
