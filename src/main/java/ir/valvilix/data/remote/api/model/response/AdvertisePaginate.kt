/*
 * Holds one page of a paged advertisement response: the page index, total page count and that
 * page's AdvertiseList entries.
 */
package ir.valvilix.data.remote.api.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class AdvertisePaginate {
    @SerializedName("PageIndex")
    var PageIndex: Int = 0

    @SerializedName("TotalPages")
    var totalPages: Int = 0

    @SerializedName("Models")
    var advertiseList: List<AdvertiseList> = emptyList()
}
