/*
 * Gson model of one turn report: plate details, terminal, trailer type, a status with its
 * description, two time strings and a turn number. Most getters return their fields unchanged.
 * getDateTime reformats the stored text and getTurnNo formats the number through AmountFormatter,
 * so both return something other than what their setters stored.
 */
package ir.valvilix.icapp.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import app.util.StringUtils;

import ua.AmountFormatter;

@Keep
public class TurnReport {
    /**
     * The key completePlateNo starts with a lower-case letter, unlike PlateNo and Status, and Gson
     * needs the JSON to match it exactly.
     */
    @SerializedName("completePlateNo")
    private String completePlateNo;
    @SerializedName("DateTime")
    private String dateTime;
    @SerializedName("DateTimeInvalid")
    private String dateTimeInvalid;
    /**
     * Starts as an empty string, so getDescription returns "" rather than null until a setter or
     * JSON replaces it.
     */
    @SerializedName("Description")
    private String description = "";
    @SerializedName("PlateNo")
    private int plateNo;
    /**
     * The JSON key is PlateSerial, not PlateSerialNo as in ObbeLia and VehicleInfo, so payloads
     * must use that spelling.
     */
    @SerializedName("PlateSerial")
    private int plateSerialNo;
    @SerializedName("Status")
    private int status;
    @SerializedName("statusDescription")
    private String statusDescription;
    @SerializedName("terminalName")
    private String terminalName;
    @SerializedName("trailerType")
    private String trailerType;
    @SerializedName("TrailerTypeCode")
    private int trailerTypeCode;
    @SerializedName("TurnNo")
    private long turnNo;

    public String getCompletePlateNo() {
        return completePlateNo;
    }

    public String getDateTime() {
        // Text that StringUtils.hasText rejects yields null. Otherwise every single space becomes
        // " - ", so "A B C" returns "A - B - C".
        if (StringUtils.hasText(dateTime)) {
            return dateTime.replace(" ", " - ");
        }
        return null;
    }

    public String getDateTimeInvalid() {
        return dateTimeInvalid;
    }

    public String getDescription() {
        return description;
    }

    public int getPlateNo() {
        return plateNo;
    }

    public int getPlateSerialNo() {
        return plateSerialNo;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    public String getTerminalName() {
        return terminalName;
    }

    public String getTrailerType() {
        return trailerType;
    }

    public int getTrailerTypeCode() {
        return trailerTypeCode;
    }

    public String getTurnNo() {
        // Returns a String from AmountFormatter.formatNumber, while setTurnNo takes a long, so the
        // getter and setter types differ.
        return AmountFormatter.INSTANCE.formatNumber(turnNo);
    }

    public void setCompletePlateNo(String completePlateNo) {
        this.completePlateNo = completePlateNo;
    }

    /**
     * Stored as given; reformatting happens only in getDateTime.
     */
    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setDateTimeInvalid(String dateTimeInvalid) {
        this.dateTimeInvalid = dateTimeInvalid;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPlateNo(int plateNo) {
        this.plateNo = plateNo;
    }

    public void setPlateSerialNo(int plateSerialNo) {
        this.plateSerialNo = plateSerialNo;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusDescription(String statusDescription) {
        this.statusDescription = statusDescription;
    }

    public void setTerminalName(String terminalName) {
        this.terminalName = terminalName;
    }

    public void setTrailerType(String trailerType) {
        this.trailerType = trailerType;
    }

    public void setTrailerTypeCode(int trailerTypeCode) {
        this.trailerTypeCode = trailerTypeCode;
    }

    public void setTurnNo(long turnNo) {
        this.turnNo = turnNo;
    }
}
