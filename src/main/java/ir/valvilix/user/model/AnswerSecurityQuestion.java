/*
 * Carries a driver's security answer together with the national code and licence number. Gson maps
 * each one to the JSON key in its annotation, and the accessors store and return the strings
 * unchanged.
 */
package ir.valvilix.user.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Kept through code shrinking so that Gson can still find these fields by reflection.
 */
@Keep
public class AnswerSecurityQuestion {

    @SerializedName("SecurityAnswer")
    private String answer;

    @SerializedName("DriverLicenceNo")
    private String licenceCode;

    @SerializedName("DriverNationalCode")
    private String nationalCode;

    public String getAnswer() {
        return answer;
    }

    public String getLicenceCode() {
        return licenceCode;
    }

    public String getNationalCode() {
        return nationalCode;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setLicenceCode(String licenceCode) {
        this.licenceCode = licenceCode;
    }

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }
}
