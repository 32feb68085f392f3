/*
 * Gson model of one open invoice, holding its status, total amount, vehicle card, plate and
 * serial, codes, time strings, a link and detail lines. Every field has a non-null default, so a
 * missing JSON key leaves a zero, an empty string or an empty array.
 */
package ir.valvilix.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class OpenInvoices {
	@SerializedName("Status")
	var status: Int = 0
	@SerializedName("TotalAmount")
	var totalAmount: Long = 0
	@SerializedName("VehicleCardNo")
	var vehicleCardNo: Long = 0
	@SerializedName("VehiclePlate")
	var vehiclePlate: Int = 0
	@SerializedName("VehicleSerial")
	var vehicleSerial: Int = 0
	@SerializedName("InvoiceCode")
	var invoiceCode: String = ""
	@SerializedName("DateTimeExpire")
	var dateTimeExpire: String = ""
	@SerializedName("DateTime")
	var dateTime: String = ""
	@SerializedName("Link")
	var link: String = ""
	@SerializedName("Detail")
	var detail: Array<DetailAmountTurn> = arrayOf()

}
