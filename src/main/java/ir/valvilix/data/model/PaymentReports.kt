/*
 * Gson model for one page of payment reports, holding the entries from "Models" and the page index
 * and total page count, both 1 by default.
 */
package ir.valvilix.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class PaymentReports {
	@SerializedName("TotalPage")
	var totalPage:Int=1
	@SerializedName("Models")
	var paymentReport: ArrayList<PaymentReport> = arrayListOf()
	@SerializedName("pageIndex")
	var pageIndex: Int=1

}
