/*
 * Event posted when a LocationUpdateCallback registration is cancelled. Delivering it disables the
 * stub's LocationClient holder, whichever listener it is delivered to.
 */
package app.location;

final class HolderFlushNotifier implements com.google.android.gms.common.api.internal.d_2.b_2 {

    final LocationCallbackStub holder;

    HolderFlushNotifier(LocationCallbackStub holder) {
        this.holder = holder;
    }

    @Override
    public final void a(Object listener) {
        fused.LocationUpdateCallback realListener = (fused.LocationUpdateCallback) listener;
        LocationClient locationClient = holder.getHolder();
        locationClient.disable();
    }

    @Override
    public final void b() {
    }
}
