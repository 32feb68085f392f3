/*
 * Binder-side receiver for LocationUpdateListener registrations. Location updates and
 * cancellations become notifiers passed to c on the holder's current handle, which is fetched on
 * each call so that withTask replacements take effect.
 */
package app.location;

import android.location.Location;

final class LocationListenerStub extends fused.LocationListenerBinder {

    private final LocationClient holder;

    LocationListenerStub(LocationClient holder) {
        this.holder = holder;
    }

    final LocationClient getHolder() {
        return this.holder;
    }

    final void flushPending() {
        holder.getTask().a();
    }

    @Override
    public final void onCancelled() {
        // Cancellation goes to ListenerFlushNotifier, which disables the holder rather than
        // calling the listener.
        ListenerFlushNotifier flushNotifier = new ListenerFlushNotifier(this);
        com.google.android.gms.common.api.internal.d_2 task = this.holder.getTask();
        task.c(flushNotifier);
    }

    final LocationListenerStub withTask(com.google.android.gms.common.api.internal.d_2 task) {
        this.holder.setTask(task);
        return this;
    }

    @Override
    public final void onLocationUpdate(Location location) {
        LocationNotifier locationNotifier = new LocationNotifier(this, location);
        com.google.android.gms.common.api.internal.d_2 task = this.holder.getTask();
        task.c(locationNotifier);
    }

}
