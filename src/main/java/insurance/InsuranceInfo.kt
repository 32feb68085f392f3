/*
 * A Gson model read from the insurer's JSON answer. The three public texts can be read and written
 * by the details page, while the policy fields are private and are exposed only through read-only
 * accessor functions.
 */
package insurance

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The insurer's answer inside InsuranceResponse ("ResponseInfo"): the texts of the details page
 * (read by its binding) and the policy's id, owner, number, insurer and PDF (read by
 * InsuranceDocumentPresenter). The JSON names follow the PascalCase of the models beside it.
 */
@Keep
class InsuranceInfo {

    @SerializedName("Title")
    var title: String? = null

    @SerializedName("Body")
    var body: String? = null

    @SerializedName("Description")
    var description: String? = null

    @SerializedName("ID")
    private var id: Long = 0

    @SerializedName("PdfUrl")
    private var pdfUrl: String? = null

    @SerializedName("OwnerName")
    private var ownerName: String? = null

    @SerializedName("PolicyNumber")
    private var policyNumber: String? = null

    @SerializedName("InsurerName")
    private var insurerName: String? = null

    /**
     * These are plain functions, not properties, so callers write id() and have no setter to
     * change the values.
     */
    fun id(): Long = id

    fun pdfUrl(): String? = pdfUrl

    fun ownerName(): String? = ownerName

    fun policyNumber(): String? = policyNumber

    fun insurerName(): String? = insurerName
}
