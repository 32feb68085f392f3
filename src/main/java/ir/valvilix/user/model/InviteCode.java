/*
 * Holds an invite code and an app link read from the InviteCode and App_Link JSON keys, and the
 * getters return them unchanged.
 */
package ir.valvilix.user.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class InviteCode {

    @SerializedName("InviteCode")
    private String code;

    @SerializedName("App_Link")
    private String App_Link;

    public String getApp_Link() {
        return App_Link;
    }

    public String getCode() {
        return code;
    }

    public void setApp_Link(String app_Link) {
        App_Link = app_Link;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
