/*
 * Gson-mapped terminal ID and calculation type; the type starts at -1 until it is set.
 */
package ir.valvilix.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class GetCalculatorValue {
	@SerializedName("TerminalID")
	var terminalID: Long? = 0

	@SerializedName("CalculateType")
	var calculateType: Int? = -1
}
