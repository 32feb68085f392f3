package ir.valvilix.payment.model.view;

import androidx.annotation.Keep;

import l5.c_2;

/**
 * Invoice as returned by the server; amounts are long while the nested invite amounts are int.
 */
@Keep
public class Invoice {
    @c_2("PackageAmount")
    private long packagePrice;

    @c_2("InvoiceID")
    private long id;

    @c_2("DiscountAmount")
    private long discountAmount;

    /**
     * The key is spelled "Discription" on the wire; correcting it here stops the description from
     * being filled.
     */
    @c_2("Discription")
    private String description;

    @c_2("Tax")
    private long tax;

    /**
     * Nested object that may be absent, in which case getInviteInvoice returns null.
     */
    @c_2("InviteInvoiceResponse")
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
     * Declared last but serialized under "PayAmount" like any other field; field order does not
     * matter for mapping.
     */
    @c_2("PayAmount")
    private long payAmount ;
}
