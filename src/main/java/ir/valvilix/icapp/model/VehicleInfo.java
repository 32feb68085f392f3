/*
 * Gson and Parceler model of a vehicle: card number, the ShasiNo value, complete and split plate
 * numbers, doc number, active flag, system name, trailer type ID and VIN. Its getters and setters
 * return and store fields unchanged. VehicleInfo$$Parcelable uses exactly these accessors to write
 * and restore every field, so a new field needs a getter and setter here and matching lines in
 * both read and write there.
 */
package ir.valvilix.icapp.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
@Keep
public class VehicleInfo {
    @SerializedName("CardNo")
    private int cardNo;
    @SerializedName("ShasiNo")
    private String chassisNo;
    @SerializedName("completePlateNo")
    private String completePlateNo;
    @SerializedName("DocNumber")
    private long docNumber;
    /**
     * The JSON key is IsActiveOrg while the accessors are isActiveOrg and setActiveOrg; Gson binds
     * by the annotation, not by the accessor names.
     */
    @SerializedName("IsActiveOrg")
    private boolean isActiveOrg;
    @SerializedName("PlateNo")
    private int plateNo;
    @SerializedName("PlateSerialNo")
    private int plateSerialNo;
    @SerializedName("SystemName")
    private String systemName;
    /**
     * trailerTypeID is a long here, like the trailer type IDs in SubmitVehicle and UpdateVehicle.
     */
    @SerializedName("TrailerTypeID")
    private long trailerTypeID;
    @SerializedName("VIN")
    private String vin;

    public int getCardNo() {
        return cardNo;
    }

    public String getChassisNo() {
        return chassisNo;
    }

    public String getCompletePlateNo() {
        return completePlateNo;
    }

    public long getDocNumber() {
        return docNumber;
    }

    public int getPlateNo() {
        return plateNo;
    }

    public int getPlateSerialNo() {
        return plateSerialNo;
    }

    public String getSystemName() {
        return systemName;
    }

    public long getTrailerTypeID() {
        return trailerTypeID;
    }

    public String getVin() {
        return vin;
    }

    public boolean isActiveOrg() {
        return isActiveOrg;
    }

    public void setActiveOrg(boolean activeOrg) {
        isActiveOrg = activeOrg;
    }

    public void setCardNo(int cardNo) {
        this.cardNo = cardNo;
    }

    public void setChassisNo(String chassisNo) {
        this.chassisNo = chassisNo;
    }

    public void setCompletePlateNo(String completePlateNo) {
        this.completePlateNo = completePlateNo;
    }

    public void setDocNumber(long docNumber) {
        this.docNumber = docNumber;
    }

    public void setPlateNo(int plateNo) {
        this.plateNo = plateNo;
    }

    public void setPlateSerialNo(int plateSerialNo) {
        this.plateSerialNo = plateSerialNo;
    }

    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }

    public void setTrailerTypeID(long trailerTypeID) {
        this.trailerTypeID = trailerTypeID;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
