/*
 * Pairs a device's Android ID with a list of location points for JSON exchange, using the Gson
 * keys AndroidID and Locations.
 */
package ir.valvilix.data.local.db.to;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class DriverLocationData {
    @SerializedName("AndroidID")
    String DriverAndroidId;
    @SerializedName("Locations")
    List<LocationDriver> locationDrivers;

    public String getDriverAndroidId() {
        return DriverAndroidId;
    }

    public void setDriverAndroidId(String driverAndroidId) {
        DriverAndroidId = driverAndroidId;
    }

    public List<LocationDriver> getLocationDrivers() {
        return locationDrivers;
    }

    public void setLocationDrivers(List<LocationDriver> locationDrivers) {
        this.locationDrivers = locationDrivers;
    }
}
