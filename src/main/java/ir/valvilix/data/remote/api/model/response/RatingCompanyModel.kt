package ir.valvilix.data.remote.api.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Both lists are non-null and hold the negative and positive items.
 */
@Keep
data class RatingCompanyModel(
    @c_2("Negative") val Negative: List<Negative>,
    @c_2("Positive") val Positive: List<Positive>
)
