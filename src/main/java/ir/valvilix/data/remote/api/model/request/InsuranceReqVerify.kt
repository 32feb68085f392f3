/*
 * Gson request body pairing a vehicle id with a numeric code; both default to zero.
 */
package ir.valvilix.data.remote.api.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class InsuranceReqVerify {

    @SerializedName("VehicleId")
    var VehicleId: Long = 0

    @SerializedName("Code")
    var code: Int = 0


}
