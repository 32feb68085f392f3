/*
 * Groups the Negative and Positive lists read from one JSON rating object.
 */
package ir.valvilix.data.remote.api.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RatingCompanyModel(
    @SerializedName("Negative") val Negative: List<Negative>,
    @SerializedName("Positive") val Positive: List<Positive>
)
