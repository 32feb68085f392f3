/*
 * Gson-mapped holder for a cargo's company, description, destination and loading place, using the
 * same JSON keys as the matching SaloonCargo fields. Unlike SaloonCargo.getDestination,
 * getDestination here returns the stored text without trimming, and each member is a plain getter
 * or setter.
 */
package ir.valvilix.data.local.db.to;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class SaloonCargoDetail {

    @SerializedName("Company")
    private String company;
    @SerializedName("Description")
    private String description;
    /**
     * The key must stay "Distination" so that Gson's exact key matching fills this field.
     */
    @SerializedName("Distination")
    private String destination;
    @SerializedName("Loading")
    private String loadingPlace;

    public String getCompany() {
        return company;
    }

    public String getDescription() {
        return description;
    }

    public String getDestination() {
        return destination;
    }

    public String getLoadingPlace() {
        return loadingPlace;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void setLoadingPlace(String loadingPlace) {
        this.loadingPlace = loadingPlace;
    }
}
