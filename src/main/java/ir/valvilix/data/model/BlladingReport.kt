/*
 * Holds one bill-of-lading record that Gson reads from JSON, filling each property from the key in
 * its SerializedName annotation. Because every property has an initializer, a key missing from the
 * response leaves numbers at 0 and text empty. The vehicle plate alone sits behind explicit
 * accessors.
 */
package ir.valvilix.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking from renaming fields, whose SerializedName annotations give the names read from the
 * response.
 */
@Keep
class BlladingReport {
    @SerializedName("BL_Number")
    var blNumber: Long = 0

    @SerializedName("Vehicle_Plate_Serial")
    var vehiclePlateSerial: Long = 0

    @SerializedName("Weight")
    var weight: Long = 0

    @SerializedName("BL_Serial")
    var blSerial: String = ""

    @SerializedName("Issue_Date")
    var issueDate: String = ""

    @SerializedName("Issue_Time")
    var issueTime: String = ""

    @SerializedName("Cargo_Name")
    var cargoName: String = ""

    @SerializedName("Orgin_City_Name")
    var orginCityName: String = ""

    @SerializedName("Orgin_Stattes_Name")
    var OrginStattesName: String = ""

    @SerializedName("Destination_City_Name")
    var destinationCityName: String = ""

    @SerializedName("Destination_States_Name")
    var destinationStatesName: String = ""

    @SerializedName("Company_Name")
    var companyName: String = ""

    /**
     * Private, and read through getVehiclePlate, which trims surrounding whitespace, so " ab "
     * comes back as "ab"; the setter stores the value untrimmed.
     */
    @SerializedName("Vehicle_Plate")
    private var vehiclePlate: String = ""

    fun getVehiclePlate(): String {
        return vehiclePlate.trim()
    }

    fun setVehiclePlate(vehiclePlate: String) {
        this.vehiclePlate = vehiclePlate
    }


    @SerializedName("Sender_Name")
    var senderName: String = ""

    @SerializedName("Receiver_Name")
    var receiverName: String = ""

    @SerializedName("Trace_Code")
    var traceCode: String = ""
}
