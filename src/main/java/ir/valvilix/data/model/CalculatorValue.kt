package ir.valvilix.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

@Keep
class CalculatorValue {
	@c_2("Description")
	var description: String? = ""

	@c_2("Value")
	var value: Long? = 0

	/**
	 * Set once from value's initial 0, giving "0"; it does not follow later changes to value.
	 */
	var valueToString: String? = value.toString()

	@c_2("ID")
	var iD: Int? = 0

}
