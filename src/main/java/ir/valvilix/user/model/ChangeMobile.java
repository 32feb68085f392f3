/*
 * Request body for moving a driver to a new mobile number. The number is set and read as a string
 * but held as a long, so it is sent as a JSON number under NewPhoneNo.
 */
package ir.valvilix.user.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import app.util.StringUtils;

@Keep
public class ChangeMobile {
    @SerializedName("NewPhoneNo")
    private long newMobile;

    @SerializedName("DriverNationalCode")
    private String nationalCode;

    public String getNationalCode() {
        return nationalCode;
    }

    public String getNewMobile() {
        // Zero is the unset state, so a number that was never set or was empty reads back as null.
        // An input of 09123456789 reads back as 9123456789, without its first digit.
        return newMobile == 0 ? null : String.valueOf(newMobile);
    }

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }

    public void setNewMobile(String newMobile) {
        try {
            // an 11-digit number has its leading digit dropped before parsing
            this.newMobile = StringUtils.isNotEmpty(newMobile) ?
                    Long.parseLong(newMobile.length() == 11 ?
                            newMobile.substring(1) : newMobile)
                    : 0;
        } catch (Exception e) {
            // ignore
        }
    }
}
