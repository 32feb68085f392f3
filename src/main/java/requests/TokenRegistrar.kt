/*
 * Builds a single-use RequestExecutor for the given context and scope, attaches the caller's
 * callback and sends the token through ApiRequests.sendFcmToken; the response type is
 * BaseResponse<Any>, so the callback receives its result untyped.
 */
package requests

import android.content.Context
import app.http.ApiRequests
import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.data.remote.api.model.response.RequestExecutor
import kotlinx.coroutines.CoroutineScope
import request.RequestCallback

/** Sends the FCM token to the server; the caller's callback hears the outcome. */
class TokenRegistrar {

    fun register(context: Context, token: String, scope: CoroutineScope, callback: RequestCallback<BaseResponse<Any>>) {
        RequestExecutor<BaseResponse<Any>>(context, scope)
            .addListener(callback)
            .addRequest(ApiRequests.sendFcmToken(token))
            .executeWithOriginalResponse()
    }
}
