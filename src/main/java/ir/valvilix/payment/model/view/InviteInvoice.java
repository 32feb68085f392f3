package ir.valvilix.payment.model.view;

import androidx.annotation.Keep;

import l5.c_2;

/**
 * Referral discount details nested inside an invoice response; all three values are ints.
 */
@Keep
public class InviteInvoice {
    /**
     * Field names differ from the JSON keys, so map by these annotation values.
     */
    @c_2("InviteCount")
    private int count;

    @c_2("InviteDiscountAmount")
    private int discountAmount;

    @c_2("InvitePercent")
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
