/*
 * Gson-mapped advertisement payload with text, picture address, vendor link and dimensions; every
 * field is nullable and stays null when the JSON omits it.
 */
package ir.valvilix.data.remote.api.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class Advertise {
    @SerializedName("Description")
    var description: String? = null

    @SerializedName("Format")
    var format: String? = null

    @SerializedName("Height")
    var height: Double? = null

    @SerializedName("PictureAddress")
    var pictureAddress: String? = null

    /**
     * The key is spelled Titel and must match the JSON field exactly.
     */
    @SerializedName("Titel")
    var title: String? = null

    @SerializedName("TypeView")
    var typeView: Double? = null

    @SerializedName("VendorLink")
    var vandorLink: String? = null

    /**
     * Unlike the other keys, this one is lowercase, and Gson matches names case-sensitively.
     */
    @SerializedName("width")
    var width: Double? = null

    override fun toString(): String {
        return "Advertise(title=$title, description=$description, typeView=$typeView, pictureAddress=$pictureAddress, vandorLink=$vandorLink, height=$height, width=$width)"
    }
}
