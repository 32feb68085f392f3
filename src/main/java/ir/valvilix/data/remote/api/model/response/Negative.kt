/*
 * One negative point from JSON: a description text and its numeric ID.
 */
package ir.valvilix.data.remote.api.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Negative(
    @SerializedName("Description") val Description: String,
    @SerializedName("ID") val ID: Int
)
