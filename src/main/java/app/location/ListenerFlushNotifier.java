/*
 * Event posted when a LocationUpdateListener registration is cancelled. Delivering it disables the
 * stub's LocationClient holder, whichever listener receives it.
 */
package app.location;

final class ListenerFlushNotifier implements com.google.android.gms.common.api.internal.d_2.b_2 {

    final LocationListenerStub owner;

    ListenerFlushNotifier(LocationListenerStub owner) {
        this.owner = owner;
    }

    @Override
    public final void a(Object listener) {
        fused.LocationUpdateListener listener2 = (fused.LocationUpdateListener) listener;

        LocationClient holder = owner.getHolder();
        holder.disable();
    }

    @Override
    public final void b() {
    }
}
