package ir.valvilix.data.remote.api.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * The Link stays null when no value is set.
 */
@Keep
class Oil {
    @c_2("Link")
    var Link: String? = null

}
