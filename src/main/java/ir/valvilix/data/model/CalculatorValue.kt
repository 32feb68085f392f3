/*
 * Carries one calculator entry read by Gson: a description, a numeric value and an ID, all
 * nullable.
 */
package ir.valvilix.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class CalculatorValue {
	@SerializedName("Description")
	var description: String? = ""

	@SerializedName("Value")
	var value: Long? = 0

	/**
	 * Set once at construction, while value is still 0, giving "0"; later changes to value do not
	 * update it.
	 */
	var valueToString: String? = value.toString()

	@SerializedName("ID")
	var iD: Int? = 0

}
