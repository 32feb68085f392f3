/*
 * Gson-mapped response combining InsuranceInfo under ResponseInfo with VehicalesInsurance under
 * VehicleInfo; both start as fresh default instances rather than null.
 */
package ir.valvilix.data.remote.api.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import insurance.InsuranceInfo

@Keep
class InsuranceResponse {

    @SerializedName("ResponseInfo")
    var insuranceInfo: InsuranceInfo = InsuranceInfo()

    @SerializedName("VehicleInfo")
    var vehicaleInfo: VehicalesInsurance = VehicalesInsurance()
}
