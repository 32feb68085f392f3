/*
 * Holds one turn record, mapped field by field to JSON keys for Gson to read and write. The
 * constructor sets the core numbers and date, while plate text, terminal and trailer names, ADS
 * code and the other extras come from deserialization or setters. Most getters return the stored
 * value as is, but the two long-valued ones return text from AmountFormatter.
 */
package ir.valvilix.icapp.model;

import androidx.annotation.Keep;

import ua.AmountFormatter;

import com.google.gson.annotations.SerializedName;

@Keep
public class Turn {
    /**
     * Each key must match the server's JSON exactly, including case and spellings such as
     * "Trip_Priod"; a mismatch leaves the field at its default with no error.
     */
    @SerializedName("TurnNo")
    private long turnNo;
    @SerializedName("PlateNo")
    private int plateNo;
    @SerializedName("PlateSerial")
    private int plateSerialNo;
    @SerializedName("TrailerTypeCode")
    private int trailerTypeCode;
    @SerializedName("Status")
    private int status;
    @SerializedName("DateTime")
    private String dateTime;
    @SerializedName("Etebar")
    private long Etebar;
    @SerializedName("ADS_Code")
    private String adsCode;
    @SerializedName("Trip_Priod")
    private String TripPriod;
    @SerializedName("TurnFront")
    private String TurnFront;
    @SerializedName("completePlateNo")
    private String completePlateNo;
    @SerializedName("terminalName")
    private String terminalName;
    @SerializedName("trailerTypeName")
    private String trailerTypeName;


    /**
     * Only these six fields are set here; the string extras stay null and Etebar stays 0 until a
     * setter or Gson fills them.
     */
    public Turn(long turnNo, int plateNo, int plateSerialNo, int trailerTypeCode, int status, String dateTime) {
        this.turnNo = turnNo;
        this.plateNo = plateNo;
        this.plateSerialNo = plateSerialNo;
        this.trailerTypeCode = trailerTypeCode;
        this.status = status;
        this.dateTime = dateTime;
    }

    public String getAdsCode() {
        return adsCode;
    }

    public String getCompletePlateNo() {
        return completePlateNo;
    }

    public String getDateTime() {
        return dateTime;
    }

    /**
     * Returns Etebar as text formatted by AmountFormatter, not the raw long, so this result can't
     * be passed straight back into setEtebar.
     */
    public String getEtebar() {
        return AmountFormatter.Companion.format(Etebar);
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

    public String getTerminalName() {
        return terminalName;
    }

    public int getTrailerTypeCode() {
        return trailerTypeCode;
    }

    public String getTrailerTypeName() {
        return trailerTypeName;
    }

    public String getTripPriod() {
        return TripPriod;
    }

    public String getTurnFront() {
        return TurnFront;
    }

    /**
     * Same rule as getEtebar: the stored long comes back as formatted text.
     */
    public String getTurnNo() {
        return AmountFormatter.Companion.format(turnNo);
    }


    public void setAdsCode(String adsCode) {
        this.adsCode = adsCode;
    }

    public void setCompletePlateNo(String completePlateNo) {
        this.completePlateNo = completePlateNo;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setEtebar(long etebar) {
        Etebar = etebar;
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

    public void setTerminalName(String terminalName) {
        this.terminalName = terminalName;
    }

    public void setTrailerTypeCode(int trailerTypeCode) {
        this.trailerTypeCode = trailerTypeCode;
    }

    public void setTrailerTypeName(String trailerTypeName) {
        this.trailerTypeName = trailerTypeName;
    }

    public void setTripPriod(String tripPriod) {
        TripPriod = tripPriod;
    }

    public void setTurnFront(String turnFront) {
        TurnFront = turnFront;
    }

    /**
     * Takes the raw number, while getTurnNo hands it back only in formatted form.
     */
    public void setTurnNo(long turnNo) {
        this.turnNo = turnNo;
    }
}
