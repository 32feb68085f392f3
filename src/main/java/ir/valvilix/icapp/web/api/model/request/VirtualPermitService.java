/*
 * Request body pairing a master id with a terminal id, sent as JSON numbers under MasterID and
 * TerminalID.
 */
package ir.valvilix.icapp.web.api.model.request;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class VirtualPermitService {
    /**
     * Neither id is checked, so zero or negative values are sent exactly as given.
     */
    public VirtualPermitService(long masterId, long terminalId) {
        this.masterId = masterId;
        this.terminalId = terminalId;
    }

    @SerializedName("MasterID")
    private long masterId;

    @SerializedName("TerminalID")
    private long terminalId;


    public long getMasterId() {
        return masterId;
    }

    public long getTerminalId() {
        return terminalId;
    }

    public void setMasterId(long masterId) {
        this.masterId = masterId;
    }

    public void setTerminalId(long terminalId) {
        this.terminalId = terminalId;
    }

}
