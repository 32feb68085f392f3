package ir.valvilix.data.model

import android.content.res.Resources
import androidx.annotation.Keep
import com.raizlabs.android.dbflow.config.FlowManager
import com.google.gson.annotations.SerializedName

@Keep
class ReqDriverTypeReportModel {
	@SerializedName("Status")
	var Status:Double?=null
	@SerializedName("DateTimeIns")
	var DateTimeIns:String?=null
	@SerializedName("DateTimeResponse")
	var DateTimeResponse:String?=null
	@SerializedName("DriverType")
	var DriverType:String?=null


	/**
	 * The getter ignores the stored field, so assigning this property has no visible effect.
	 */
	var statusGetString:String = ""
		get() {
			val resources: Resources = FlowManager.getContext().getResources()
			// Status is a Double, so it is taken as a whole number: 1 becomes "Status_Driver_Type_1" and a null becomes
			// "Status_Driver_Type_null".
			val s = String.format("Status_Driver_Type_%s", Status?.toInt())
			val identifier = resources.getIdentifier(s, "string", FlowManager.getContext().getPackageName())
			// getIdentifier returns 0 when no matching string resource exists, and then this
			// yields "".
			return if (identifier != -1 && identifier != 0) FlowManager.getContext().getString(identifier) else ""
		}

}
