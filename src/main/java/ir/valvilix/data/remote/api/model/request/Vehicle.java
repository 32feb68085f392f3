package ir.valvilix.data.remote.api.model.request;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import l5.c_2;

/**
 * clone is a shallow Object copy; the String fields are shared with the original.
 */
@Keep
public class Vehicle implements Cloneable{
    @c_2("PlateNo")
    private int plateNo;
    @c_2("PlateSerialNo")
    private int plateSerialNo;
    @c_2("VehicleCardNo")
    private int vehicleCardNo;
    @c_2("IsActiveOrg")
    private boolean isActiveOrg;
    @c_2("IsActiveCapp")
    private boolean isActiveCapp;
    @c_2("completePlateNo")
    private String completePlateNo;
    @c_2("TrailerTypeID")
    private long trailerTypeId;
    /**
     * The lowercase names completePlateNo and trailerType differ in case from the other keys, and
     * serialization depends on that exact case.
     */
    @c_2("trailerType")
    private String trailerType;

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

    public String getTrailerType() {
        // A null trailer type comes back as an empty string.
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

    @NonNull
    @Override
    public String toString() {
        return completePlateNo;
    }
}
