package parcel;

import android.os.Parcelable;

import org.parceler.Parcels;

/** Puts @Parcel models into Bundles and takes them out again, through org.parceler.Parcels. */
public final class ParcelUtils {

    private ParcelUtils() {
    }

    public static Parcelable wrap(Object input) {
        return Parcels.wrap(input);
    }

    public static Parcelable toParcelable(Object input) {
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
