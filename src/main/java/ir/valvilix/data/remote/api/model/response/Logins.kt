package ir.valvilix.data.remote.api.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2
import org.parceler.Parcel

/**
 * The three constructor strings are non-null, and isSuccess stays null until set.
 */
@Keep
@Parcel
data class Logins(
    @c_2("Name") var name: String,
    @c_2("DateTime") var dateTime: String,
    @c_2("DateTimeM") var dateTimeM: String
) {
    @c_2("Is_Success")
    var isSuccess: Boolean? = null
}
