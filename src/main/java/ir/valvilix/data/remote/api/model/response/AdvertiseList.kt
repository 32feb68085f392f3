package ir.valvilix.data.remote.api.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Only ID, Link and ADSCode are required in the constructor; the other three default to null.
 */
@Keep
data class AdvertiseList(
    @c_2("ID") val ID: Int,
    @c_2("MediaLink") val link: String,
    @c_2("ADS_Code") val ADSCode: String,
    @c_2("Format") var format: String? = null,
    @c_2("VendorLink") var vandorLink: String? = null,
    @c_2("Title") var title: String? = null
)
