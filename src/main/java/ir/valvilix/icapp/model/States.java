/*
 * Gson and Parceler model with public fields for code, count, name, remain and type; Code is a
 * boxed Long that may be null.
 */
package ir.valvilix.icapp.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
@Keep
public class States {

    @SerializedName("Code")
    public Long Code;
    @SerializedName("Count")
    public int Count;
    @SerializedName("Name")
    public String Name;
    @SerializedName("Remain")
    public int Remain;
    @SerializedName("Type")
    public int Type;

    /**
     * Unboxes Code and maps null to 0, so callers and the parcel writer always get a primitive
     * long; setCode boxes its long back.
     */
    public long getCode() {
        return Code != null ? Code : 0L;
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

    public void setCode(long code) {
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
