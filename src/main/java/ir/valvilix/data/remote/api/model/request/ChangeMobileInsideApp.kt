/*
 * Gson request body pairing the driver's national code with the new phone number to register.
 */
package ir.valvilix.data.remote.api.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChangeMobileInsideApp(
    @SerializedName("DriverNationalCode")
    var NationalCode: String,
    @SerializedName("NewPhoneNo")
    var NewPhoneNo: String
)
