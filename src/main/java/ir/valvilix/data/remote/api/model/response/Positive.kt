/*
 * Same shape as Negative: a description text and numeric ID, here for a positive point.
 */
package ir.valvilix.data.remote.api.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Positive(
    @SerializedName("Description") val Description: String,
    @SerializedName("ID") val ID: Int
)
