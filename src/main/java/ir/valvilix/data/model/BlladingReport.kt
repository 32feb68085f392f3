package ir.valvilix.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Keep stops shrinking from renaming fields, whose c_2 annotations give the names read from the
 * response.
 */
@Keep
class BlladingReport {
    /**
     * Numeric fields default to 0 and text fields to an empty string when a key is absent.
     */
    @c_2("BL_Number")
    var blNumber: Long = 0

    @c_2("Vehicle_Plate_Serial")
    var vehiclePlateSerial: Long = 0

    @c_2("Weight")
    var weight: Long = 0

    @c_2("BL_Serial")
    var blSerial: String = ""

    @c_2("Issue_Date")
    var issueDate: String = ""

    @c_2("Issue_Time")
    var issueTime: String = ""

    @c_2("Cargo_Name")
    var cargoName: String = ""

    @c_2("Orgin_City_Name")
    var orginCityName: String = ""

    @c_2("Orgin_Stattes_Name")
    var OrginStattesName: String = ""

    @c_2("Destination_City_Name")
    var destinationCityName: String = ""

    @c_2("Destination_States_Name")
    var destinationStatesName: String = ""

    @c_2("Company_Name")
    var companyName: String = ""

    @c_2("Vehicle_Plate")
    private var vehiclePlate: String = ""

    /**
     * The plate is trimmed on read only; the stored value keeps its surrounding spaces.
     */
    fun getVehiclePlate(): String {
        return vehiclePlate.trim()
    }

    fun setVehiclePlate(vehiclePlate: String) {
        this.vehiclePlate = vehiclePlate
    }


    @c_2("Sender_Name")
    var senderName: String = ""

    @c_2("Receiver_Name")
    var receiverName: String = ""

    @c_2("Trace_Code")
    var traceCode: String = ""
}
