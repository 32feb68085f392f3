/*
 * Gson model of a paged saloon listing: page index and total pages, count, name, start and end
 * dates, ads code, an Etebar value, an expiry value, favorite cargo and the saloon's cargo list.
 * Parceler serialises it through Saloon$$Parcelable, which calls these getters and setters. The
 * order of those calls there, not the field order here, fixes the parcel layout. Two getters pass
 * their fields through AmountFormatter.normalizeTime.
 */
package ir.valvilix.icapp.model;

import androidx.annotation.Keep;

import ir.valvilix.data.local.db.to.SaloonCargo;
import ir.valvilix.data.model.cargo.FavoriteCargo;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import ua.AmountFormatter;

@Parcel
@Keep
public class Saloon {

    @SerializedName("PageIndex")
    private int PageIndex;
    @SerializedName("TotalPage")
    private int TotalPage;
    @SerializedName("ADS_Code")
    private String adsCode;
    @SerializedName("Count")
    private int count;
    @SerializedName("EndDate")
    private String endDate;
    @SerializedName("ExpireAnnounce")
    private float expireAnnounce = -1;
    @SerializedName("Favorites")
    private List<FavoriteCargo> favorites = new ArrayList<>();
    @SerializedName("LastTurn")
    private long lastTurn;
    @SerializedName("SaloonName")
    private String name;
    @SerializedName("SaloonCargo")
    private List<SaloonCargo> saloonCargoList;
    @SerializedName("StartDate")
    private String startDate;
    @SerializedName("Etebar")
    private long validity;

    public String getAdsCode() {
        return adsCode;
    }

    public int getCount() {
        return count;
    }

    public String getEndDate() {
        return endDate;
    }

    public float getExpireAnnounce() {
        return expireAnnounce;
    }

    public List<FavoriteCargo> getFavorites() {
        return favorites;
    }

    /**
     * Returns normalizeTime's result for the raw lastTurn rather than the field itself.
     * setLastTurn stores its argument unchanged, so a set followed by a get need not give back the
     * same number.
     */
    public long getLastTurn() {
        return AmountFormatter.INSTANCE.normalizeTime(lastTurn);
    }

    public String getName() {
        return name;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public List<SaloonCargo> getSaloonCargoList() {
        return saloonCargoList;
    }

    public String getStartDate() {
        return startDate;
    }

    public int getTotalPage() {
        return TotalPage;
    }

    /**
     * Applies the same normalisation as getLastTurn, here to the Etebar value.
     */
    public long getValidity() {
        return AmountFormatter.INSTANCE.normalizeTime(validity);
    }

    public void setAdsCode(String adsCode) {
        this.adsCode = adsCode;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setExpireAnnounce(float expireAnnounce) {
        this.expireAnnounce = expireAnnounce;
    }

    /**
     * Stores the given list itself, which may be null; Saloon$$Parcelable passes null when the
     * parcel marked the list as absent.
     */
    public void setFavorites(List<FavoriteCargo> favorites) {
        this.favorites = favorites;
    }

    public void setLastTurn(long lastTurn) {
        this.lastTurn = lastTurn;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public void setSaloonCargoList(List<SaloonCargo> saloonCargoList) {
        this.saloonCargoList = saloonCargoList;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTotalPage(int totalPage) {
        TotalPage = totalPage;
    }

    public void setValidity(long validity) {
        this.validity = validity;
    }
}
