package ir.valvilix.data.remote.api.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * One page of adverts, with the page number and the total page count.
 */
@Keep
class AdvertisePaginate {
    @c_2("PageIndex")
    var PageIndex: Int = 0

    @c_2("TotalPages")
    var totalPages: Int = 0

    /**
     * Empty by default, so a page without models gives an empty list, not null.
     */
    @c_2("Models")
    var advertiseList: List<AdvertiseList> = emptyList()
}
