/*
 * Registration request body holding phone, national code, password, security question and answer,
 * terms acceptance, invite code, driver type, fcmId and device details under their annotated JSON
 * keys. The phone is taken as a string but kept as a long. The constructor sets starting values
 * and a DeviceInfo before any setter runs.
 */
package ir.valvilix.user.model;

import androidx.annotation.Keep;

import ir.valvilix.data.remote.api.model.request.DeviceInfo;

import com.google.gson.annotations.SerializedName;

import app.util.StringUtils;

@Keep
public class SignUp {

    @SerializedName("PhoneNo")
    private long phoneNo;

    @SerializedName("SecurityQuestionID")
    private long securityQuestionId;

    @SerializedName("SecurityAnswer")
    private String securityAnswer;

    @SerializedName("Terms")
    private boolean isTermsAccepted;

    @SerializedName("InviteCode")
    private String inviteCode;

    /**
     * Held as a double, so Gson writes it with a fractional part, for example -1.0 for the
     * starting value.
     */
    @SerializedName("DriverTypeID")
    private double DriverTypeID;

    @SerializedName("FcmID")
    private String fcmId;

    @SerializedName("DeviceInfo")
    private DeviceInfo deviceInfo;

    @SerializedName("Password")
    private String password;

    @SerializedName("DriverNationalCode")
    private String nationalCode;

    public SignUp() {
        // Both fields start at -1 rather than 0, so they are serialised as -1 until a setter
        // changes them.
        securityQuestionId = -1;
        DriverTypeID = -1;
        // A fresh DeviceInfo lets callers fill in device details through getDeviceInfo without
        // creating one themselves.
        deviceInfo = new DeviceInfo();
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public double getDriverTypeID() {
        return DriverTypeID;
    }

    public String getFcmId() {
        return fcmId;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getNationalCode() {
        return nationalCode;
    }

    public String getPassword() {
        return password;
    }

    public String getPhoneNo() {
        // Zero is the unset value, so a phone that is empty or was never set returns null.
        return phoneNo == 0 ? null : String.valueOf(phoneNo);
    }

    public String getSecurityAnswer() {
        return securityAnswer;
    }

    public long getSecurityQuestionId() {
        return securityQuestionId;
    }

    public boolean isTermsAccepted() {
        return isTermsAccepted;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setDriverTypeID(double driverTypeID) {
        DriverTypeID = driverTypeID;
    }

    public void setFcmId(String fcmId) {
        this.fcmId = fcmId;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhoneNo(String phone) {
        try {
            // Leading zeros are lost in parsing, so "09123456789" becomes 9123456789. Unlike
            // ChangeMobile, no digit is removed because of the length. A non-numeric string is
            // swallowed and the value stored earlier is kept.
            phoneNo = StringUtils.isNotEmpty(phone) ? Long.valueOf(phone) : 0;
        } catch (Exception ignored) {
        }
    }

    public void setSecurityAnswer(String securityAnswer) {
        this.securityAnswer = securityAnswer;
    }

    public void setSecurityQuestionId(long securityQuestionId) {
        this.securityQuestionId = securityQuestionId;
    }

    public void setTermsAccepted(boolean termsAccepted) {
        isTermsAccepted = termsAccepted;
    }
}
