package ir.valvilix.data.remote.api.model.response

import androidx.annotation.Keep
import l5.c_2

/**
 * A positive rating item with its description and ID.
 */
@Keep
data class Positive(
    @c_2("Description") val Description: String,
    @c_2("ID") val ID: Int
)
