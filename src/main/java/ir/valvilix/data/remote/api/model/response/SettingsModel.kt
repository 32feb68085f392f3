/*
 * Maps one JSON setting with ID, Name and Value keys to an id, a title and a boolean value.
 */
package ir.valvilix.data.remote.api.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SettingsModel(
    @SerializedName("ID")
    val id: Int,
    @SerializedName("Name")
    var title: String,
    @SerializedName("Value")
    var value: Boolean
)
