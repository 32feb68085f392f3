package ir.valvilix.icapp.web.api.model;

import androidx.annotation.Keep;

import l5.c_2;

import org.parceler.Parcel;

/**
 * Parceler model for a cost range used as a cargo filter. Both bounds start at 0.
 */
@Parcel
@Keep
public class CargoCost {
    @c_2("Max")
    public long Max;
    @c_2("Min")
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
