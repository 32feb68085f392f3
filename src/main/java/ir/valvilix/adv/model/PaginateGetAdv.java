/*
 * A page request for adverts that starts on page 1 with empty text filters, zero ids and fresh
 * cost and position objects. Since none of these is null, Gson writes every key even when the user
 * sets no filter. Callers change pages with setPageIndex and set the sub-type with setSubTypeId;
 * the other fields are public.
 */
package ir.valvilix.adv.model;

import androidx.annotation.Keep;
import com.google.gson.annotations.SerializedName;

/** A page request for adverts, with the search and filter values. */
@Keep
public class PaginateGetAdv {
    /**
     * Pages count from 1 here, so a new request asks for the first page.
     */
    @SerializedName("PageIndex")
    public int pageIndex = 1;

    @SerializedName("Title")
    public String title = "";

    @SerializedName("MainTypeID")
    public int mainTypeId;

    @SerializedName("SubTypeID")
    public int subTypeId;

    @SerializedName("StateID")
    public int stateID;

    @SerializedName("Description")
    public String description = "";

    @SerializedName("AdvCost")
    public AdvCost advCost = new AdvCost();

    @SerializedName("LatLng")
    public LatLng latLng = new LatLng();

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setSubTypeId(int subTypeId) {
        this.subTypeId = subTypeId;
    }

    /**
     * The cost range is nested under AdvCost as Min and Max, and both start at 0.
     */
    @Keep
    public static class AdvCost {
        @SerializedName("Min")
        public int min;

        @SerializedName("Max")
        public int max;
    }

    /**
     * The position is nested under LatLng and stays at 0,0 unless set.
     */
    @Keep
    public static class LatLng {
        @SerializedName("Lat")
        public double lat;

        @SerializedName("Long")
        public double Long;
    }
}
