package ir.valvilix.payment.web.api.response;

import androidx.annotation.Keep;

import l5.c_2;

/**
 * Order created for payment, holding the PEC token, its expiry and a URL.
 */
@Keep
public class Order {

    @c_2("OrderID")
    private int orderId;

    public String getUrl() {
        return Url;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setUrl(String Url) {
        this.Url = Url;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    @c_2("PecToken")
    private String PECToken;

    /**
     * The expiry is kept as the raw server string; nothing here parses it.
     */
    @c_2("PecExpireDateTime")
    private String PECTokenExpireTime;

    @c_2("Url")
    private String Url;

    /**
     * Defaults to an empty string rather than null, but a missing or null value from the server
     * may still overwrite it.
     */
    @c_2("BankAccountId")
    private String bankAcountID = "" ;

    public String getBankAcountID() {
        return bankAcountID;
    }

    public void setBankAcountID(String bankAcountID) {
        this.bankAcountID = bankAcountID;
    }


    /**
     * Raw integer code; this class gives its values no meaning.
     */
    @c_2("PayType")
    private int paytype ;

    /**
     * Also defaults to an empty string, like bankAcountID.
     */
    @c_2("InvoiceCode")
    private String InvoiceCode  = "";

    public String getInvoiceCode() {
        return InvoiceCode;
    }

    public void setInvoiceCode(String invoiceCode) {
        InvoiceCode = invoiceCode;
    }


    public int getPaytype() {
        return paytype;
    }

    public void setPaytype(int paytype) {
        this.paytype = paytype;
    }



    public String getPECToken() {
        return PECToken;
    }

    public void setPECToken(String PECToken) {
        this.PECToken = PECToken;
    }

    public String getPECTokenExpireTime() {
        return PECTokenExpireTime;
    }

    public void setPECTokenExpireTime(String PECTokenExpireTime) {
        this.PECTokenExpireTime = PECTokenExpireTime;
    }


}
