/*
 * Gson fills the private fields from the server keys, and the class offers only getters. The Name
 * key lands in title. getDuration turns the day count into text, so 30 days reads as "30". id and
 * price are longs, days an int.
 */
package ir.valvilix.icapp.model;

import androidx.annotation.Keep;
import com.google.gson.annotations.SerializedName;

/** One package that can be bought (Payment/GetPackage). */
@Keep
public class PackageItem {
    @SerializedName("ID")
    private long id;

    @SerializedName("Name")
    private String title;

    @SerializedName("Description")
    private String description;

    @SerializedName("Days")
    private int days;

    @SerializedName("Price")
    private long price;

    @SerializedName("IsCapp")
    private boolean isCapp;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getDuration() {
        return String.valueOf(days);
    }

    public long getPrice() {
        return price;
    }

    public boolean isCapp() {
        return isCapp;
    }
}
