package ir.valvilix.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

@Keep
class GetCalculatorValue {
	@c_2("TerminalID")
	var terminalID: Long? = 0

	/**
	 * Defaults to -1 until a type is chosen.
	 */
	@c_2("CalculateType")
	var calculateType: Int? = -1
}
