package ir.valvilix.data.remote.api.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * A positive rating item with its description and ID.
 */
@Keep
data class Positive(
    @c_2("Description") val Description: String,
    @c_2("ID") val ID: Int
)
