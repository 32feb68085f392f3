/*
 * Holds details of the latest permit as Gson delivers them under the SerializedName keys,
 * including plate parts, coordinates, a location-check flag and a delivery distance. completePlate
 * has no annotation, so Gson uses the field name as its key. It is the one field the generated
 * parcel wrapper keeps.
 */
package ir.valvilix.icapp.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import ua.AmountFormatter;

@Parcel
@Keep
public class LastPermitInfo {
    @SerializedName("PermitNo")
    public long PermitNo;
    @SerializedName("PermitID")
    public long PermitID;
    @SerializedName("City")
    public String City;
    @SerializedName("Cargo")
    public String Cargo;
    @SerializedName("LatCentral")
    public double LatCentral;
    @SerializedName("LongCenteral")
    public double LongCenteral;
    @SerializedName("PlateSerial")
    public int PlateSerial;
    @SerializedName("PlateNo")
    public int PlateNo;
    @SerializedName("DateTime")
    public String DateTime;
    @SerializedName("Company")
    public String Company;
    @SerializedName("States")
    public String States;
    @SerializedName("CheckLocation")
    public boolean checkLocation;
    @SerializedName("DeliveryDistance")
    public double distance;
    public String completePlate;

    public String getCompletePlate() {
        return completePlate;
    }

    /**
     * Returns PermitNo as the text AmountFormatter produces, not as the raw long.
     */
    public String getPermitNo() {
        return AmountFormatter.Companion.format(PermitNo);
    }

    public void setCompletePlate(String completePlate) {
        this.completePlate = completePlate;
    }
}
