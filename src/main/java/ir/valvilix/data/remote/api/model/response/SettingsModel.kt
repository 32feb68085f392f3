package ir.valvilix.data.remote.api.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * JSON keys differ from the property names; "Name" maps to title.
 */
@Keep
data class SettingsModel(
    @c_2("ID")
    val id: Int,
    @c_2("Name")
    var title: String,
    @c_2("Value")
    var value: Boolean
)
