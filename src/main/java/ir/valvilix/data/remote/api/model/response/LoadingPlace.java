/*
 * Holds one loading place that Gson reads from JSON through the @SerializedName keys.
 * LoadingPlace$$Parcelable reads and writes every field through these getters and setters when the
 * object is passed between Android components. @Keep stops the shrinker from renaming the fields,
 * and the reflective Gson mapping depends on those names.
 */
package ir.valvilix.data.remote.api.model.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * Parceler's wrapper builds instances with the implicit no-argument constructor. Adding a
 * constructor with parameters therefore requires keeping a no-argument one as well.
 */
@Parcel
@Keep
public class LoadingPlace {
    @SerializedName("Code")
    private int Code;

    @SerializedName("Address")
    private String Address;

    @SerializedName("Manager")
    private String Manager;

    @SerializedName("Tell")
    private String Tell;

    @SerializedName("Latitude")
    private double Latitude;

    @SerializedName("Name")
    private String Name;

    /**
     * Type is a double and goes through the parcel with writeDouble and readDouble, so changing
     * its type means changing the wrapper too.
     */
    @SerializedName("Type")
    private double Type;

    @SerializedName("Longitude")
    private double Longitude;

    public String getAddress() {
        return Address;
    }

    public int getCode() {
        return Code;
    }

    public double getLatitude() {
        return Latitude;
    }

    public double getLongitude() {
        return Longitude;
    }

    public String getManager() {
        return Manager;
    }

    public String getName() {
        return Name;
    }

    public String getTell() {
        return Tell;
    }

    public double getType() {
        return Type;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public void setCode(int code) {
        Code = code;
    }

    public void setLatitude(double latitude) {
        Latitude = latitude;
    }

    public void setLongitude(double longitude) {
        Longitude = longitude;
    }

    public void setManager(String manager) {
        Manager = manager;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setTell(String tell) {
        Tell = tell;
    }

    public void setType(double type) {
        Type = type;
    }
}
