/*
 * Pairs a retrofit Call with a RequestCallback and passes both, plus a context and coroutine
 * scope, to ServiceLocator's execute; addListener and addRequest return this for chaining.
 */
package ir.valvilix.data.remote.api.model.response

import android.content.Context
import androidx.annotation.Keep
import http.ServiceLocator
import request.RequestCallback
import retrofit2.Call
import kotlinx.coroutines.CoroutineScope

@Keep
class RequestExecutor<Response>(
    var context: Context?,
    var viewModelScope: CoroutineScope
) {
    private lateinit var listener: RequestCallback<Response>
    private lateinit var call: Call<Response>

    fun addListener(requestable: RequestCallback<Response>): RequestExecutor<Response> {
        this.listener = requestable
        return this
    }

    // A Call<BaseResponse<Any>> serves a listener of BaseResponse<Any?>: only the nullability differs.
    @Suppress("UNCHECKED_CAST")
    fun addRequest(observable: Call<*>): RequestExecutor<Response> {
        call = observable as Call<Response>
        return this
    }

    /**
     * Skipped entirely when context is null; otherwise onStart fires before the hand-off.
     * addListener and addRequest must run first, or reading the lateinit fields throws.
     */
    fun executeWithOriginalResponse() {
        context?.let {
            listener.onStart()
            ServiceLocator.getInstance().execute(
                it,
                call,
                listener,
                viewModelScope
            )
        }
    }
}
