/*
 * Event carrying one Location; delivering it calls onLocationChanged on the listener, cast to
 * LocationUpdateListener.
 */
package app.location;

import android.location.Location;

final class LocationNotifier implements com.google.android.gms.common.api.internal.d_2.b_2 {

    final Location location;

    LocationNotifier(LocationListenerStub owner, Location location) {
        this.location = location;
    }

    @Override
    public final void a(Object listener) {
        ((fused.LocationUpdateListener) listener).onLocationChanged(this.location);
    }

    @Override
    public final void b() {
    }
}
