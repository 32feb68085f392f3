package ir.valvilix.data.remote.api.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2
import org.parceler.Parcel

/**
 * Field order here must match the read and write order in the Parcelable wrapper.
 */
@Parcel
@Keep
data class SessionActive(
    @c_2("Name")
    var name: String,
    @c_2("DateTime")
    var dateTime: String,
    @c_2("DateTimeM")
    var dateTimeM: String
)
