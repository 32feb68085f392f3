/*
 * Response holding the amounts returned for a discount: pay amount, discount amount and tax.
 */
package ir.valvilix.payment.web.api.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class Discount {
    @SerializedName("PayAmount")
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

    @SerializedName("DiscountAmount")
    private long discountAmount;


    /**
     * The field tax reads the key TaxAmount, whereas Invoice reads its tax from Tax, and a missing
     * key leaves it at 0.
     */
    @SerializedName("TaxAmount")
    private long tax;
}
