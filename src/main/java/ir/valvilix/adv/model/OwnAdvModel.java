/*
 * Holds an advertisement list item that Gson fills from JSON and that OwnAdvModel$$Parcelable
 * moves through a Parcel using the getters and setters below. Every field starts at a non-null
 * default, so a key missing from the JSON leaves an empty string, 0 or false.
 */
package ir.valvilix.adv.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@org.parceler.Parcel
@Keep
public class OwnAdvModel {
    @SerializedName("MasterID")
    public long masterId = 0;

    @SerializedName("Title")
    public String Title = "";

    @SerializedName("IMG_Link")
    public String IMG_Link = "";

    @SerializedName("Cost")
    public long Cost = 0;

    @SerializedName("Status")
    public int Status = 0;

    /**
     * The JSON key is "DateTimeIns" while the field is DateTimeINS. Renaming the field keeps the
     * mapping, but changing the key string does not.
     */
    @SerializedName("DateTimeIns")
    public String DateTimeINS = "";

    @SerializedName("Agreement")
    public boolean Agreement = false;

    public String statusString = "";

    public long getCost() {
        return Cost;
    }

    public String getDateTimeINS() {
        return DateTimeINS;
    }

    public String getIMG_Link() {
        return IMG_Link;
    }

    public long getMasterId() {
        return masterId;
    }

    public int getStatus() {
        return Status;
    }

    public String getStatusString() {
        return statusString;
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

    public void setCost(long cost) {
        Cost = cost;
    }

    public void setDateTimeINS(String dateTimeINS) {
        DateTimeINS = dateTimeINS;
    }

    public void setIMG_Link(String IMG_Link) {
        this.IMG_Link = IMG_Link;
    }

    public void setMasterId(long masterId) {
        this.masterId = masterId;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setStatusString(String statusString) {
        this.statusString = statusString;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
