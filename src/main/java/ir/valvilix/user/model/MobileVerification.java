/*
 * Request body carrying a verification code with the driver's national code and licence number.
 * Callers pass the code as a string, but it is stored and serialised as an int.
 */
package ir.valvilix.user.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import app.util.StringUtils;

@Keep
public class MobileVerification {

    @SerializedName("Code")
    private int code;

    @SerializedName("DriverNationalCode")
    private String nationalCode;

    @SerializedName("DriverLicenceNo")
    private String licenceCode;

    public MobileVerification() {
    }

    public String getCode() {
        // Zero is the unset value, so a code that was never set or was empty yields null here.
        return code == 0 ? null : String.valueOf(code);
    }

    public String getLicenceCode() {
        return licenceCode;
    }

    public String getNationalCode() {
        return nationalCode;
    }

    public void setCode(String code) {
        // There is no catch here, so a non-numeric or out-of-range string such as "abc" throws
        // NumberFormatException to the caller.
        this.code = StringUtils.isNotEmpty(code) ? Integer.valueOf(code) : 0;
    }

    public void setLicenceCode(String licenceCode) {
        this.licenceCode = licenceCode;
    }

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }
}
