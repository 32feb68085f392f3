/*
 * Sign-in request body holding national code, password, fcmId and device details, each sent under
 * its annotated JSON key.
 */
package ir.valvilix.user.model;

import androidx.annotation.Keep;

import ir.valvilix.data.remote.api.model.request.DeviceInfo;

import com.google.gson.annotations.SerializedName;

/**
 * Kept from shrinking so that Gson's field mapping keeps working.
 */
@Keep
public class SignIn {

    @SerializedName("DriverNationalCode")
    private String nationalCode;

    @SerializedName("Password")
    private String password;

    @SerializedName("FcmID")
    private String fcmId;

    @SerializedName("DeviceInfo")
    private DeviceInfo deviceInfo;

    /**
     * Because the DeviceInfo is created here, getDeviceInfo returns an object that callers can
     * fill in place, unless setDeviceInfo later replaces it with null.
     */
    public SignIn() {
        deviceInfo = new DeviceInfo();
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public String getFcmId() {
        return fcmId;
    }

    public String getNationalCode() {
        return nationalCode;
    }

    public String getPassword() {
        return password;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setFcmId(String fcmId) {
        this.fcmId = fcmId;
    }

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
