/*
 * Gson request body that asks for one page of reports filtered by an integer type.
 */
package ir.valvilix.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class GetPaymentReqReport {
	@SerializedName("Type")
	var type: Int = 0

	@SerializedName("PageIndex")
	var pageindex: Int = 1
}
