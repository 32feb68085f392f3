/*
 * A Gson model of an advert's detail: its position, contact phone, type, city and text, each read
 * through a getter.
 */
package ir.valvilix.adv.model;

import androidx.annotation.Keep;
import com.google.gson.annotations.SerializedName;

/** An advert's detail (Adv/GetDetail). */
@Keep
public class DetailAdv {
    @SerializedName("Lat")
    public double lat;

    /**
     * Named Long to match the JSON key; inside this class the name hides java.lang.Long.
     */
    @SerializedName("Long")
    public double Long;

    /**
     * Starts empty, so getPhoneNumber returns "" rather than null when the JSON has no PhoneNumber
     * key.
     */
    @SerializedName("PhoneNumber")
    public String phoneNumber = "";

    /**
     * The JSON TypeID is stored in subTypeID.
     */
    @SerializedName("TypeID")
    public int subTypeID;

    @SerializedName("CityName")
    public String cityName;

    @SerializedName("Description")
    public String description;

    public String getCityName() {
        return cityName;
    }

    public String getDescription() {
        return description;
    }

    public double getLat() {
        return lat;
    }

    public double getLong() {
        return Long;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public int getSubTypeID() {
        return subTypeID;
    }
}
