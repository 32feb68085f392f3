/*
 * Plain city record mapped from the JSON keys "Name" and "ID" and parcelable through Parceler; its
 * text form is just its name.
 */
package ir.valvilix.data.model.adv;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
@Keep
public class AdvCity {
    @SerializedName("Name")
    public String name = "";

    @SerializedName("ID")
    public int id = 0;

    @NonNull
    @Override
    public String toString() {
        return name;
    }
}
