/*
 * Request body describing the device and the app, filled entirely by the no-argument constructor
 * from Build constants and the secure ANDROID_ID setting. Gson serializes the fields under their
 * SerializedName keys, and the setters let a caller overwrite any value afterwards.
 */
package ir.valvilix.data.remote.api.model.request;

import android.annotation.SuppressLint;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.Keep;

import com.raizlabs.android.dbflow.config.FlowManager;

import com.google.gson.annotations.SerializedName;

/**
 * Kept from shrinking so that the field names Gson reads by reflection stay intact.
 */
@Keep
public class DeviceInfo {
    @SerializedName("DeviceName")
    private String deviceName;
    @SerializedName("OsVersion")
    private String osVersion;
    @SerializedName("AppVersion")
    private String appVersion;
    @SerializedName("OsType")
    private int osType;
    @SerializedName("AndroidID")
    private String androidID;

    /**
     * Suppresses the lint warning about reading a hardware identifier. ANDROID_ID is read through
     * the content resolver of the object FlowManager.c() returns, so that call has to work before
     * this constructor runs.
     */
    @SuppressLint("HardwareIds")
    public DeviceInfo() {
        // The parts are joined with single spaces, in the order manufacturer, device, model.
        this.deviceName = Build.MANUFACTURER + " "+ Build.DEVICE +" "+ Build.MODEL;
        this.osVersion = Build.VERSION.RELEASE;
        this.appVersion = "0.3.9";
        this.osType = 1;
        this.androidID = Settings.Secure.getString(FlowManager.c().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getAndroidID() {
        return androidID;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public int getOsType() {
        return osType;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setAndroidID(String androidID) {
        this.androidID = androidID;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setOsType(int osType) {
        this.osType = osType;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }
}
