/*
 * Holds one page of the virtual saloon as Gson reads it: the cargo list under SaloonCargo, the
 * list read from Favorites kept as priority, paging values, ads code, description and expiry. Its
 * Parceler wrapper also parcels it, setting every field through these setters.
 */
package ir.valvilix.icapp.model;

import androidx.annotation.Keep;

import ir.valvilix.data.local.db.to.VirtualSaloonCargo;
import ir.valvilix.data.model.cargo.PriorityVsCargo;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
@Keep
public class VirtualSaloon {
    @SerializedName("ADS_Code")
    private String adsCode;
    @SerializedName("Description")
    private String Description;
    @SerializedName("ExpireAnnounce")
    private float expireAnnounce;
    /**
     * Starts as an empty list, so a response without the Favorites key gives an empty list; an
     * explicit JSON null or setPriority(null) can still make it null.
     */
    @SerializedName("Favorites")
    private List<PriorityVsCargo> priority = new ArrayList<>();
    @SerializedName("PageIndex")
    private int PageIndex;
    /**
     * No default: without the SaloonCargo key this list stays null, so callers must check before
     * iterating.
     */
    @SerializedName("SaloonCargo")
    private List<VirtualSaloonCargo> virtualSaloonCargoListNew;
    @SerializedName("TotalPage")
    private int TotalPage;

    public String getAdsCode() {
        return adsCode;
    }

    public String getDescription() {
        return Description;
    }

    public float getExpireAnnounce() {
        return expireAnnounce;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public List<PriorityVsCargo> getPriority() {
        return priority;
    }

    public int getTotalPage() {
        return TotalPage;
    }

    public List<VirtualSaloonCargo> getVirtualSaloonCargoListNew() {
        return virtualSaloonCargoListNew;
    }

    public void setAdsCode(String adsCode) {
        this.adsCode = adsCode;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setExpireAnnounce(float expireAnnounce) {
        this.expireAnnounce = expireAnnounce;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public void setPriority(List<PriorityVsCargo> priority) {
        this.priority = priority;
    }

    public void setTotalPage(int totalPage) {
        TotalPage = totalPage;
    }

    public void setVirtualSaloonCargoListNew(List<VirtualSaloonCargo> virtualSaloonCargoListNew) {
        this.virtualSaloonCargoListNew = virtualSaloonCargoListNew;
    }
}
