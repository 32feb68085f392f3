/*
 * Gson-mapped response listing insurance providers plus terms text; both default to empty.
 */
package ir.valvilix.data.remote.api.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class RequestInsurance {

    @SerializedName("Insurances")
    var AganceList: List<InsuranceAgance> = emptyList()

    @SerializedName("Terms")
    var Terms: String = ""
}
