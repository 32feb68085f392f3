package ir.valvilix.icapp.web.api.model;

import androidx.annotation.Keep;

import l5.c_2;

import org.parceler.Parcel;

/**
 * Parceler model for a weight range filter with float bounds that default to 0.
 */
@Parcel
@Keep
public class Weight {
    @c_2("Max")
    public float Max;
    @c_2("Min")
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
