/*
 * Gson request body rating a company by its code, with a list of selected point ids and a
 * free-text description.
 */
package ir.valvilix.data.remote.api.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RateCompanyAnswerModel(
    @SerializedName("ComentPointId")
    val ComentPointId: List<Int>,
    @SerializedName("CompanyCode")
    val CompanyCode: Int,
    @SerializedName("Description")
    val Description: String
)
