/*
 * Immutable request body that sends a discount code with the id of the invoice it applies to.
 */
package ir.valvilix.payment.web.api.model.request;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class DiscountCode {
    public DiscountCode(String code, long id) {
        this.code = code;
        this.invoiceId = id;
    }

    @SerializedName("Code")
    private final String code;

    @SerializedName("InvoiceID")
    private final long invoiceId;

}
