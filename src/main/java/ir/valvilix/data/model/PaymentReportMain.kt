/*
 * Gson target for one page of payment reports: the rows, total page count and page index, with
 * both counts defaulting to 1.
 */
package ir.valvilix.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class PaymentReportMain {
    @SerializedName("TotalPage")
    var totalPage = 1

    @SerializedName("Models")
    var paymentReport = arrayListOf<PaymentReport>()

    @SerializedName("pageIndex")
    var pageIndex = 1
}
