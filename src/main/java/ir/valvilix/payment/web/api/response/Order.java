/*
 * Response describing an order: its id, a URL, a token with its expiry string, a bank account id,
 * a pay type and an invoice code, each filled from the JSON key named in its SerializedName.
 */
package ir.valvilix.payment.web.api.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class Order {

    @SerializedName("OrderID")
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

    @SerializedName("PecToken")
    private String PECToken;

    /**
     * The expiry is kept as the raw string from the response, and nothing here parses it.
     */
    @SerializedName("PecExpireDateTime")
    private String PECTokenExpireTime;

    @SerializedName("Url")
    private String Url;

    /**
     * Starts as "" so the getter returns an empty string when the key is absent. An explicit JSON
     * null still overwrites it with null.
     */
    @SerializedName("BankAccountId")
    private String bankAcountID = "" ;

    public String getBankAcountID() {
        return bankAcountID;
    }

    public void setBankAcountID(String bankAcountID) {
        this.bankAcountID = bankAcountID;
    }


    @SerializedName("PayType")
    private int paytype ;

    /**
     * Same default as bankAcountID: "" when InvoiceCode is absent, null only if the JSON sends
     * null.
     */
    @SerializedName("InvoiceCode")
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
