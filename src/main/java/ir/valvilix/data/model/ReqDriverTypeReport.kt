/*
 * Gson model for one page of driver-type request reports; its model list stays null when "Models"
 * is absent.
 */
package ir.valvilix.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class ReqDriverTypeReport {
	@SerializedName("PageIndex")
	var PageIndex=0
	@SerializedName("TotalPages")
	var TotalPages=0
	@SerializedName("Models")
	var model: List<ReqDriverTypeReportModel>?=null

}
