package ir.valvilix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import com.google.gson.annotations.SerializedName as c_2

@Keep
@Serializable
class DriverType {
	@c_2("ID")
	var id: Int = 0

	@c_2("Name")
	var name: String = ""

	/**
	 * Returns name so a list or spinner shows the driver type name.
	 */
	override fun toString(): String {
		return name
	}
}
