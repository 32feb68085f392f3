/*
 * Holds one delivery record that Gson reads from JSON into public fields. Only getPermitNo and the
 * completePlate accessors add behavior.
 */
package ir.valvilix.icapp.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import ua.AmountFormatter;

@Keep
public class DeliveryReport {
    @SerializedName("PermitNo")
    public long PermitNo ;

    /**
     * Returns PermitNo as the String produced by AmountFormatter, not as the raw long; read the
     * field directly to get the number.
     */
    public String getPermitNo ( ) { return AmountFormatter . Companion . format ( PermitNo ); }

    @SerializedName("SignituareLink")
    public String SignituareLink ;

    @SerializedName("LongDelivey")
    public double LongDelivey ;

    @SerializedName("City")
    public String City ;

    @SerializedName("CargoLink")
    public String CargoLink ;

    @SerializedName("States")
    public String States ;

    @SerializedName("PhoneNumber")
    public String PhoneNumber ;

    @SerializedName("Company")
    public String Company ;

    @SerializedName("Cargo")
    public String Cargo ;

    @SerializedName("NationalCardLink")
    public String NationalCardLink ;

    @SerializedName("DateTimeDelivery")
    public String DateTimeDelivery ;

    @SerializedName("PlateNo")
    public int PlateNo ;

    @SerializedName("LatDelivey")
    public double LatDelivey ;

    @SerializedName("PlateSerial")
    public int PlateSerial ;

    public String completePlate;

    public String getCompletePlate() {
        return completePlate;
    }

    public void setCompletePlate(String completePlate) {
        this.completePlate = completePlate;
    }
}
