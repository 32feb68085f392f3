/*
 * Gson-mapped pair of a MasterID and a TerminalID, with TerminalID starting at 0. Both fields are
 * public, so callers can set them directly or through the setters.
 */
package ir.valvilix.data.local.db.to;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class SaloonCargoDetailBody {

    @SerializedName("MasterID")
    public long masterId;

    /**
     * If it is never set, Gson serializes this field as 0, not leaving it out.
     */
    @SerializedName("TerminalID")
    public int TerminalID = 0;


    public SaloonCargoDetailBody() {
    }

    public long getMasterId() {
        return masterId;
    }

    public int getTerminalID() {
        return TerminalID;
    }

    public void setMasterId(long masterId) {
        this.masterId = masterId;
    }

    public void setTerminalID(int terminalID) {
        this.TerminalID = terminalID;
    }
}
