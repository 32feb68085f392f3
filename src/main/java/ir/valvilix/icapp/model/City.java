/*
 * Gson model for a city entry with the same fields as Cargo and Company. City$$Parcelable copies
 * all of them through these getters and setters when a City crosses a Parcel.
 */
package ir.valvilix.icapp.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
@Keep
public class City {
    /**
     * A boxed Long, so a missing or null JSON code stays null instead of becoming 0.
     */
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

    public Long getCode ( ) { return Code ; }

    public void setCode ( Long Code ) { this . Code = Code ; }

    public int getCount ( ) { return Count ; }

    public void setCount ( int Count ) { this . Count = Count ; }

    public String getName ( ) { return Name ; }

    public void setName ( String Name ) { this . Name = Name ; }

    public int getRemain ( ) { return Remain ; }

    public void setRemain ( int Remain ) { this . Remain = Remain ; }

    public int getType ( ) { return Type ; }

    public void setType ( int Type ) { this . Type = Type ; }

}
