/*
 * Maps one advertisement JSON object onto fields by each @SerializedName key; @Keep keeps it from
 * shrinking, and the last three fields are nullable, starting null.
 */
package ir.valvilix.data.remote.api.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AdvertiseList(
    @SerializedName("ID") val ID: Int,
    @SerializedName("MediaLink") val link: String,
    @SerializedName("ADS_Code") val ADSCode: String,
    @SerializedName("Format") var format: String? = null,
    @SerializedName("VendorLink") var vandorLink: String? = null,
    @SerializedName("Title") var title: String? = null
)
