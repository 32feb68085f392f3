package ir.valvilix.payment.web.api.model.request;

import androidx.annotation.Keep;

import l5.c_2;

/**
 * Payment inquiry request carrying a PEC token and signed payment data.
 */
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
     * The isSms argument is stored as AutoConfirm, so the flag goes to the server under the
     * "AutoConfirm" key.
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
     * The Java name is PECToken but the wire key is "PecToken"; only the annotation value decides
     * the key.
     */
    @c_2("PecToken")
    private String PECToken ;

    @c_2("TerminalID")
    private long terminalId;

    @c_2("PayInfo")
    private String PayInfo;

    @c_2("PayData")
    private String PayData;

    /**
     * DataSign is sent as given; this class does not compute or check it against PayData.
     */
    @c_2("DataSign")
    private String DataSign;

    @c_2("AutoConfirm")
    private boolean AutoConfirm;
}
