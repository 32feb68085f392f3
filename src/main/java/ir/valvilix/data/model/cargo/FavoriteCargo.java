package ir.valvilix.data.model.cargo;

import androidx.annotation.Keep;

import l5.c_2;

import org.parceler.Parcel;

@Parcel
@Keep
public class FavoriteCargo {
    @c_2("MasterID")
    private long masterId;

    @c_2("Priority")
    private int priority;

    @c_2("id")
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
