/*
 * Wraps a LocationRequest in an older parcel format. The constructor copies the given request into
 * a builder, folds the legacy flags, identity list and passive interval into it, and keeps only
 * the built LocationRequest. LegacyLocationRequestCreator decodes the parcel fields and calls that
 * constructor. writeToParcel emits only field 1, so the flags and list that were read in survive
 * only as far as they changed the built request. equals, hashCode and toString all delegate to the
 * wrapped request.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import androidx.annotation.Nullable;

import com.google.android.gms.location.LocationRequest;

import e2.p_2;

import java.util.List;

@Deprecated
public final class LegacyLocationRequest extends f2.a_2 {

    public static final Parcelable.Creator<LegacyLocationRequest> CREATOR = new LegacyLocationRequestCreator();

    LocationRequest locationRequest;

    @Deprecated
    public static LegacyLocationRequest create(@Nullable String tag, LocationRequest request) {
        return new LegacyLocationRequest(request, null, false, false, false, false, null, Long.MAX_VALUE);
    }

    LegacyLocationRequest(LocationRequest request,
                          @Nullable List list,
                          boolean hiPower,
                          boolean onlyActive,
                          boolean implicit,
                          boolean activityClient,
                          @Nullable String moduleId,
                          long passiveInterval) {
        LocationRequest.a_2 builder = new LocationRequest.a_2(request);
        // A null list skips this block and keeps whatever work source the request already had,
        // unlike an empty list.
        if (list != null) {
            // An empty identity list clears the work source
            WorkSource workSource;
            if (list.isEmpty()) {
                workSource = null;
            } else {
                workSource = new WorkSource();
                for (e2.d_2 info : (List<e2.d_2>) list) {
                    j2.o_2.a(workSource, info.f, info.g);
                }
            }

            builder.n(workSource);
        }

        if (hiPower) {
            builder.c(1);
        }

        if (onlyActive) {
            builder.l(2);
        }

        if (implicit) {
            builder.m(true);
        }

        if (activityClient) {
            builder.k(true);
        }

        // Long.MAX_VALUE means "not set"; it is also the creator's default when field 14 is
        // absent, so a missing field leaves the request's value unchanged.
        if (passiveInterval != Long.MAX_VALUE) {
            builder.e(passiveInterval);
        }

        // Only the built request is stored; moduleId and the individual flags are not kept
        // anywhere.
        locationRequest = builder.a();
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        boolean result;

        if (other instanceof LegacyLocationRequest) {
            LegacyLocationRequest request = (LegacyLocationRequest) other;
            // Equality depends only on the wrapped requests, which keeps it consistent with
            // hashCode below.
            result = p_2.b(locationRequest, request.locationRequest);
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        return locationRequest.hashCode();
    }

    @Override
    public final String toString() {
        return locationRequest.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The value from f2.c_2.a is passed back to f2.c_2.b after field 1 is written, so the two
        // calls bracket the single field.
        int num = f2.c_2.a(dest);
        f2.c_2.n(dest, 1, locationRequest, flags, false);
        f2.c_2.b(dest, num);
    }
}
