/*
 * Represents one recorded driver position: an id, latitude, longitude and a timestamp string, tied
 * by Gson to the keys ID, Lat, Long and DateTime.
 */
package ir.valvilix.data.local.db.to;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class LocationDriver {
    @SerializedName("ID")
    private int id;
    @SerializedName("Lat")
    private double latDriver;
    /**
     * The field names differ from the JSON keys, so fields can be renamed without changing the
     * JSON as long as the annotations stay.
     */
    @SerializedName("Long")
    private double longDriver;
    /**
     * Keeps the raw DateTime string; no parsing happens here.
     */
    @SerializedName("DateTime")
    private String time;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getLatDriver() {
        return latDriver;
    }

    public void setLatDriver(double latDriver) {
        this.latDriver = latDriver;
    }

    public double getLongDriver() {
        return longDriver;
    }

    public void setLongDriver(double longDriver) {
        this.longDriver = longDriver;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
