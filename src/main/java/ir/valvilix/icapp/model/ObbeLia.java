/*
 * Carries a plate number, plate serial number and vehicle card number for Gson, keeping the card
 * number as an int but handing it out as a String.
 */
package ir.valvilix.icapp.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import app.util.StringUtils;

@Keep
public class ObbeLia {
    @SerializedName("PlateNo")
    private int plateNo;
    @SerializedName("PlateSerialNo")
    private int plateSerialNo = 11;
    @SerializedName("VehicleCardNo")
    private int vehicleCardNo;

    public int getPlateNo() {
        return plateNo;
    }

    public int getPlateSerialNo() {
        return plateSerialNo;
    }

    public String getVehicleCardNo() {
        return vehicleCardNo == 0 ? null : String.valueOf(vehicleCardNo);
    }

    public void setPlateNo(int plateNo) {
        this.plateNo = plateNo;
    }

    public void setPlateSerialNo(int plateSerialNo) {
        this.plateSerialNo = plateSerialNo;
    }

    public void setVehicleCardNo(String vehicleCardNo) {
        // Text that passes StringUtils.hasText is parsed with Integer.valueOf, which throws
        // NumberFormatException on non-digits or on values past the int range. Anything else
        // becomes 0, which getVehicleCardNo returns as null, as it does for the text "0".
        this.vehicleCardNo = StringUtils.hasText(vehicleCardNo) ? Integer.valueOf(vehicleCardNo) : 0;
    }
}
