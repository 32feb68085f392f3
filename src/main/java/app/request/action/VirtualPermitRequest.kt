/*
 * Fetches a virtual permit for an id, handing the caller's own RequestCallback straight to the
 * executor. All dialog handling and use of the BaseResponse<VirtualPermit> are left to the caller.
 */
package app.request.action

import android.app.Activity
import callback.RequestCallback
import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.data.remote.api.model.response.RequestExecutor
import ir.valvilix.icapp.model.VirtualPermit
import kotlinx.coroutines.CoroutineScope
import network.api.ApiRepository

class VirtualPermitRequest {
    /**
     * There is no wrapping listener here, so showing and hiding any loading dialog is up to the
     * requestable passed in.
     */
    fun requestVirtualPermit(
        activity: Activity,
        id: Long,
        coroutineScope: CoroutineScope,
        requestable: RequestCallback<BaseResponse<VirtualPermit>>
    ) {
        RequestExecutor<BaseResponse<VirtualPermit>>(activity, coroutineScope)
            .addListener(requestable)
            .addRequest(ApiRepository.getVirtualPermit(id))
            .executeWithOriginalResponse()
    }

}
