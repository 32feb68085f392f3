package ir.valvilix.icapp.web.api.model.request;

import androidx.annotation.Keep;

import l5.c_2;

@Keep
public class VirtualPermitService {
    public VirtualPermitService(long masterId, long terminalId) {
        this.masterId = masterId;
        this.terminalId = terminalId;
    }

    /**
     * Wire names come from these annotations, not from the Java field names.
     */
    @c_2("MasterID")
    private long masterId;

    @c_2("TerminalID")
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
