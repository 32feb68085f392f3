/*
 * Holds one cargo listing. Gson fills it from JSON using the SerializedName keys, and the
 * generated SaloonCargo$$Parcelable wrapper carries it between components. Most members are plain
 * Cargo accessors, with four exceptions. getDestination trims the stored text, setPriority turns
 * null into "0", getEndDateTime returns null, and setEndDateTime discards its argument. Gson sets
 * fields by reflection and so bypasses these setters, while the parcel reader calls them, which
 * means values can change after a parcel round trip.
 */
package ir.valvilix.data.local.db.to;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import app.util.StringUtils;

@Parcel
@Keep
public class SaloonCargo implements Cargo {

    /**
     * The same "MasterID" key is used by SaloonCargoDetailBody.
     */
    @SerializedName("MasterID")
    private long masterId;
    @SerializedName("CargoNo")
    private int cargoNo;
    @SerializedName("Cargo")
    private String cargo;
    @SerializedName("Description")
    private String description;
    @SerializedName("Loading")
    private String loadingPlace;
    @SerializedName("CargoCost")
    private int cargoCost;
    @SerializedName("Remain")
    private int remain;
    @SerializedName("MinWeight")
    private float minWeight;
    @SerializedName("MaxWeight")
    private float maxWeight;
    @SerializedName("Company")
    private String company;
    /**
     * Gson matches keys exactly, so this key must remain "Distination" for incoming JSON to map
     * onto destination. SaloonCargoDetail uses the same key.
     */
    @SerializedName("Distination")
    private String destination;
    @SerializedName("City")
    private String destinationCity;
    @SerializedName("Package")
    private String packageType;
    /**
     * sourceCityName, priority and isFavorite have no SerializedName, so under Gson's default
     * naming their keys are the field names themselves.
     */
    private String sourceCityName;
    private String priority;
    private boolean isFavorite;
    @SerializedName("States")
    private String states;
    @SerializedName("IsForcedCargo")
    private boolean isCargoForced;
    @SerializedName("Priority_Cargo")
    private String priorityCargo;

    /**
     * The field name is capitalized and the JSON key is "Is_Return". Its accessors are isReturn
     * and setReturn.
     */
    @SerializedName("Is_Return")
    private boolean IsReturn;

    @Override
    public String getCargo() {
        return cargo;
    }

    @Override
    public void setCargo(String cargo) {
        this.cargo = cargo;
    }

    @Override
    public int getCargoCost() {
        return cargoCost;
    }

    @Override
    public void setCargoCost(int cargoCost) {
        this.cargoCost = cargoCost;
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
    public void setCompany(String company) {
        this.company = company;
    }

    @Override
    public void setCargoNo(int cargoNo) {
        this.cargoNo = cargoNo;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * When StringUtils.isNotEmpty reports false, the raw value is returned unchanged. Otherwise,
     * for example, "  Depot A " becomes "Depot A". The parcel writer calls this getter, so the
     * parcel always carries the trimmed text.
     */
    @Override
    public String getDestination() {
        if (!StringUtils.isNotEmpty(destination))
            return destination;

        // the stored value is trimmed in place
        destination = destination.trim();
        return destination;
    }

    @Override
    public void setDestination(String destination) {
        this.destination = destination;
    }

    @Override
    public String getDestinationCity() {
        return destinationCity;
    }

    @Override
    public void setDestinationCity(String destinationCity) {
        this.destinationCity = destinationCity;
    }

    /**
     * Always returns null, so the parcel writer writes a null string in this slot.
     */
    @Override
    public String getEndDateTime() {
        return null;
    }

    /**
     * Discards its argument, so whatever the parcel reader passes here is lost.
     */
    @Override
    public void setEndDateTime(String endDateTime) {

    }

    @Override
    public boolean isFavorite() {
        return isFavorite;
    }

    @Override
    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    @Override
    public String getPackageType() {
        return packageType;
    }

    @Override
    public void setPackageType(String packageType) {
        this.packageType = packageType;
    }

    @Override
    public void setPriorityCargo(String priorityCargo) {
        this.priorityCargo = priorityCargo;
    }

    @Override
    public String getPriorityCargo() {
        return priorityCargo;
    }

    @Override
    public String getLoadingPlace() {
        return loadingPlace;
    }

    @Override
    public void setLoadingPlace(String loadingPlace) {
        this.loadingPlace = loadingPlace;
    }

    @Override
    public long getMasterId() {
        return masterId;
    }

    @Override
    public void setMasterId(long masterId) {
        this.masterId = masterId;
    }

    @Override
    public float getMaxWeight() {
        return maxWeight;
    }

    @Override
    public void setMaxWeight(float maxWeight) {
        this.maxWeight = maxWeight;
    }

    @Override
    public float getMinWeight() {
        return minWeight;
    }

    @Override
    public void setMinWeight(float minWeight) {
        this.minWeight = minWeight;
    }

    @Override
    public int getRemain() {
        return remain;
    }

    @Override
    public void setRemain(int remain) {
        this.remain = remain;
    }

    @Override
    public String getSourceCityName() {
        return sourceCityName;
    }

    @Override
    public void setSourceCityName(String sourceCityName) {
        this.sourceCityName = sourceCityName;
    }

    @Override
    public String getPriority() {
        return priority;
    }

    /**
     * null is replaced with "0". For example, if Gson leaves priority null, write puts null in the
     * parcel and read calls this setter, so the copy ends up with "0".
     */
    @Override
    public void setPriority(String priority) {
        this.priority = priority == null ? "0" : priority;
    }

    @Override
    public String getStates() {
        return states;
    }

    @Override
    public void setStates(String states) {
        this.states = states;
    }

    @Override
    public boolean isCargoForced() {
        return isCargoForced;
    }

    @Override
    public void setCargoForced(boolean cargoForced) {
        isCargoForced = cargoForced;
    }

    @Override
    public boolean isReturn() {
        return IsReturn;
    }

    @Override
    public void setReturn(boolean aReturn) {
        IsReturn = aReturn;
    }


    /**
     * Reads fields directly, so destination appears untrimmed unless getDestination has already
     * been called. priorityCargo, isCargoForced and IsReturn are not shown.
     */
    @Override
    public String toString() {
        return "SaloonCargo{" +
                "masterId=" + masterId +
                ", cargo='" + cargo + '\'' +
                ", description='" + description + '\'' +
                ", loadingPlace='" + loadingPlace + '\'' +
                ", cargoCost=" + cargoCost +
                ", remain=" + remain +
                ", minWeight=" + minWeight +
                ", maxWeight=" + maxWeight +
                ", company='" + company + '\'' +
                ", destination='" + destination + '\'' +
                ", destinationCity='" + destinationCity + '\'' +
                ", cargoNo=" + cargoNo +
                ", packageType='" + packageType + '\'' +
                ", sourceCityName='" + sourceCityName + '\'' +
                ", isFavorite=" + isFavorite +
                ", priority='" + priority + '\'' +
                ", states='" + states + '\'' +
                '}';
    }
}
