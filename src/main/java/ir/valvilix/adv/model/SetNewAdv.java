/*
 * A Gson request body for a new advert, filled through setters or the public typeID, stateID and
 * lat fields, and written with PascalCase keys. It carries the same fields as EditOwnAdv except
 * MasterID; the new advert's id comes back as AdvID in the add answer.
 */
package ir.valvilix.adv.model;

import androidx.annotation.Keep;
import com.google.gson.annotations.SerializedName;

/** A new advert (Adv/Add). */
@Keep
public class SetNewAdv {
    @SerializedName("TypeID")
    public int typeID;

    @SerializedName("StateID")
    public int stateID;

    @SerializedName("Lat")
    public double lat;

    /**
     * Named Long for the JSON key; it hides java.lang.Long in this class, so setLong assigns it
     * without this.
     */
    @SerializedName("Long")
    private double Long;

    @SerializedName("Image")
    private String image;

    @SerializedName("Title")
    private String title;

    @SerializedName("Description")
    private String description;

    /**
     * Cost and costAgreement start at 0 and false, and Gson writes them even if they were never
     * set, since primitives are never null.
     */
    @SerializedName("Cost")
    private long cost;

    @SerializedName("CostAgreement")
    private boolean costAgreement;

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLong() {
        return Long;
    }

    public void setLong(double aLong) {
        Long = aLong;
    }

    public void setStateID(int stateID) {
        this.stateID = stateID;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCost(long cost) {
        this.cost = cost;
    }

    public void setCostAgreement(boolean costAgreement) {
        this.costAgreement = costAgreement;
    }
}
