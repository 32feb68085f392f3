/*
 * Represents one menu entry, either built from JSON by Gson or made by hand with the
 * three-argument constructor. The server keys ID, Name, idP, ADS_Code, image and Icon map onto its
 * fields. terminalId has no JSON name and is set through setTerminalId. The no-argument
 * constructor lets reflective code create empty instances.
 */
package ir.valvilix.data.local.db.to;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class NewMenu {
    private long terminalId;
    @SerializedName("ID")
    private long id;
    @SerializedName("Name")
    private String name;
    /**
     * A boxed Long, so a missing idP stays null, unlike the primitive id, which defaults to 0.
     */
    @SerializedName("idP")
    private Long idp;
    @SerializedName("ADS_Code")
    private String adsCode;
    @SerializedName("image")
    private int image;
    @SerializedName("Icon")
    private String icon;

    public NewMenu() {
        // Default constructor
    }

    public String getAdsCode() {
        return adsCode;
    }

    public String getIcon() {
        return icon;
    }

    public long getId() {
        return id;
    }

    public Long getIdp() {
        return idp;
    }

    public int getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public long getTerminalId() {
        return terminalId;
    }

    public void setAdsCode(String adsCode) {
        this.adsCode = adsCode;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIdp(Long idp) {
        this.idp = idp;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTerminalId(long terminalId) {
        this.terminalId = terminalId;
    }

    /**
     * The int id widens to long. idp, adsCode, image and terminalId keep their defaults: null,
     * null, 0 and 0.
     */
    public NewMenu(int id, String name, String icon){
        this.id = id;
        this.name = name;
        this.icon = icon;
    }
}
