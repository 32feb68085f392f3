/*
 * Carries one advertisement record. Gson fills it from JSON, tying each field through
 * @SerializedName to a key of the same spelling, and AdvModel$$Parcelable moves it through a
 * Parcel using the getters and setters here. @Keep stops the code shrinker from removing or
 * renaming the fields that Gson finds by reflection.
 */
package ir.valvilix.adv.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
@Keep
public class AdvModel {
    @SerializedName("Agreement")
    public boolean Agreement;

    /**
     * This is a boxed Long, so an absent or null cost stays null; the parcel form records that
     * case with a -1 flag.
     */
    @SerializedName("Cost")
    public Long Cost;

    /**
     * DateTime and StateName start empty while the other strings start null, so only these two are
     * non-null when their keys are absent.
     */
    @SerializedName("DateTime")
    public String DateTime = "";

    @SerializedName("IMG_Link")
    public String IMG_Link;

    @SerializedName("MainType")
    public String MainType;

    @SerializedName("MasterID")
    public int MasterID;

    @SerializedName("StateName")
    public String StateName = "";

    @SerializedName("SubType")
    public String SubType;

    @SerializedName("Title")
    public String Title;

    /**
     * Both Gson and the parcel reader create instances through this no-argument constructor, so
     * the field initialisers apply before any value is set.
     */
    public AdvModel() {
    }

    public Long getCost() {
        return Cost;
    }

    public String getDateTime() {
        return DateTime;
    }

    public String getIMG_Link() {
        return IMG_Link;
    }

    public String getMainType() {
        return MainType;
    }

    public int getMasterID() {
        return MasterID;
    }

    public String getStateName() {
        return StateName;
    }

    public String getSubType() {
        return SubType;
    }

    public String getTitle() {
        return Title;
    }

    public boolean isAgreement() {
        return Agreement;
    }

    public void setAgreement(boolean agreement) {
        Agreement = agreement;
    }

    public void setCost(Long cost) {
        Cost = cost;
    }

    public void setDateTime(String dateTime) {
        DateTime = dateTime;
    }

    public void setIMG_Link(String IMG_Link) {
        this.IMG_Link = IMG_Link;
    }

    public void setMainType(String mainType) {
        MainType = mainType;
    }

    public void setMasterID(int masterID) {
        MasterID = masterID;
    }

    public void setStateName(String stateName) {
        StateName = stateName;
    }

    public void setSubType(String subType) {
        SubType = subType;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
