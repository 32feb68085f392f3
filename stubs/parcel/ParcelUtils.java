// Stands in for the renamed copy of Parceler's org.parceler.Parcels that the screens import as
// parcel.ParcelUtils (and under a few other packages); every member forwards to the real Parcels.
package parcel;

import android.os.Parcelable;

import org.parceler.Parcels;

public final class ParcelUtils {
    private ParcelUtils() {
    }

    public static <T> Parcelable wrap(T input) {
        return Parcels.wrap(input);
    }

    public static <T> Parcelable toParcelable(T input) {
        return Parcels.wrap(input);
    }

    public static <T> T unwrap(Parcelable input) {
        return Parcels.unwrap(input);
    }

    public static <T> T fromParcel(Parcelable input) {
        return Parcels.unwrap(input);
    }

    public static <T> T fromParcelable(Parcelable input) {
        return Parcels.unwrap(input);
    }

    public static <T> T parseParcelable(Parcelable input) {
        return Parcels.unwrap(input);
    }
}
