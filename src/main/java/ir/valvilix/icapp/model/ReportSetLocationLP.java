/*
 * Gson-mapped record pairing a terminal id with latitude, longitude, a code and a name, under the
 * keys TerminalID, Lat, Long, Code and Name.
 */
package ir.valvilix.icapp.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ReportSetLocationLP {
    @SerializedName("TerminalID")
    public long terminalid;
    @SerializedName("Lat")
    public double Latitude;
    @SerializedName("Long")
    public double Longitude;
    @SerializedName("Code")
    public int Code;
    @SerializedName("Name")
    public String name;
}
