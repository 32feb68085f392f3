package ir.valvilix.data.remote.api.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * All fields are required except that id is mutable.
 */
@Keep
data class MoreServices(
    @c_2("Name") val name: String,
    @c_2("Type") val type: String,
    @c_2("Link") val link: String,
    @c_2("Description") val description: String,
    @c_2("ID") var id: Int
)
