/*
 * Holds one menu news entry's id, name and image link from JSON; every field is nullable and
 * starts null.
 */
package ir.valvilix.icapp.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class MenuNews {
    @SerializedName("ID")
    var id: Int? = null

    @SerializedName("Name")
    var name: String? = null

    @SerializedName("IMG_Link")
    var imageUri: String? = null
}
