/*
 * Gson-mapped receiver record for a permit: terminal and permit ids, national code, phone number,
 * string fields for national card, signature and cargo images, and a longitude and latitude.
 */
package ir.valvilix.icapp.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ReceiverCargo {
    @SerializedName("TerminalID")
    public long TerminalID;
    @SerializedName("PermitID")
    public long PermitID;
    @SerializedName("NationalCode")
    public String NationalCode;
    @SerializedName("IMGNationalCard")
    public String IMGNationalCard;
    @SerializedName("PhoneNumber")
    public long PhoneNumber;
    @SerializedName("IMGSignituare")
    public String IMGSignituare;
    @SerializedName("IMGCargo")
    public String IMGCargo;
    @SerializedName("Long")
    public double Long;
    @SerializedName("Lat")
    public double Lat;
}
