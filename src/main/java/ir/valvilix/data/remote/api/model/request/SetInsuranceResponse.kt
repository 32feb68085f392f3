/*
 * Gson-mapped response holding a single insurance request id, which stays zero if it is missing.
 */
package ir.valvilix.data.remote.api.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class SetInsuranceResponse {

    @SerializedName("InsuranceRequestID")
    var InsuranceRequestID: Long = 0

}
