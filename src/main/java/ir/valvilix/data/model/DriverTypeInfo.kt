package ir.valvilix.data.model

import androidx.annotation.Keep
import com.raizlabs.android.dbflow.config.FlowManager
import kotlinx.serialization.Serializable
import com.google.gson.annotations.SerializedName

@Keep
@Serializable
class DriverTypeInfo {
	@SerializedName("DriverTypes")
	var driverType: List<DriverType> = emptyList()

	@SerializedName("StatusID")
	var status: Double? = null

	// متن وضعیت از منابع رشته‌ای بر اساس شناسه وضعیت خوانده می‌شود
	var StatusGetString: String = ""
		get() {
			val resources = FlowManager.getContext().resources
			// status is a Double, so it is converted to an integer: status 2.0 yields the name
			// "Status_Driver_Type_2", and null yields "Status_Driver_Type_null".
			val resourceName = String.format("Status_Driver_Type_%s", status?.toInt())
			val resourceId = resources.getIdentifier(resourceName, "string", FlowManager.getContext().packageName)
			// getIdentifier returns 0 when no such resource exists; in that case an empty string
			// is returned.
			return if (resourceId == -1 || resourceId == 0) "" else FlowManager.getContext().getString(resourceId)
		}

	@SerializedName("DriverTypeID")
	var driverTypeSelected: Double? = null
}
