/*
 * Describes one package type option in a cargo filter, with a name, count, remain, code and type.
 * Gson maps it from JSON, and the generated PackageTypeFilter$$Parcelable carries it between
 * components through its getters and setters.
 */
package ir.valvilix.icapp.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
@Keep
public class PackageTypeFilter {
    @SerializedName("Name")
    public String Name;
    @SerializedName("Count")
    public int Count;
    @SerializedName("Remain")
    public int Remain;
    /**
     * Boxed so that a missing code can stay null; the parcel wrapper writes a presence flag for
     * it.
     */
    @SerializedName("Code")
    public Long Code;
    @SerializedName("Type")
    public int Type;

    public Long getCode() {
        return Code;
    }

    public int getCount() {
        return Count;
    }

    public String getName() {
        return Name;
    }

    public int getRemain() {
        return Remain;
    }

    public int getType() {
        return Type;
    }

    public void setCode(Long code) {
        Code = code;
    }

    public void setCount(int count) {
        Count = count;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setRemain(int remain) {
        Remain = remain;
    }

    public void setType(int type) {
        Type = type;
    }
}
