/*
 * Bundles a type code with up to two binders, a PendingIntent and a tag, written as parcel fields
 * 1, 2, 3, 4 and 6. The factories fix the type: 1 for a y2.x_2 callback, 2 for a y2.u_2 status
 * callback and 4 for a ListenerRequest. LocationClientRequestCreator reads the same field numbers
 * back into the package-private constructor. No field 5 is written.
 */
package app.location;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public final class LocationClientRequest extends f2.a_2 {

    public static final Parcelable.Creator<LocationClientRequest> CREATOR = new LocationClientRequestCreator();

    @Nullable
    private final IBinder clientBinder;

    @Nullable
    private final IBinder callbackBinder;

    // Left null by the factory methods
    @Nullable
    private final PendingIntent pendingIntent;

    @Nullable
    private final String tag;

    /**
     * The factories only produce 1, 2 or 4, but a decoded parcel can carry any int, or 0 when
     * field 1 is missing.
     */
    private final int type;

    LocationClientRequest(int type,
                          @Nullable IBinder list,
                          @Nullable IBinder remote,
                          @Nullable PendingIntent pendingIntent,
                          @Nullable String tag) {
        this.type = type;
        this.clientBinder = list;
        callbackBinder = remote;
        this.pendingIntent = pendingIntent;
        this.tag = tag;
    }

    /**
     * Both interfaces are cast directly to IBinder, so the objects passed must also be IBinder
     * instances or a ClassCastException is thrown; a null list stays null.
     */
    public static LocationClientRequest createWithCallback(@Nullable IInterface list,
                                                                   y2.x_2 callback,
                                                                   String tag) {
        return new LocationClientRequest(
                1,
                list == null ? null : (IBinder) list,
                (IBinder) callback,
                null,
                tag);
    }

    public static LocationClientRequest createWithStatusCallback(@Nullable IInterface list,
                                                                         y2.u_2 statusCallback,
                                                                         String tag) {
        return new LocationClientRequest(
                2,
                list == null ? null : (IBinder) list,
                (IBinder) statusCallback,
                null,
                tag);
    }

    /**
     * Type 4 carries only the listener binder in field 3; the field-2 binder and the tag are null.
     */
    public static LocationClientRequest createWithListener(ListenerRequest listener) {
        return new LocationClientRequest(4, null, (IBinder) listener, null, null);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int type = this.type;
        int i = f2.c_2.a(dest);
        // The field numbers written here must match the case labels in
        // LocationClientRequestCreator for a round trip to restore every value.
        f2.c_2.j(dest, 1, type);
        f2.c_2.i(dest, 2, clientBinder, false);
        f2.c_2.i(dest, 3, callbackBinder, false);
        f2.c_2.n(dest, 4, pendingIntent, flags, false);
        f2.c_2.o(dest, 6, tag, false);
        f2.c_2.b(dest, i);
    }
}
