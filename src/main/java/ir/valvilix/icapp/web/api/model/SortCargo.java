package ir.valvilix.icapp.web.api.model;

import androidx.annotation.Keep;

import l5.c_2;

/**
 * One sort directive. Name defaults to "CargoCost", and Type is sent as an int. It is not
 * Parcel-backed, which is why PaginationCargo's parcel form omits the sort list.
 */
@Keep
public class SortCargo {
    @c_2("Type")
    public int cargoSetSort;
    @c_2("Name")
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
