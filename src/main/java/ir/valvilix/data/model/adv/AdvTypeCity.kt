/*
 * Gson-mapped response carrying advertisement states, main types and terms text; each field starts
 * empty until deserialization fills it.
 */
package ir.valvilix.data.model.adv

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class AdvTypeCity {
    @SerializedName("ADVState")
    var advState: List<AdvCity> = emptyList()

    fun getADVState() = advState

    @SerializedName("MainType")
    var mainType: List<MainType> = emptyList()

    @SerializedName("Terms")
    var terms: String = ""
}
