/*
 * Parcelable carrier of a single Status. j() exposes it for the c2.l_2 interface, and
 * writeToParcel writes it as field 1. StatusResultCreator reads it back, and
 * FusedLocationCallbackStub decodes it for onStatusResult.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class StatusResult extends f2.a_2 implements c2.l_2 {

    /**
     * One shared instance, built once at class load, wrapping Status.k.
     */
    public static final StatusResult DEFAULT_RESULT = new StatusResult(Status.k);

    public static final Parcelable.Creator<StatusResult> CREATOR = new StatusResultCreator();

    private final Status status;

    public StatusResult(Status status) {
        this.status = status;
    }

    @Override
    public final Status j() {
        return status;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int i = f2.c_2.a(dest);
        f2.c_2.n(dest, 1, status, flags, false);
        f2.c_2.b(dest, i);
    }
}
