/*
 * Holds a single optional Link string from JSON, null when the key is absent.
 */
package ir.valvilix.data.remote.api.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class Oil {
    @SerializedName("Link")
    var Link: String? = null

}
