/*
 * OTP verification body holding the code as an int, and the national code and new phone number as
 * strings. Unlike MobileVerification and ChangeMobile, the accessors do no zero-to-null or
 * string-to-number conversion.
 */
package ir.valvilix.user.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class verifyOtpInsideApp {
    @SerializedName("Code")
    public int code;
    @SerializedName("DriverNationalCode")
    private  String nationalCode;
    /**
     * Sent as a JSON string under NewPhoneNo, whereas ChangeMobile sends that key as a number.
     */
    @SerializedName("NewPhoneNo")
    private String newmobile;

    public verifyOtpInsideApp() {

    }

    public int getCode() {
        return code;
    }

    public String getNationalCode() {
        return nationalCode;
    }

    public String getNewmobile() {
        return newmobile;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }

    public void setNewmobile(String newmobile) {
        this.newmobile = newmobile;
    }
}
