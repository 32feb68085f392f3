/*
 * Gson payload with a vehicle card number, a trailer type ID and an active flag, built in one step
 * by the constructor and adjustable afterwards through setters.
 */
package ir.valvilix.icapp.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class UpdateVehicle {
    @SerializedName("IsActive")
    private boolean isActive;
    @SerializedName("TrailerTypeID")
    private long trailerTypeId;
    @SerializedName("VehicleCardNo")
    private int vehicleCardNo;

    /**
     * Assigns all three fields at once; the class has no no-argument constructor.
     */
    public UpdateVehicle(int vehicleCardNo, long trailerTypeId, boolean isActive) {
        this.vehicleCardNo = vehicleCardNo;
        this.trailerTypeId = trailerTypeId;
        this.isActive = isActive;
    }

    public long getTrailerTypeId() {
        return trailerTypeId;
    }

    public int getVehicleCardNo() {
        return vehicleCardNo;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public void setTrailerTypeId(long trailerTypeId) {
        this.trailerTypeId = trailerTypeId;
    }

    public void setVehicleCardNo(int vehicleCardNo) {
        this.vehicleCardNo = vehicleCardNo;
    }
}
