/*
 * Gson payload carrying a vehicle card number and a trailer's plate number, plate serial number
 * and type ID, with plain getters and setters and no checks on the values.
 */
package ir.valvilix.icapp.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class SubmitVehicle {
    @SerializedName("TrailerPlateNo")
    private int TrailerPlateNo;
    @SerializedName("TrailerPlateSerialNo")
    private int TrailerPlateSerialNo;
    @SerializedName("TrailerTypeID")
    private long trailerTypeId;
    @SerializedName("VehicleCardNo")
    private int vehicleCardNo;

    public int getTrailerPlateNo() {
        return TrailerPlateNo;
    }

    public int getTrailerPlateSerialNo() {
        return TrailerPlateSerialNo;
    }

    public long getTrailerTypeId() {
        return trailerTypeId;
    }

    public int getVehicleCardNo() {
        return vehicleCardNo;
    }

    public void setTrailerPlateNo(int trailerPlateNo) {
        TrailerPlateNo = trailerPlateNo;
    }

    public void setTrailerPlateSerialNo(int trailerPlateSerialNo) {
        TrailerPlateSerialNo = trailerPlateSerialNo;
    }

    public void setTrailerTypeId(long trailerTypeId) {
        this.trailerTypeId = trailerTypeId;
    }

    public void setVehicleCardNo(int vehicleCardNo) {
        this.vehicleCardNo = vehicleCardNo;
    }
}
