/*
 * Request body pairing a new password with the driver's national code and licence number. Each one
 * is sent under the JSON key in its annotation, and the accessors store and return the strings
 * unchanged.
 */
package ir.valvilix.user.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Kept from shrinking so that Gson's reflective field mapping still applies.
 */
@Keep
public class ChangePassword {

    @SerializedName("NewPassword")
    private String newPassword;

    @SerializedName("DriverLicenceNo")
    private String licenceCode;

    @SerializedName("DriverNationalCode")
    private String nationalCode;

    public String getLicenceCode() {
        return licenceCode;
    }

    public String getNationalCode() {
        return nationalCode;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setLicenceCode(String licenceCode) {
        this.licenceCode = licenceCode;
    }

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
