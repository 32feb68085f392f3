/*
 * Represents one cargo line of a virtual permit, filled by Gson from the JSON keys named in
 * @SerializedName and moved across Parcels by its Parceler wrapper. It implements the Cargo
 * interface, so each accessor here overrides that contract. Most getters and setters pass values
 * straight through. getEndDateTime reformats on each read while its field keeps the received text.
 * getDestination trims the value and writes the trimmed text back.
 */
package ir.valvilix.icapp.model;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import app.util.StringUtils;

@Parcel
@Keep
public class VirtualPermitCargo implements ir.valvilix.data.local.db.to.Cargo {

    @SerializedName("Cargo")
    @Nullable
    private String cargo;
    @SerializedName("CargoCost")
    private int cargoCost;
    @SerializedName("CargoNo")
    private int cargoNo;
    @SerializedName("Company")
    @Nullable
    private String company;
    @SerializedName("Description")
    @Nullable
    private String description;
    @SerializedName("Destination")
    @Nullable
    private String destination;
    @SerializedName("City")
    @Nullable
    private String destinationCity;
    @SerializedName("EndDateTime")
    @Nullable
    private String endDateTime;
    /**
     * Gson fills this and IsReturn directly from JSON booleans; a missing key leaves false.
     */
    @SerializedName("IsForcedCargo")
    private boolean isCargoForced;
    @SerializedName("Loading")
    @Nullable
    private String loadingPlace;
    @SerializedName("MasterID")
    private long masterId;
    @SerializedName("MaxWeight")
    private float maxWeight;
    @SerializedName("MinWeight")
    private float minWeight;
    @SerializedName("Package")
    @Nullable
    private String packageType;
    /**
     * The keys differ: lower-case priority here and Priority_Cargo below are separate values with
     * separate getters and parcel slots.
     */
    @SerializedName("priority")
    @Nullable
    private String priority;
    @SerializedName("Priority_Cargo")
    @Nullable
    private String priorityCargo;
    @SerializedName("Remain")
    private int remain;
    @SerializedName("sourceCityName")
    @Nullable
    private String sourceCityName;
    @SerializedName("States")
    @Nullable
    private String states;
    @SerializedName("Is_Return")
    private boolean IsReturn = false;

    @Override
    public String getCargo() {
        return cargo;
    }

    @Override
    public int getCargoCost() {
        return cargoCost;
    }

    @Override
    public int getCargoNo() {
        return cargoNo;
    }

    @Override
    public String getCompany() {
        return company;
    }

    @Override
    public String getDescription() {
        return description;
    }

    /**
     * Trims the stored destination and keeps the trimmed text, so the first call changes the field
     * and later calls and the parcel writer see the trimmed value. Null, or a value
     * StringUtils.isNotEmpty rejects, is returned unchanged.
     */
    @Override
    public String getDestination() {
        if (StringUtils.isNotEmpty(destination)) {
            destination = destination.trim();
        }
        return destination;
    }

    @Override
    public String getDestinationCity() {
        return destinationCity;
    }

    /**
     * Each space becomes " - " on the way out, so a date and time separated by one space come back
     * joined by one dash with a space on each side. A value StringUtils.isNotEmpty rejects yields
     * null.
     */
    @Override
    public String getEndDateTime() {
        if (StringUtils.isNotEmpty(endDateTime)) {
            return endDateTime.replace(" ", " - ");
        }
        return null;
    }

    @Override
    public boolean isCargoForced() {
        return isCargoForced;
    }

    @Override
    public boolean isFavorite() {
        return false;
    }

    @Override
    public boolean isReturn() {
        return IsReturn;
    }

    @Override
    public String getLoadingPlace() {
        return loadingPlace;
    }

    @Override
    public long getMasterId() {
        return masterId;
    }

    @Override
    public float getMaxWeight() {
        return maxWeight;
    }

    @Override
    public float getMinWeight() {
        return minWeight;
    }

    @Override
    public String getPackageType() {
        return packageType;
    }

    @Override
    public String getPriority() {
        return priority;
    }

    @Override
    public String getPriorityCargo() {
        return priorityCargo;
    }

    @Override
    public int getRemain() {
        return remain;
    }

    @Override
    public String getSourceCityName() {
        return sourceCityName;
    }

    @Override
    public String getStates() {
        return states;
    }

    @Override
    public void setCargo(String cargo) {
        this.cargo = cargo;
    }

    @Override
    public void setCargoCost(int cargoCost) {
        this.cargoCost = cargoCost;
    }

    /**
     * Named for the interface's setter; it writes the isCargoForced field that Gson fills from
     * IsForcedCargo.
     */
    @Override
    public void setCargoForced(boolean cargoForced) {
        isCargoForced = cargoForced;
    }

    @Override
    public void setCargoNo(int cargoNo) {
        this.cargoNo = cargoNo;
    }

    @Override
    public void setCompany(String company) {
        this.company = company;
    }

    @Override
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Stores the text as given; trimming happens only when getDestination is called.
     */
    @Override
    public void setDestination(String destination) {
        this.destination = destination;
    }

    @Override
    public void setDestinationCity(String destinationCity) {
        this.destinationCity = destinationCity;
    }

    /**
     * Expects the raw form with plain spaces. Passing the getter's output back expands it again on
     * the next read: "A - B" would come out as "A - - - B".
     */
    @Override
    public void setEndDateTime(String endDateTime) {
        this.endDateTime = endDateTime;
    }

    @Override
    public void setFavorite(boolean favorite) {
    }

    @Override
    public void setLoadingPlace(String loadingPlace) {
        this.loadingPlace = loadingPlace;
    }

    @Override
    public void setMasterId(long masterId) {
        this.masterId = masterId;
    }

    @Override
    public void setMaxWeight(float maxWeight) {
        this.maxWeight = maxWeight;
    }

    @Override
    public void setMinWeight(float minWeight) {
        this.minWeight = minWeight;
    }

    @Override
    public void setPackageType(String packageType) {
        this.packageType = packageType;
    }

    @Override
    public void setPriority(String priority) {
        this.priority = priority;
    }

    @Override
    public void setPriorityCargo(String priorityCargo) {
        this.priorityCargo = priorityCargo;
    }

    @Override
    public void setRemain(int remain) {
        this.remain = remain;
    }

    /**
     * Writes IsReturn, the field Gson fills from Is_Return.
     */
    @Override
    public void setReturn(boolean aReturn) {
        IsReturn = aReturn;
    }

    @Override
    public void setSourceCityName(String sourceCityName) {
        this.sourceCityName = sourceCityName;
    }

    @Override
    public void setStates(String states) {
        this.states = states;
    }
}
