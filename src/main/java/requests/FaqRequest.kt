/*
 * Each method builds a new RequestExecutor bound to the given activity and scope, adds the
 * caller's listener and one call from ApiRequests, and runs it with executeWithOriginalResponse,
 * so the callback gets the whole BaseResponse.
 */
package requests

import android.app.Activity
import app.http.ApiRequests
import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.data.remote.api.model.response.Faq
import ir.valvilix.data.remote.api.model.response.FeedBackResponse
import ir.valvilix.data.remote.api.model.response.RequestExecutor
import kotlinx.coroutines.CoroutineScope
import request.RequestCallback
import retrofit2.Call

/** The help screens' requests: send loads the answered feedbacks, execute the FAQ groups. */
class FaqRequest {

    fun send(activity: Activity, scope: CoroutineScope, callback: RequestCallback<BaseResponse<List<FeedBackResponse>>>) {
        RequestExecutor<BaseResponse<List<FeedBackResponse>>>(activity, scope)
            .addListener(callback)
            .addRequest(ApiRequests.fetchFeedbacks())
            .executeWithOriginalResponse()
    }

    /**
     * The cast is unchecked because type arguments are erased: it succeeds for any Call, and the
     * list type is never checked here.
     */
    @Suppress("UNCHECKED_CAST")
    fun execute(activity: Activity, scope: CoroutineScope, callback: RequestCallback<BaseResponse<List<Faq>?>>) {
        RequestExecutor<BaseResponse<List<Faq>?>>(activity, scope)
            .addListener(callback)
            .addRequest(ApiRequests.fetchFaqs() as Call<BaseResponse<List<Faq>?>>)
            .executeWithOriginalResponse()
    }
}
