/*
 * Holds one active session's name and two date-time strings, read from the JSON keys Name,
 * DateTime and DateTimeM, and parcelable through Parceler.
 */
package ir.valvilix.data.remote.api.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import org.parceler.Parcel

@Parcel
@Keep
data class SessionActive(
    @SerializedName("Name")
    var name: String,
    @SerializedName("DateTime")
    var dateTime: String,
    @SerializedName("DateTimeM")
    var dateTimeM: String
)
