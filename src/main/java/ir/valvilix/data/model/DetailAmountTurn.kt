/*
 * Holds one amount line read by Gson: amount and tax as whole numbers, plus name and payment
 * description text.
 */
package ir.valvilix.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class DetailAmountTurn {
	@SerializedName("Amount")
	var amount: Long = 0

	@SerializedName("Tax")
	var tax: Long = 0

	@SerializedName("Name")
	var name: String = ""

	@SerializedName("PaymentDesc")
	var paymentDesc: String = ""


}
