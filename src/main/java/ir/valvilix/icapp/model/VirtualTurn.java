/*
 * Holds the turn data that Gson reads from the JSON keys named in @SerializedName; unlike the
 * permit and saloon models, it carries no Parceler annotation.
 */
package ir.valvilix.icapp.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import ua.AmountFormatter;

@Keep
public class VirtualTurn {


    @SerializedName("DateTime")
    private String dateTime;
    @SerializedName("TerminalMessage")
    private String terminalMessage;
    @SerializedName("terminalName")
    private String terminalName;
    @SerializedName("TerminalTurnCode")
    private int terminalTurnCode;
    /**
     * Kept as a long for Gson, which fills fields directly; no getter returns it raw.
     */
    @SerializedName("TurnNo")
    private long turnNo;

    public String getDateTime() {
        return dateTime;
    }

    public String getTerminalMessage() {
        return terminalMessage;
    }

    public String getTerminalName() {
        return terminalName;
    }

    public int getTerminalTurnCode() {
        return terminalTurnCode;
    }

    /**
     * Returns text, not the long: turnNo is formatted through AmountFormatter on each call, while
     * setTurnNo takes the raw number.
     */
    public String getTurnNo() {
        return AmountFormatter.Companion.format(turnNo);
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setTerminalMessage(String terminalMessage) {
        this.terminalMessage = terminalMessage;
    }

    public void setTerminalName(String terminalName) {
        this.terminalName = terminalName;
    }

    public void setTerminalTurnCode(int terminalTurnCode) {
        this.terminalTurnCode = terminalTurnCode;
    }

    public void setTurnNo(long turnNo) {
        this.turnNo = turnNo;
    }


}
