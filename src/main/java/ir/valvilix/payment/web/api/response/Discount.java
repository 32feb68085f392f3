package ir.valvilix.payment.web.api.response;

import androidx.annotation.Keep;

import l5.c_2;

/**
 * Result of applying a discount code; amounts are longs.
 */
@Keep
public class Discount {
    @c_2("PayAmount")
    private long payAmount ;

    public long getDiscountAmount() {
        return discountAmount;
    }

    public long getPayAmount() {
        return payAmount;
    }

    public long getTax() {
        return tax;
    }

    public void setDiscountAmount(long discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setPayAmount(long payAmount) {
        this.payAmount = payAmount;
    }

    public void setTax(long tax) {
        this.tax = tax;
    }

    @c_2("DiscountAmount")
    private long discountAmount;


    /**
     * The server key is "TaxAmount", while Invoice reads its tax from "Tax".
     */
    @c_2("TaxAmount")
    private long tax;
}
