/*
 * Request body identifying a driver by national code and licence number. Both are kept as the
 * strings given and sent under DriverNationalCode and DriverLicenceNo.
 */
package ir.valvilix.user.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class DriverInquiry {

    @SerializedName("DriverNationalCode")
    private String nationalCode;

    @SerializedName("DriverLicenceNo")
    private String licenceCode;

    public String getLicenceCode() {
        return licenceCode;
    }

    public String getNationalCode() {
        return nationalCode;
    }

    public void setLicenceCode(String licenceCode) {
        this.licenceCode = licenceCode;
    }

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }
}
