/*
 * Gson-mapped insurance provider option; its id defaults to -1 before deserialization, and
 * toString returns the name for display.
 */
package ir.valvilix.data.remote.api.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class InsuranceAgance {

    @SerializedName("Name")
    var name: String = ""

    @SerializedName("ID")
    var InsuranceId: Int = -1

    override fun toString(): String {
        return name
    }
}
