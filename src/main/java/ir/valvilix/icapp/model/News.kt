/*
 * Gson fills these nullable fields from the server keys, and any key left out stays null. The id
 * is a nullable Long, which is why News$$Parcelable writes a presence flag before it.
 */
package ir.valvilix.icapp.model

import androidx.annotation.Keep
import org.parceler.Parcel
import com.google.gson.annotations.SerializedName

/**
 * One news item as news/GetNewsByID returns it; the list rows and the detail sheet show its title,
 * description and date, and it travels to the sheet in a Bundle.
 */
@Parcel
@Keep
class News {
    @SerializedName("ID")
    var id: Long? = null

    @SerializedName("Name")
    var name: String? = null

    @SerializedName("IMG_Link")
    var imageUri: String? = null

    @SerializedName("Title")
    var title: String? = null

    @SerializedName("Description")
    var description: String? = null

    @SerializedName("DateTime")
    var dateTime: String? = null
}
