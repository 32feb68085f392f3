/*
 * One sort rule for a cargo query: an int Type and a field Name, sent under the JSON keys Type and
 * Name, with Name defaulting to CargoCost.
 */
package ir.valvilix.icapp.web.api.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class SortCargo {
    @SerializedName("Type")
    public int cargoSetSort;
    @SerializedName("Name")
    public String Name = "CargoCost";

    public int getCargoSetSort() {
        return cargoSetSort;
    }

    public String getName() {
        return Name;
    }

    public void setCargoSetSort(int cargoSetSort) {
        this.cargoSetSort = cargoSetSort;
    }

    public void setName(String name) {
        Name = name;
    }
}
