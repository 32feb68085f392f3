/*
 * Holds five figures that Gson reads from one JSON object. They are exposed through plain getters
 * and setters, with no computation between them.
 */
package ir.valvilix.icapp.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class BalanceReport {
    /**
     * CAPP and FLEET are doubles, while DSIS, Parking and VTS are ints. Gson reads only whole JSON
     * numbers into the int fields.
     */
    @SerializedName("CAPP")
    private double CAPP;

    @SerializedName("DSIS")
    private int DSIS;

    @SerializedName("FLEET")
    private double FLEET;

    @SerializedName("Parking")
    private int parking;

    @SerializedName("VTS")
    private int VTS;

    public double getCAPP() {
        return CAPP;
    }

    public int getDSIS() {
        return DSIS;
    }

    public double getFLEET() {
        return FLEET;
    }

    public int getParking() {
        return parking;
    }

    public int getVTS() {
        return VTS;
    }

    public void setCAPP(double CAPP) {
        this.CAPP = CAPP;
    }

    public void setDSIS(int DSIS) {
        this.DSIS = DSIS;
    }

    public void setFLEET(double FLEET) {
        this.FLEET = FLEET;
    }

    public void setParking(int parking) {
        this.parking = parking;
    }

    public void setVTS(int VTS) {
        this.VTS = VTS;
    }
}
