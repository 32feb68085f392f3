/*
 * Holds one virtual permit as Gson reads it, with @SerializedName mapping each JSON key to its
 * field, and as its Parceler wrapper carries it across Parcels. Getters return stored values,
 * except the two date getters, which reformat on every call, and getStringPermitNo, which formats
 * the number for display.
 */
package ir.valvilix.icapp.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import app.util.StringUtils;

import ua.AmountFormatter;

/**
 * Virtual Permit information
 */
@Parcel
@Keep
public class VirtualPermit {

    @SerializedName("Cargo")
    private String cargo;
    @SerializedName("Company")
    private String company;
    @SerializedName("DateTime")
    private String dateTime;
    @SerializedName("Description")
    public String description;
    @SerializedName("City")
    private String destinationCity;
    @SerializedName("EndDateTime")
    private String endDateTime;
    @SerializedName("Expire")
    private float expireAt;
    @SerializedName("PermitNo")
    private long permitNo;
    @SerializedName("States")
    private String states;
    @SerializedName("VPSSTatus")
    private long vpsStatus;

    public String getCargo() {
        return cargo;
    }

    public String getCompany() {
        return company;
    }

    /**
     * Replaces every space with " - ": a value with one space between its date and time parts
     * comes back with one separator, and two spaces give two. When StringUtils.isNotEmpty rejects
     * the value, null is returned instead of the stored text.
     */
    public String getDateTime() {
        if (StringUtils.isNotEmpty(dateTime)) {
            return dateTime.replace(" ", " - ");
        }
        return null;
    }

    public String getDescription() {
        return description;
    }

    public String getDestinationCity() {
        return destinationCity;
    }

    /**
     * Same rule as getDateTime, applied to endDateTime.
     */
    public String getEndDateTime() {
        if (StringUtils.isNotEmpty(endDateTime)) {
            return endDateTime.replace(" ", " - ");
        }
        return null;
    }

    public float getExpireAt() {
        return expireAt;
    }

    public long getPermitNo() {
        return permitNo;
    }

    public String getStates() {
        return states;
    }

    /**
     * Text form of permitNo through AmountFormatter; getPermitNo keeps the raw long, which the
     * parcel wrapper writes.
     */
    public String getStringPermitNo() {
        return AmountFormatter.Companion.format(permitNo);
    }

    public long getVpsStatus() {
        return vpsStatus;
    }

    public void setCargo(String cargo) {
        this.cargo = cargo;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDestinationCity(String destinationCity) {
        this.destinationCity = destinationCity;
    }

    public void setEndDateTime(String endDateTime) {
        this.endDateTime = endDateTime;
    }

    public void setExpireAt(float expireAt) {
        this.expireAt = expireAt;
    }

    public void setPermitNo(long permitNo) {
        this.permitNo = permitNo;
    }

    public void setStates(String states) {
        this.states = states;
    }

    public void setVpsStatus(long vpsStatus) {
        this.vpsStatus = vpsStatus;
    }
}
