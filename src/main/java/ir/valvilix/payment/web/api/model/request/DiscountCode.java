package ir.valvilix.payment.web.api.model.request;

import androidx.annotation.Keep;

import l5.c_2;

/**
 * Immutable request to apply a discount code to one invoice.
 */
@Keep
public class DiscountCode {
    public DiscountCode(String code, long id) {
        this.code = code;
        this.invoiceId = id;
    }

    /**
     * Final fields have no setters; build a new instance to change the code or invoice.
     */
    @c_2("Code")
    private final String code;

    @c_2("InvoiceID")
    private final long invoiceId;

}
