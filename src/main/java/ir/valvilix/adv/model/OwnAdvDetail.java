/*
 * Gson fills this detail record from JSON, matching each field to the key in its @SerializedName;
 * for example, the key "States" fills the AdvCity field. Strings start empty and Lat and Long
 * start at 0.0, so a key absent from the JSON leaves those defaults. The three object fields stay
 * null in that case.
 */
package ir.valvilix.adv.model;

import androidx.annotation.Keep;

import ir.valvilix.data.model.adv.AdvCity;
import ir.valvilix.data.model.adv.MainType;
import ir.valvilix.data.model.adv.SubType;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
@Keep
public class OwnAdvDetail {
    @SerializedName("States")
    public AdvCity States;

    @SerializedName("MainType")
    public MainType mainType;

    @SerializedName("SubType")
    public SubType subType;

    @SerializedName("ReasonRejection")
    public String ReasonRejection = "";

    @SerializedName("DateTimeExp")
    public String DateTimeExp = "";

    @SerializedName("DateTimeINS")
    public String DateTimeINS = "";

    @SerializedName("Lat")
    public double Lat = 0.0;

    @SerializedName("Long")
    public double Long = 0.0;

    @SerializedName("Description")
    public String Description = "";
}
