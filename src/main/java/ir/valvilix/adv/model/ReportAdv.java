/*
 * A request body that reports an advert. Callers set the advert's MasterID, the chosen cause and a
 * description through setters, and Gson writes all three. Unlike the other advert bodies, MasterID
 * is an int here.
 */
package ir.valvilix.adv.model;

import androidx.annotation.Keep;
import com.google.gson.annotations.SerializedName;

/** A report of an advert (Adv/Report). */
@Keep
public class ReportAdv {
    @SerializedName("MasterID")
    private int masterId;

    @SerializedName("Cause")
    private String cause;

    @SerializedName("Description")
    private String desc;

    public void setMasterId(int masterId) {
        this.masterId = masterId;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
