/*
 * One RequestExecutor carries an inline listener that maps the three outcomes onto the single
 * onResult lambda; the caller tells them apart by a null response on error, or otherwise by the
 * response's own fields.
 */
package requests

import android.app.Activity
import app.http.ApiRequests
import ir.valvilix.data.local.db.State
import ir.valvilix.data.model.bl.StateBL
import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.data.remote.api.model.response.RequestExecutor
import kotlinx.coroutines.CoroutineScope
import request.RequestCallback

/**
 * The start-up request: fetches the states with their terminals and stores them, then tells the
 * caller (if any) how it went; a failed call reports a null response.
 */
class SplashRequest {

    fun send(activity: Activity, scope: CoroutineScope, onResult: ((BaseResponse<List<State>>?) -> Unit)?) {
        RequestExecutor<BaseResponse<List<State>>>(activity, scope)
            .addListener(object : RequestCallback<BaseResponse<List<State>>> {
                override fun onSuccess(response: BaseResponse<List<State>>) {
                    // States are replaced only when the result is non-null, and before onResult
                    // runs, so the caller already sees the stored states.
                    response.result?.let { StateBL().replaceStates(it) }
                    onResult?.invoke(response)
                }

                override fun onFailure(response: BaseResponse<List<State>>) {
                    // A refused request leaves the stored states untouched.
                    onResult?.invoke(response)
                }

                override fun onError(throwable: Throwable) {
                    onResult?.invoke(null)
                }
            })
            .addRequest(ApiRequests.fetchStates())
            .executeWithOriginalResponse()
    }
}
