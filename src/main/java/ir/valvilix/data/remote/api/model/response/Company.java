/*
 * Company record from the server holding a name, code, rating, contact details, coordinates and
 * vote count, mapped by Gson through the SerializedName keys. The eight-argument constructor sets
 * every field except the vote count.
 */
package ir.valvilix.data.remote.api.model.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import app.util.StringUtils;

@Keep
public class Company {

    /**
     * The fields have capitalised names, so the setters assign them without this.
     */
    @SerializedName("Name")
    private String Name;

    @SerializedName("CompanyCode")
    private int Code;
    @SerializedName("Rating")
    private float Rating;


    @SerializedName("Latitude")
    private double Latitude;


    @SerializedName("Longitude")
    private double Longitude;

    @SerializedName("Address")
    private String Address;

    @SerializedName("Manager")
    private String Manager;
    @SerializedName("Tell")
    private String Tell;
    /**
     * Not taken by the constructor, so it stays 0 until Gson or setVotesnumber sets it.
     */
    @SerializedName("Votes")
    private int votesnumber;

    /**
     * Gson can build instances without calling this constructor; in that case only JSON values and
     * Java defaults fill the fields.
     */
    public Company(String name, int code, float rating, String manager, String tell, String address, double latitude, double longitude) {
        Name = name;
        Code = code;
        Rating = rating;
        Manager = manager;
        Tell = tell;
        Address = address;
        Latitude = latitude;
        Longitude = longitude;
    }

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

    /**
     * Returns Manager when StringUtils.isNotEmpty accepts it and an empty string otherwise, so
     * callers never get a value that check rejects.
     */
    public String getManager() {
        return StringUtils.isNotEmpty(Manager)?Manager:"";
    }

    public String getName() {
        return Name;
    }

    public float getRating() {
        return Rating;
    }

    public String getTell() {
        return Tell;
    }

    public int getVotesnumber() {
        return votesnumber;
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

    public void setRating(float rating) {
        Rating = rating;
    }

    public void setTell(String tell) {
        Tell = tell;
    }

    public void setVotesnumber(int votesnumber) {
        this.votesnumber = votesnumber;
    }
}
