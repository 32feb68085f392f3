/*
 * Holds the invite-based part of an invoice, with a count, a discount amount and a percent read
 * from JSON into ints. Invoice holds one under InviteInvoiceResponse.
 */
package ir.valvilix.payment.model.view;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class InviteInvoice {
    /**
     * The class has an implicit no-argument constructor, so any key missing from the JSON leaves
     * its int at 0.
     */
    @SerializedName("InviteCount")
    private int count;

    @SerializedName("InviteDiscountAmount")
    private int discountAmount;

    @SerializedName("InvitePercent")
    private int percent;

    public int getCount() {
        return count;
    }

    public int getDiscountAmount() {
        return discountAmount;
    }

    public int getPercent() {
        return percent;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDiscountAmount(int discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }
}
