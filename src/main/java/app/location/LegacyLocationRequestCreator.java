/*
 * Rebuilds a LegacyLocationRequest from a parcel by reading tagged fields until the end position
 * returned by f2.b_2.v, then passing them to the constructor. Field 1 is the request, 5 the
 * identity list, 8, 9, 11 and 12 are booleans, 13 is a string and 14 a long. Any other field
 * number is passed to f2.b_2.u, so it does not stop the loop.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;

public final class LegacyLocationRequestCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = f2.b_2.v(parcel);
        LocationRequest packable = null;
        ArrayList list = null;

        String moduleId = null;
        // These defaults apply when a field is absent; for example, with no field 14 the interval
        // stays Long.MAX_VALUE and the constructor leaves it unset.
        boolean backgroundHiPower = false;
        boolean implicit = false;
        boolean remoteMonitor = false;
        boolean activityClient = false;
        long friendUpdateIntervalMs = Long.MAX_VALUE;

        while (parcel.dataPosition() < end) {
            int header = f2.b_2.o(parcel);
            switch (f2.b_2.i(header)) {
                case 1:
                    packable = f2.b_2.c(parcel, header, LocationRequest.CREATOR);
                    break;
                case 5:
                    list = f2.b_2.g(parcel, header, e2.d_2.CREATOR);
                    break;
                case 8:
                    backgroundHiPower = f2.b_2.j(parcel, header);
                    break;
                case 9:
                    implicit = f2.b_2.j(parcel, header);
                    break;
                case 11:
                    remoteMonitor = f2.b_2.j(parcel, header);
                    break;
                case 12:
                    activityClient = f2.b_2.j(parcel, header);
                    break;
                case 13:
                    moduleId = f2.b_2.d(parcel, header);
                    break;
                case 14:
                    friendUpdateIntervalMs = f2.b_2.s(parcel, header);
                    break;
                default:
                    f2.b_2.u(parcel, header);
                    break;
            }
        }

        // f2.b_2.h is called with the same end value after the loop has consumed every field.
        f2.b_2.h(parcel, end);
        // Mapping is by position: field 8 goes to hiPower, 9 to onlyActive, 11 to implicit and 12
        // to activityClient. The local names differ from the constructor's parameter names, so
        // follow the position rather than the name.
        return new LegacyLocationRequest(packable, list, backgroundHiPower, implicit, remoteMonitor, activityClient,
                moduleId, friendUpdateIntervalMs);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LegacyLocationRequest[size];
    }
}
