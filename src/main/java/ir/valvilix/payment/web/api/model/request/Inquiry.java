/*
 * Request body sending a token, a terminal id, pay info, pay data, a data signature and an
 * auto-confirm flag as JSON. The constructor sets every field, and each one can be replaced
 * through its setter.
 */
package ir.valvilix.payment.web.api.model.request;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep

public class Inquiry {

    public String getDataSign() {
        return DataSign;
    }

    public String getPECToken() {
        return PECToken;
    }

    public String getPayData() {
        return PayData;
    }

    public String getPayInfo() {
        return PayInfo;
    }

    public long getTerminalId() {
        return terminalId;
    }

    public boolean isAutoConfirm() {
        return AutoConfirm;
    }




    public void setDataSign(String dataSign) {
        DataSign = dataSign;
    }

    public void setPECToken(String PECToken) {
        this.PECToken = PECToken;
    }

    public void setPayData(String payData) {
        PayData = payData;
    }

    public void setPayInfo(String payInfo) {
        PayInfo = payInfo;
    }

    public void setTerminalId(long terminalId) {
        this.terminalId = terminalId;
    }

    public void setAutoConfirm(boolean autoConfirm) {
        AutoConfirm = autoConfirm;
    }

    /**
     * The isSms argument is stored as AutoConfirm and sent under that key, while the other
     * arguments map one to one onto fields, with no null checks on the strings.
     */
    public Inquiry(String PECToken, long terminalId, String payInfo, String payData, String dataSign, boolean isSms) {
        this.PECToken = PECToken;
        this.terminalId = terminalId;
        this.PayInfo = payInfo;
        this.PayData = payData;
        this.DataSign = dataSign;
        this.AutoConfirm = isSms;
    }



    /**
     * The Java names are capitalized irregularly, but each JSON key comes from SerializedName, so
     * PECToken is sent as PecToken.
     */
    @SerializedName("PecToken")
    private String PECToken ;

    @SerializedName("TerminalID")
    private long terminalId;

    @SerializedName("PayInfo")
    private String PayInfo;

    @SerializedName("PayData")
    private String PayData;

    @SerializedName("DataSign")
    private String DataSign;

    @SerializedName("AutoConfirm")
    private boolean AutoConfirm;
}
