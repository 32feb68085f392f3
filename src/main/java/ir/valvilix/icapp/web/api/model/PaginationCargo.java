/*
 * Describes a paged cargo query made of a terminal, a page number, sort rules, id filters for
 * states, cargo, companies, cities, package types and cargo numbers, a weight range, a cost range
 * and two int flags, each under its Gson JSON key. The field initializers give a fresh instance
 * page 1, empty lists, zeroed weight and cost ranges and both flags at 0.
 * PaginationCargo$$Parcelable reads and writes it through the getters and setters below.
 */
package ir.valvilix.icapp.web.api.model;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
@Keep
public class PaginationCargo {
    @SerializedName("TerminalID")
    int terminalid;
    @SerializedName("PageIndex")
    int PageIndex = 1;
    /**
     * Each SortCargo added here defaults to Name CargoCost with Type 0; the list starts empty.
     */
    @SerializedName("Sort")
    public ArrayList<SortCargo> sort = new ArrayList<>();
    @SerializedName("StatesID")
    public List<Long> StatesID = new ArrayList<>();
    @SerializedName("CargoId")
    public List<Long> CargoId = new ArrayList<>();
    @SerializedName("CompanyId")
    public List<Long> CompanyId = new ArrayList<>();
    @SerializedName("CityId")
    public List<Long> CityId = new ArrayList<>();
    @SerializedName("Weight")
    public Weight weight = new Weight();
    @SerializedName("CargoCost")
    public CargoCost cargoCost = new CargoCost();
    /**
     * The Java name differs from the JSON key: this list is sent as PackageTypeId, while the
     * getter and setter use the CargoPackageType name.
     */
    @SerializedName("PackageTypeId")
    public List<Long> CargoPackageType = new ArrayList<>();
    /**
     * Held as an int rather than a boolean, so the JSON carries a number here, 0 by default.
     */
    @SerializedName("IsForcedCargo")
    public int IsForcedCargo = 0;
    @SerializedName("IsReturn")
    private int IsReturn = 0;
    @SerializedName("CargoNo")
    public List<Long> CargoNo = new ArrayList<>();

    public CargoCost getCargoCost() {
        return cargoCost;
    }

    public List<Long> getCargoId() {
        return CargoId;
    }

    public List<Long> getCargoPackageType() {
        return CargoPackageType;
    }

    public List<Long> getCityId() {
        return CityId;
    }

    public List<Long> getCompanyId() {
        return CompanyId;
    }

    public int getIsForcedCargo() {
        return IsForcedCargo;
    }

    public int getIsReturn() {
        return IsReturn;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public List<Long> getStatesID() {
        return StatesID;
    }

    public int getTerminalid() {
        return terminalid;
    }

    public Weight getWeight() {
        return weight;
    }

    /**
     * Setters store the references they are given. A null list arriving here is what a parcel read
     * yields for a list that was written as null.
     */
    public void setCargoCost(CargoCost cargoCost) {
        this.cargoCost = cargoCost;
    }

    public void setCargoId(List<Long> cargoId) {
        CargoId = cargoId;
    }

    public void setCargoPackageType(List<Long> cargoPackageType) {
        CargoPackageType = cargoPackageType;
    }

    public void setCityId(List<Long> cityId) {
        CityId = cityId;
    }

    public void setCompanyId(List<Long> companyId) {
        CompanyId = companyId;
    }

    public void setIsForcedCargo(int isForcedCargo) {
        IsForcedCargo = isForcedCargo;
    }

    public void setIsReturn(int isReturn) {
        IsReturn = isReturn;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public void setStatesID(List<Long> statesID) {
        StatesID = statesID;
    }

    public void setTerminalid(int terminalid) {
        this.terminalid = terminalid;
    }

    public void setWeight(Weight weight) {
        this.weight = weight;
    }
}
