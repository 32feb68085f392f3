/*
 * Gson request body pairing an insurance request id, sent as InsuranceRequestId, with a numeric
 * code.
 */
package ir.valvilix.data.remote.api.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class InsuranceVerify {

    @SerializedName("InsuranceRequestId")
    var InsuranceId: Long = 0

    @SerializedName("Code")
    var code: Int = 0


}
