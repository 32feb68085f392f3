package ir.valvilix.icapp.model;

import androidx.annotation.Keep;

import java.util.List;

import l5.c_2;

import org.parceler.Parcel;

/**
 * Parceler model for one page of virtual permit cargo results. Starting TotalPage and PageIndex at
 * 1 means an object that was never filled still reads as a single first page.
 */
@Parcel
@Keep
public class VpsPaginateCargo {
    /**
     * Left null until set; the parcel writer records a null list as -1 and the reader restores it
     * as null.
     */
    @c_2("VPSCargo")
    public List<VirtualPermitCargo> virtualPermitCargos;
    @c_2("ADS_Code")
    private String adsCode = "";
    @c_2("TotalPage")
    private int TotalPage = 1;
    @c_2("PageIndex")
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
