/*
 * Carries a vehicle's id, the two plate number parts and an IsRequsted flag mapped from JSON keys
 * by Gson, plus a CompletePlateNumber string held alongside them.
 */
package ir.valvilix.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class VehiclePakeageBuy {

    /**
     * The JSON key "VehicleID" fills the field spelled VehicaleID.
     */
    @SerializedName("VehicleID")
    public long VehicaleID;

    /**
     * Both plate parts start at 0, and that value stays when the JSON lacks them.
     */
    @SerializedName("PlateNo")
    public int PlateNo = 0;

    @SerializedName("PlateSerial")
    public int PlateSerial = 0;

    @SerializedName("IsRequsted")
    public boolean IsRequsted;

    public String CompletePlateNumber = "";

    public int getPlateSerial() {
        return PlateSerial;
    }

    public int getPlateNo() {
        return PlateNo;
    }

    public long getVehicaleID() {
        return VehicaleID;
    }

    public boolean isRequsted() {
        return IsRequsted;
    }

    public void setPlateNo(int plateNo) {
        this.PlateNo = plateNo;
    }

    public void setPlateSerial(int plateSerial) {
        this.PlateSerial = plateSerial;
    }

    public void setRequsted(boolean requsted) {
        this.IsRequsted = requsted;
    }

    public void setVehicaleID(long vehicaleID) {
        this.VehicaleID = vehicaleID;
    }

    public void setCompletePlateNumber(String completePlateNumber) {
        CompletePlateNumber = completePlateNumber;
    }

    public String getCompletePlateNumber() {
        return CompletePlateNumber;
    }

}
