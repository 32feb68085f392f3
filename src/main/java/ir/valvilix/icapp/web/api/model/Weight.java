/*
 * Holds a float minimum and maximum under the JSON keys Min and Max, both 0 until set.
 * Weight$$Parcelable copies them through these accessors.
 */
package ir.valvilix.icapp.web.api.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
@Keep
public class Weight {
    @SerializedName("Max")
    public float Max;
    @SerializedName("Min")
    public float Min;

    public float getMax() {
        return Max;
    }

    public float getMin() {
        return Min;
    }

    public void setMax(float max) {
        Max = max;
    }

    public void setMin(float min) {
        Min = min;
    }
}
