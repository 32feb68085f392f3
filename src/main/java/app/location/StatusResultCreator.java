/*
 * Decodes a StatusResult by scanning fields up to the end given by f2.b_2.v. Field 1 is kept as
 * the Status and any other field is skipped. If field 1 is absent, the result wraps null.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class StatusResultCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = f2.b_2.v(parcel);
        Status status = null;

        while (parcel.dataPosition() < end) {
            int header = f2.b_2.o(parcel);
            // If field 1 appears more than once, each read overwrites the last, so the final
            // occurrence wins.
            if (f2.b_2.i(header) != 1) {
                f2.b_2.u(parcel, header);
            } else {
                status = f2.b_2.c(parcel, header, Status.CREATOR);
            }
        }

        f2.b_2.h(parcel, end);
        return new StatusResult(status);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StatusResult[size];
    }
}
