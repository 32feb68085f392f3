/*
 * Holds one permit report row received through Gson: destination, cargo, company, plate parts,
 * permit and turn numbers, type and status texts, transport rate, weight, trailer type code, VPS
 * status and timestamps. Most getters return stored values as they are. getPermitNo and getTurnNo
 * instead return text from AmountFormatter while their setters take raw longs, and getDateTime
 * reformats its text. completePlateNo and trailerType have no SerializedName, so Gson matches them
 * only by field name; otherwise they stay null until their setters run.
 */
package ir.valvilix.icapp.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import app.util.StringUtils;

import ua.AmountFormatter;

@Keep
public class PermitReport {
    @SerializedName("City")
    private String destinationCity;
    @SerializedName("Cargo")
    private String cargo;
    @SerializedName("Company")
    private String company;
    @SerializedName("PlateSerial")
    private int plateSerialNo;
    @SerializedName("PlateNo")
    private int plateNo;
    @SerializedName("PermitNo")
    private long permitNo;
    @SerializedName("TurnNo")
    private long turnNo;
    /**
     * The JSON key Type fills TYPE; its text counterpart arrives separately as TypeDescription.
     */
    @SerializedName("Type")
    private int TYPE;
    @SerializedName("TransportRate")
    private int transportRate;
    @SerializedName("Weight")
    private int weight;
    @SerializedName("DateTime")
    private String dateTime;
    /**
     * The only public field here; the others are reached through accessors.
     */
    @SerializedName("Description")
    public String description;
    @SerializedName("TypeDescription")
    private String TypeDescription;
    @SerializedName("DateTimeInvalid")
    private String dateTimeInvalid;
    /**
     * This key is lowerCamel statusDescription, unlike the capitalised keys around it.
     */
    @SerializedName("statusDescription")
    private String statusDescription;
    @SerializedName("TrailerTypeCode")
    private int trailerTypeCode;
    @SerializedName("VPSStatus")
    private int vpsStatus;
    /**
     * Not annotated, so it stays null unless setCompletePlateNo is called or the JSON has a key
     * with this exact name.
     */
    private String completePlateNo;
    private String trailerType;

    public String getCargo() {
        return cargo;
    }

    public String getCompany() {
        return company;
    }

    public String getCompletePlateNo() {
        return completePlateNo;
    }

    /**
     * When StringUtils.isNotEmpty accepts the value, each space becomes " - ", so "a b" turns into
     * "a - b". Otherwise it returns null, so callers must handle null.
     */
    public String getDateTime() {
        if (StringUtils.isNotEmpty(dateTime))
            return dateTime.replace(" ", " - ");
        return null;
    }

    public String getDateTimeInvalid() {
        return dateTimeInvalid;
    }

    public String getDescription() {
        return description;
    }

    public String getDestinationCity() {
        return destinationCity;
    }

    /**
     * Formats the long through AmountFormatter on every call; no getter returns the raw value.
     */
    public String getPermitNo() {
        return AmountFormatter.Companion.format(permitNo);
    }

    public int getPlateNo() {
        return plateNo;
    }

    public int getPlateSerialNo() {
        return plateSerialNo;
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    public int getTYPE() {
        return TYPE;
    }

    public String getTrailerType() {
        return trailerType;
    }

    public int getTrailerTypeCode() {
        return trailerTypeCode;
    }

    public int getTransportRate() {
        return transportRate;
    }

    /**
     * Same as getPermitNo: the stored long goes out only as AmountFormatter text.
     */
    public String getTurnNo() {
        return AmountFormatter.Companion.format(turnNo);
    }

    public String getTypeDescription() {
        return TypeDescription;
    }

    public int getVpsStatus() {
        return vpsStatus;
    }

    public int getWeight() {
        return weight;
    }

    public void setCargo(String cargo) {
        this.cargo = cargo;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setCompletePlateNo(String completePlateNo) {
        this.completePlateNo = completePlateNo;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setDateTimeInvalid(String dateTimeInvalid) {
        this.dateTimeInvalid = dateTimeInvalid;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDestinationCity(String destinationCity) {
        this.destinationCity = destinationCity;
    }

    public void setPermitNo(long permitNo) {
        this.permitNo = permitNo;
    }

    public void setPlateNo(int plateNo) {
        this.plateNo = plateNo;
    }

    public void setPlateSerialNo(int plateSerialNo) {
        this.plateSerialNo = plateSerialNo;
    }

    public void setStatusDescription(String statusDescription) {
        this.statusDescription = statusDescription;
    }

    public void setTYPE(int TYPE) {
        this.TYPE = TYPE;
    }

    public void setTrailerType(String trailerType) {
        this.trailerType = trailerType;
    }

    public void setTrailerTypeCode(int trailerTypeCode) {
        this.trailerTypeCode = trailerTypeCode;
    }

    public void setTransportRate(int transportRate) {
        this.transportRate = transportRate;
    }

    public void setTurnNo(long turnNo) {
        this.turnNo = turnNo;
    }

    public void setTypeDescription(String typeDescription) {
        TypeDescription = typeDescription;
    }

    public void setVpsStatus(int vpsStatus) {
        this.vpsStatus = vpsStatus;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }
}
