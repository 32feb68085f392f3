/*
 * Event carrying one LocationResult; delivering it calls onLocationResult on the listener, cast to
 * LocationUpdateCallback. Its b() does nothing.
 */
package app.location;

import com.google.android.gms.location.LocationResult;

final class LocationResultNotifier implements com.google.android.gms.common.api.internal.d_2.b_2 {

    final LocationResult locationResult;

    LocationResultNotifier(LocationCallbackStub owner, LocationResult locationResult) {
        this.locationResult = locationResult;
    }

    @Override
    public final void a(Object listener) {
        ((fused.LocationUpdateCallback) listener).onLocationResult(this.locationResult);
    }

    @Override
    public final void b() {
    }

}
