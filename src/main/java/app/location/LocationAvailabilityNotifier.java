/*
 * Event carrying one LocationAvailability value. Delivering it calls onAvailabilityChanged on the
 * listener, which must be a LocationUpdateCallback or the cast fails.
 */
package app.location;

import com.google.android.gms.location.LocationAvailability;

final class LocationAvailabilityNotifier implements com.google.android.gms.common.api.internal.d_2.b_2 {

    final LocationAvailability locationAvailability;

    LocationAvailabilityNotifier(LocationCallbackStub owner, LocationAvailability locationAvailability) {
        this.locationAvailability = locationAvailability;
    }

    @Override
    public final void a(Object listener) {
        ((fused.LocationUpdateCallback) listener).onAvailabilityChanged(this.locationAvailability);
    }

    @Override
    public final void b() {
    }
}
