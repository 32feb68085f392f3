/*
 * Holds a set of cargo filter criteria: lists of states, cities, cargo types, companies and
 * package types, plus CargoCast, forced and return counts, and a weight. Gson maps it by the
 * SerializedName keys, and the generated FilterCargo$$Parcelable moves it between Android
 * components through the getters and setters. @Keep stops shrinking from removing or renaming the
 * class and its members, which Gson's reflection relies on.
 */
package ir.valvilix.icapp.model;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
@Keep
public class FilterCargo {
    @SerializedName("States")
    @Nullable
    public List<States> States;
    @SerializedName("City")
    @Nullable
    public List<City> City;
    /**
     * The JSON key "Cargo" fills cargosType, not a field of that name.
     */
    @SerializedName("Cargo")
    @Nullable
    public List<Cargo> cargosType;
    @SerializedName("Company")
    @Nullable
    public List<Company> Company;
    @SerializedName("PackageType")
    @Nullable
    public List<PackageTypeFilter> packageTypeFilters;
    @SerializedName("CargoCast")
    public long CargoCast;
    @SerializedName("ForcedCargoCount")
    public int ForcedCargoCount;
    /**
     * The JSON key IsReturnCount fills returnCargoCount.
     */
    @SerializedName("IsReturnCount")
    public int returnCargoCount;
    @SerializedName("Weight")
    public long Weight;

    /**
     * Starts every list empty and every number at zero, so a new filter has no null lists. Gson
     * uses a no-arg constructor when one exists, so keys absent from the JSON keep these defaults.
     * The parcel reader can still set any list to null.
     */
    public FilterCargo() {
        States = new ArrayList<>();
        City = new ArrayList<>();
        cargosType = new ArrayList<>();
        Company = new ArrayList<>();
        packageTypeFilters = new ArrayList<>();
        CargoCast = 0;
        ForcedCargoCount = 0;
        returnCargoCount = 0;
        Weight = 0;
    }

    public long getCargoCast() {
        return CargoCast;
    }

    public List<Cargo> getCargosType() {
        return cargosType;
    }

    public List<City> getCity() {
        return City;
    }

    public List<Company> getCompany() {
        return Company;
    }

    public int getForcedCargoCount() {
        return ForcedCargoCount;
    }

    public List<PackageTypeFilter> getPackageTypeFilters() {
        return packageTypeFilters;
    }

    public int getReturnCargoCount() {
        return returnCargoCount;
    }

    public List<States> getStates() {
        return States;
    }

    public long getWeight() {
        return Weight;
    }

    public void setCargoCast(long cargoCast) {
        CargoCast = cargoCast;
    }

    public void setCargosType(List<Cargo> cargosType) {
        this.cargosType = cargosType;
    }

    public void setCity(List<City> city) {
        City = city;
    }

    public void setCompany(List<Company> company) {
        Company = company;
    }

    public void setForcedCargoCount(int forcedCargoCount) {
        ForcedCargoCount = forcedCargoCount;
    }

    public void setPackageTypeFilters(List<PackageTypeFilter> packageTypeFilters) {
        this.packageTypeFilters = packageTypeFilters;
    }

    public void setReturnCargoCount(int returnCargoCount) {
        this.returnCargoCount = returnCargoCount;
    }

    public void setStates(List<States> states) {
        States = states;
    }

    public void setWeight(long weight) {
        Weight = weight;
    }
}
