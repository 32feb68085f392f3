/*
 * toString returns only the name. The SerializedName keys apply to Gson only, while
 * kotlinx.serialization uses the property names.
 */
package ir.valvilix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import com.google.gson.annotations.SerializedName

@Keep
@Serializable
class DriverType {
	@SerializedName("ID")
	var id: Int = 0

	@SerializedName("Name")
	var name: String = ""

	override fun toString(): String {
		return name
	}
}
