/*
 * Holds one cargo listing for the Cargo interface. Gson fills it from JSON through the
 * SerializedName keys, and Parceler carries it between Android components through
 * VirtualSaloonCargo$$Parcelable. Most accessors plainly get or set a field; getDestination trims
 * the stored text in place, and setPriority turns empty input into "0". Gson writes fields
 * directly, so setter rules apply only where code calls the setters, such as the Parcelable read.
 * The fields sourceCityName, isFavorite and priority have no SerializedName and are matched by
 * their field names in JSON.
 */
package ir.valvilix.data.local.db.to;

import androidx.annotation.Keep;

import org.parceler.Parcel;

import com.google.gson.annotations.SerializedName;
import app.util.StringUtils;

@Parcel
@Keep
public class VirtualSaloonCargo implements Cargo {
    /**
     * Filled from the JSON key MasterID; carried through parcels as a long.
     */
    @SerializedName("MasterID")
    private long masterId;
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
     * The JSON key is spelled Distination; changing the spelling here would stop destination being
     * filled from JSON.
     */
    @SerializedName("Distination")
    private String destination;
    /**
     * Filled from the JSON key City.
     */
    @SerializedName("City")
    private String destinationCity;
    @SerializedName("CargoNo")
    private int cargoNo;
    @SerializedName("Package")
    private String packageType;
    @SerializedName("IsForcedCargo")
    private boolean isCargoForced;
    @SerializedName("States")
    private String states;

    /**
     * Has no SerializedName, so JSON can fill it only under the key sourceCityName.
     */
    private String sourceCityName;

    private boolean isFavorite;

    /**
     * The field name is capitalised and mapped from Is_Return; isReturn reads it and setReturn
     * writes it.
     */
    @SerializedName("Is_Return")
    private boolean IsReturn;
    @SerializedName("Priority_Cargo")
    public String priorityCargo;

    private String priority;

    /**
     * Filled from the JSON key idp and kept through parcels as a long.
     */
    @SerializedName("idp")
    private long idp;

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

    @Override
    public String getDestination() {
        // Trims only when StringUtils.isNotEmpty accepts the value, and stores the result back.
        // For example, " Yard 5 " reads as "Yard 5", and toString shows the trimmed text after any
        // get.
        if (StringUtils.isNotEmpty(destination)) {
            destination = destination.trim();
        }
        return destination;
    }

    @Override
    public String getDestinationCity() {
        return destinationCity;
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
    public int getRemain() {
        return remain;
    }

    @Override
    public String getStates() {
        return states;
    }

    @Override
    public boolean isCargoForced() {
        return isCargoForced;
    }

    @Override
    public boolean isFavorite() {
        return isFavorite;
    }

    @Override
    public void setCargo(String cargo) {
        this.cargo = cargo;
    }

    @Override
    public void setCargoCost(int cargoCost) {
        this.cargoCost = cargoCost;
    }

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

    @Override
    public void setDestination(String destination) {
        this.destination = destination;
    }

    @Override
    public void setDestinationCity(String destinationCity) {
        this.destinationCity = destinationCity;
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
    }

    @Override
    public void setMinWeight(float minWeight) {
    }

    @Override
    public void setPackageType(String packageType) {
        this.packageType = packageType;
    }

    @Override
    public void setPriority(String priority) {
        // Null or empty input becomes "0": setPriority(null) and setPriority("") both store "0",
        // while " " is kept as given.
        this.priority = (priority == null || priority.equals("")) ? "0" : priority;
    }

    @Override
    public void setRemain(int remain) {
        this.remain = remain;
    }

    @Override
    public void setStates(String states) {
        this.states = states;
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
    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    @Override
    public boolean isReturn() {
        return IsReturn;
    }

    @Override
    public String getPriorityCargo() {
        return priorityCargo;
    }

    @Override
    public void setPriorityCargo(String priorityCargo) {
        this.priorityCargo = priorityCargo;
    }

    @Override
    public void setReturn(boolean aReturn) {
        IsReturn = aReturn;
    }

    @Override
    public String toString() {
        // Builds a debug string by plain concatenation, so null strings appear as null.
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
                ", priorityCargo='" + priorityCargo + '\'' +
                ", states='" + states + '\'' +
                '}';
    }

    @Override
    public String getEndDateTime() {
        return null;
    }

    @Override
    public void setEndDateTime(String endDateTime) {

    }

    /**
     * VirtualSaloonCargo$$Parcelable writes and reads this value next to masterId.
     */
    public long getIdp() {
        return idp;
    }

    public void setIdp(long idp) {
        this.idp = idp;
    }
}
