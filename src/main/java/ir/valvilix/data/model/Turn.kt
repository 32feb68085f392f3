/*
 * Gson model for one turn record, with numeric fields for credit, plate, status, trailer type and
 * turn number and text fields for times, names and codes. Two computed properties pass etebar and
 * turnNo through AmountFormatter for display. They read the current values on each access and
 * store nothing.
 */
package ir.valvilix.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import ua.AmountFormatter

@Keep
class Turn {
    @SerializedName("Etebar")
    var etebar: Long = 0

    @SerializedName("PlateNo")
    var plateNo: Int = 0

    @SerializedName("PlateSerial")
    var plateSerialNo: Int = 0

    @SerializedName("Status")
    var status: Int = 0

    @SerializedName("TrailerTypeCode")
    var trailerTypeCode: Int = 0

    @SerializedName("TurnNo")
    var turnNo: Long = 0

    @SerializedName("DateTime")
    var dateTime: String = ""

    @SerializedName("terminalName")
    var terminalName: String = ""

    @SerializedName("completePlateNo")
    var completePlateNo: String = ""

    @SerializedName("trailerTypeName")
    var trailerTypeName: String = ""

    @SerializedName("TurnFront")
    var turnFront: String = ""

    @SerializedName("Trip_Priod")
    var tripPriod: String = ""

    @SerializedName("ADS_Code")
    var adsCode: String?=""

    val etebarString: String
        get() {
            return AmountFormatter.format(etebar)
        }

    val turnNoString: String
        get() {
            return AmountFormatter.format(turnNo)
        }
}
