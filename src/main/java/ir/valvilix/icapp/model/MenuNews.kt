package ir.valvilix.icapp.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * All fields are nullable and default to null when the keys are absent.
 */
@Keep
class MenuNews {
    @c_2("ID")
    var id: Int? = null

    @c_2("Name")
    var name: String? = null

    @c_2("IMG_Link")
    var imageUri: String? = null
}
