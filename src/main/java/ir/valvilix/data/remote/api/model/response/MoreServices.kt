/*
 * Describes one extra service entry from JSON: its name, type, link, description and numeric id,
 * each mapped by its @SerializedName key.
 */
package ir.valvilix.data.remote.api.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MoreServices(
    @SerializedName("Name") val name: String,
    @SerializedName("Type") val type: String,
    @SerializedName("Link") val link: String,
    @SerializedName("Description") val description: String,
    @SerializedName("ID") var id: Int
)
