/*
 * Models one notification: its title, body, code, time and date, plus the terminal and vehicle it
 * refers to. Gson fills the eight annotated fields from JSON keys with the same names. notifId and
 * readNotif carry no annotation and hold local state. @Parcel marks the class for Parceler, and
 * Notif$$Parcelable rebuilds it through the implicit no-argument constructor and these setters.
 * @Keep keeps the fields and accessors from being stripped or renamed, which Gson's reflection
 * relies on.
 */
package ir.valvilix.data.local.db.to;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Keep
@Parcel
public class Notif {
    @SerializedName("title")
    String title;
    @SerializedName("body")
    String body;
    @SerializedName("code")
    String code;
    @SerializedName("time")
    String time;
    @SerializedName("date")
    String date;
    @SerializedName("terminalName")
    String terminalName;
    @SerializedName("terminal")
    String terminal;
    @SerializedName("vehicleid")
    String vehicleid;
    /**
     * Has no JSON name of its own; Gson would still match a key spelled "notifId".
     */
    int notifId;
    /**
     * An int that starts at 0 on every new instance and is carried through the parcel as an int.
     */
    int readNotif = 0;

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getNotifId() {
        return notifId;
    }

    public void setNotifId(int notifId) {
        this.notifId = notifId;
    }

    public int getReadNotif() {
        return readNotif;
    }

    public void setReadNotif(int readNotif) {
        this.readNotif = readNotif;
    }

    public String getTerminal() {
        return terminal;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public String getTerminalName() {
        return terminalName;
    }

    public void setTerminalName(String terminalName) {
        this.terminalName = terminalName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVehicleid() {
        return vehicleid;
    }

    public void setVehicleid(String vehicleid) {
        this.vehicleid = vehicleid;
    }
}
