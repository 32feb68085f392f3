/*
 * Favorite cargo record mapped from the JSON keys "MasterID", "Priority" and "id", which its
 * parcel wrapper reads and writes through these getters and setters. id starts at 0 when nothing
 * sets it, and masterId and priority take Java's zero default.
 */
package ir.valvilix.data.model.cargo;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
@Keep
public class FavoriteCargo {
    @SerializedName("MasterID")
    private long masterId;

    @SerializedName("Priority")
    private int priority;

    @SerializedName("id")
    private long id = 0;

    public long getId() {
        return id;
    }

    public long getMasterId() {
        return masterId;
    }

    public int getPriority() {
        return priority;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMasterId(long masterId) {
        this.masterId = masterId;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }
}
