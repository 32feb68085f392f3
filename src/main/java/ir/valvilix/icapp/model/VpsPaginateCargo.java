/*
 * Holds one page of VirtualPermitCargo results with its page index, total page count and an ads
 * code, mapped by Gson from the JSON keys VPSCargo, PageIndex, TotalPage and ADS_Code. Keys absent
 * from the JSON keep the initial values: an empty ads code and page index and total page both 1.
 * VpsPaginateCargo$$Parcelable copies the object through these accessors.
 */
package ir.valvilix.icapp.model;

import androidx.annotation.Keep;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
@Keep
public class VpsPaginateCargo {
    @SerializedName("VPSCargo")
    public List<VirtualPermitCargo> virtualPermitCargos;
    @SerializedName("ADS_Code")
    private String adsCode = "";
    @SerializedName("TotalPage")
    private int TotalPage = 1;
    @SerializedName("PageIndex")
    private int PageIndex = 1;

    public String getAdsCode() {
        return adsCode;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public int getTotalPage() {
        return TotalPage;
    }

    public List<VirtualPermitCargo> getVirtualPermitCargos() {
        return virtualPermitCargos;
    }

    public void setAdsCode(String adsCode) {
        this.adsCode = adsCode;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public void setTotalPage(int totalPage) {
        TotalPage = totalPage;
    }

    public void setVirtualPermitCargos(List<VirtualPermitCargo> virtualPermitCargos) {
        this.virtualPermitCargos = virtualPermitCargos;
    }
}
