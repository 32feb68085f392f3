package ir.valvilix.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * One driver type as the server lists it; kept inside DriverTypeInfo on the stored user.
 */
@Keep
public class DriverType {
    @SerializedName("ID")
    private int id;
    @SerializedName("Name")
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
