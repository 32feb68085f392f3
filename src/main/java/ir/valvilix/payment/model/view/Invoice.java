/*
 * Invoice values read from JSON: package price, discount, tax, the amount to pay, a description
 * and an optional nested InviteInvoice. Each getter returns the stored value, and none computes an
 * amount from the others.
 */
package ir.valvilix.payment.model.view;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class Invoice {
    @SerializedName("PackageAmount")
    private long packagePrice;

    @SerializedName("InvoiceID")
    private long id;

    @SerializedName("DiscountAmount")
    private long discountAmount;

    @SerializedName("Discription")
    private String description;

    @SerializedName("Tax")
    private long tax;

    /**
     * Null when the JSON lacks InviteInvoiceResponse or sends it as null, so callers must check it
     * before reading its fields.
     */
    @SerializedName("InviteInvoiceResponse")
    private InviteInvoice inviteInvoice;

    public String getDescription() {
        return description;
    }

    public long getDiscountAmount() {
        return discountAmount;
    }

    public long getId() {
        return id;
    }

    public InviteInvoice getInviteInvoice() {
        return inviteInvoice;
    }

    public long getPackagePrice() {
        return packagePrice;
    }

    public long getPayAmount() {
        return payAmount;
    }

    public long getTax() {
        return tax;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscountAmount(long discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInviteInvoice(InviteInvoice inviteInvoice) {
        this.inviteInvoice = inviteInvoice;
    }

    public void setPackagePrice(long packagePrice) {
        this.packagePrice = packagePrice;
    }

    public void setPayAmount(long payAmount) {
        this.payAmount = payAmount;
    }

    public void setTax(long tax) {
        this.tax = tax;
    }

    /**
     * Declared after the accessors but serialized like the others. PayAmount is stored as the
     * server sends it and is not derived from price, discount and tax here.
     */
    @SerializedName("PayAmount")
    private long payAmount ;
}
