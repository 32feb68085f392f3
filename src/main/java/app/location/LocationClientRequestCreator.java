/*
 * Reverses LocationClientRequest.writeToParcel. It reads fields 1 to 4 and 6 into locals up to the
 * end from f2.b_2.v, skips any other field, and then builds the request. Locals keep their
 * defaults, 0 or null, when a field is absent.
 */
package app.location;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class LocationClientRequestCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = f2.b_2.v(parcel);

        int type = 0;
        IBinder list = null;
        IBinder remote = null;
        PendingIntent pendingIntent = null;
        String tag = null;

        while (parcel.dataPosition() < end) {
            int header = f2.b_2.o(parcel);
            switch (f2.b_2.i(header)) {
                case 1:
                    type = f2.b_2.q(parcel, header);
                    break;
                case 2:
                    list = f2.b_2.p(parcel, header);
                    break;
                case 3:
                    remote = f2.b_2.p(parcel, header);
                    break;
                case 4:
                    pendingIntent = f2.b_2.c(parcel, header, PendingIntent.CREATOR);
                    break;
                // The default label sits before case 6, but a switch matches by label, so field 6
                // still reaches the tag read. Only unlisted numbers are skipped.
                default:
                    f2.b_2.u(parcel, header);
                    break;
                case 6:
                    tag = f2.b_2.d(parcel, header);
                    break;
            }
        }

        // The end check runs once, after every field has been consumed.
        f2.b_2.h(parcel, end);
        return new LocationClientRequest(type, list, remote, pendingIntent, tag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LocationClientRequest[size];
    }
}
