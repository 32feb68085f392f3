/*
 * Holds a long minimum and maximum under the JSON keys Min and Max. Both start at 0, and
 * CargoCost$$Parcelable copies them through these accessors.
 */
package ir.valvilix.icapp.web.api.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
@Keep
public class CargoCost {
    @SerializedName("Max")
    public long Max;
    @SerializedName("Min")
    public long Min;

    public long getMax() {
        return Max;
    }

    public long getMin() {
        return Min;
    }

    public void setMax(long max) {
        Max = max;
    }

    public void setMin(long min) {
        Min = min;
    }
}
