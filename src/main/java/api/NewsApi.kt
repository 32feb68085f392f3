/*
 * Declares the news endpoints: one lists menu news with no input, the other fetches by the ID
 * query parameter.
 */
package api

import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.icapp.model.MenuNews
import ir.valvilix.icapp.model.News
import retrofit2.Call
import retrofit2.http.POST
import retrofit2.http.Query

interface NewsApi {
    @POST("news/getlist")
    fun getNewsList(): Call<BaseResponse<List<MenuNews>>>

    @POST("news/GetNewsByID")
    fun getNewsById(@Query("ID") newsId: Long): Call<BaseResponse<List<News>>>
}
