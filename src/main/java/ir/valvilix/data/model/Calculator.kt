/*
 * A Gson row of the calculator list. id and name are nullable and start at 0 and "", so JSON keys
 * that are absent leave those starting values.
 */
package ir.valvilix.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One row of the calculator list (Calculations/GetList): its id is the CalculateType asked for
 * when the row is tapped, and it picks the row's step image; the name is the row's text.
 */
@Keep
class Calculator {
	@SerializedName("ID")
	var id: Int? = 0

	@SerializedName("Name")
	var name: String? = ""
}
