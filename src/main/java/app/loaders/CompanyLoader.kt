/*
 * Each load builds a new RequestExecutor on the given scope, registers the listener, adds one
 * ApiRequests call and runs it. Nothing is kept between calls, and the nullable context is passed
 * on unchanged.
 */
package app.loaders

import android.content.Context
import app.http.ApiRequests
import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.data.remote.api.model.response.Company
import ir.valvilix.data.remote.api.model.response.LoadingPlace
import ir.valvilix.data.remote.api.model.response.RequestExecutor
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the list that its caller hears: the transport companies shown for one key, or the loading
 * places of one company (the stored terminal). The caller's listener hears the whole request.
 */
class CompanyLoader {

    /**
     * shownBy goes straight to fetchCompanies, and the listener gets the BaseResponse that wraps
     * the mutable company list.
     */
    fun load(context: Context?, shownBy: Long, callback: request.RequestCallback<BaseResponse<MutableList<Company>>>, scope: CoroutineScope) {
        RequestExecutor<BaseResponse<MutableList<Company>>>(context, scope)
            .addListener(callback)
            .addRequest(ApiRequests.fetchCompanies(shownBy))
            .executeWithOriginalResponse()
    }

    /**
     * Both overloads take a Context, a Long and a scope, so the listener's type picks this one: an
     * app.request.RequestCallback of a LoadingPlace list, fetched for companyId.
     */
    fun load(context: Context?, companyId: Long, callback: app.request.RequestCallback<BaseResponse<List<LoadingPlace>>>, scope: CoroutineScope) {
        RequestExecutor<BaseResponse<List<LoadingPlace>>>(context, scope)
            .addListener(callback)
            .addRequest(ApiRequests.fetchMeldaLix(companyId))
            .executeWithOriginalResponse()
    }
}
