/*
 * Vehicle plate and card details carried to and from the server by Gson. A few accessors shape
 * values for display: getTrailerType replaces null with an empty string, and toString returns the
 * complete plate text.
 */
package ir.valvilix.data.remote.api.model.request;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * Implementing Cloneable makes Object.clone, called inside clone, succeed instead of throwing
 * CloneNotSupportedException.
 */
@Keep
public class Vehicle implements Cloneable{
    @SerializedName("PlateNo")
    private int plateNo;
    @SerializedName("PlateSerialNo")
    private int plateSerialNo;
    @SerializedName("VehicleCardNo")
    private int vehicleCardNo;
    @SerializedName("IsActiveOrg")
    private boolean isActiveOrg;
    @SerializedName("IsActiveCapp")
    private boolean isActiveCapp;
    @SerializedName("completePlateNo")
    private String completePlateNo;
    @SerializedName("TrailerTypeID")
    private long trailerTypeId;
    @SerializedName("trailerType")
    private String trailerType;

    /**
     * Returns a shallow, field-by-field copy. Every field is a primitive or an immutable String,
     * so changing a field on the copy does not affect the original.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public String getCompletePlateNo() {
        return completePlateNo;
    }

    public int getPlateNo() {
        return plateNo;
    }

    public int getPlateSerialNo() {
        return plateSerialNo;
    }

    /**
     * A missing trailer type, for example when the JSON key is absent, is returned as an empty
     * string.
     */
    public String getTrailerType() {
        return trailerType==null?"":trailerType;
    }

    public long getTrailerTypeId() {
        return trailerTypeId;
    }

    public int getVehicleCardNo() {
        return vehicleCardNo;
    }

    public boolean isActiveCapp() {
        return isActiveCapp;
    }

    public boolean isActiveOrg() {
        return isActiveOrg;
    }

    public void setActiveCapp(boolean activeCapp) {
        isActiveCapp = activeCapp;
    }

    public void setActiveOrg(boolean activeOrg) {
        isActiveOrg = activeOrg;
    }

    public void setCompletePlateNo(String completePlateNo) {
        this.completePlateNo = completePlateNo;
    }

    public void setPlateNo(int plateNo) {
        this.plateNo = plateNo;
    }

    public void setPlateSerialNo(int plateSerialNo) {
        this.plateSerialNo = plateSerialNo;
    }

    public void setTrailerType(String trailerType) {
        this.trailerType = trailerType;
    }

    public void setTrailerTypeId(long trailerTypeId) {
        this.trailerTypeId = trailerTypeId;
    }

    public void setVehicleCardNo(int vehicleCardNo) {
        this.vehicleCardNo = vehicleCardNo;
    }

    /**
     * Returns completePlateNo alone, so a list or adapter that calls toString shows the plate
     * text.
     */
    @NonNull
    @Override
    public String toString() {
        return completePlateNo;
    }
}
