package ir.valvilix.icapp.model

import androidx.annotation.Keep
import org.parceler.Parcel
import com.google.gson.annotations.SerializedName as c_2

/**
 * One news item as news/GetNewsByID returns it; the list rows and the detail sheet show its title,
 * description and date, and it travels to the sheet in a Bundle.
 */
@Parcel
@Keep
class News {
    @c_2("ID")
    var id: Long? = null

    @c_2("Name")
    var name: String? = null

    @c_2("IMG_Link")
    var imageUri: String? = null

    @c_2("Title")
    var title: String? = null

    @c_2("Description")
    var description: String? = null

    @c_2("DateTime")
    var dateTime: String? = null
}
