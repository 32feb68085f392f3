/*
 * Login record read from the JSON keys Name, DateTime, DateTimeM and Is_Success; isSuccess sits
 * outside the constructor and stays null until set.
 */
package ir.valvilix.data.remote.api.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import org.parceler.Parcel

@Keep
@Parcel
data class Logins(
    @SerializedName("Name") var name: String,
    @SerializedName("DateTime") var dateTime: String,
    @SerializedName("DateTimeM") var dateTimeM: String
) {
    @SerializedName("Is_Success")
    var isSuccess: Boolean? = null
}
