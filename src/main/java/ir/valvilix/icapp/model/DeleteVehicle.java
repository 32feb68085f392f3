/*
 * Pairs a vehicle card number with a trailer type code, which Gson serializes under the keys
 * VehicleCardNo and TrailerTypeId.
 */
package ir.valvilix.icapp.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class DeleteVehicle {
    public long getTrailerTypeCode() {
        return TrailerTypeCode;
    }

    public void setTrailerTypeCode(long trailerTypeCode) {
        TrailerTypeCode = trailerTypeCode;
    }

    @SerializedName("TrailerTypeId")
    private long TrailerTypeCode;

    public int getVehicleCardNo() {
        return vehicleCardNo;
    }

    public void setVehicleCardNo(int vehicleCardNo) {
        this.vehicleCardNo = vehicleCardNo;
    }

    @SerializedName("VehicleCardNo")
    private int vehicleCardNo;

    /**
     * trailerTypeCode is an Integer unboxed into the long field, so passing null throws
     * NullPointerException.
     */
    public DeleteVehicle(int vehicleCardNo, Integer trailerTypeCode) {
        this.vehicleCardNo = vehicleCardNo;
        this.TrailerTypeCode = trailerTypeCode;
    }
}
