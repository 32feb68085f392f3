package ir.valvilix.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Amount and Tax default to 0 when absent.
 */
@Keep
class DetailAmountTurn {
	@c_2("Amount")
	var amount: Long = 0

	@c_2("Tax")
	var tax: Long = 0

	@c_2("Name")
	var name: String = ""

	@c_2("PaymentDesc")
	var paymentDesc: String = ""


}
