/*
 * Holds one cargo number record. Gson fills CargoNumber from the JSON key "CargoNumber", while id
 * has no JSON name and is set through setId.
 */
package ir.valvilix.data.local.db.to;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class CargoNumberHistory {
    /**
     * Has no annotation, so Gson matches it only by the field name "id"; it backs the id column
     * that the migration adds.
     */
    private long id;

    @SerializedName("CargoNumber")
    public long CargoNumber;

    public long getCargoNumber() {
        return CargoNumber;
    }

    public void setCargoNumber(long cargoNumber) {
        CargoNumber = cargoNumber;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
