/*
 * Binder-side receiver for LocationUpdateCallback registrations. Each incoming location result,
 * availability change or cancellation is wrapped in a notifier and passed to c on the holder's
 * current d_2 handle. The handle is looked up again on every call, so a replacement made through
 * withTask applies to later events.
 */
package app.location;

import android.os.RemoteException;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

final class LocationCallbackStub extends fused.LocationCallbackBinder {

    private final LocationClient holder;

    LocationCallbackStub(LocationClient holder) {
        this.holder = holder;
    }

    final void flushPending() {
        com.google.android.gms.common.api.internal.d_2 task = this.holder.getTask();
        task.a();
    }

    final LocationClient getHolder() {
        return this.holder;
    }

    @Override
    public final void onLocationAvailability(LocationAvailability locationAvailability) throws RemoteException {
        LocationAvailabilityNotifier availabilityNotifier =
                new LocationAvailabilityNotifier(this, locationAvailability);
        com.google.android.gms.common.api.internal.d_2 task = this.holder.getTask();
        task.c(availabilityNotifier);
    }

    @Override
    public final void onCancelled() {
        // Cancellation does not reach the listener's own callbacks; its notifier disables the
        // holder instead.
        HolderFlushNotifier flushNotifier = new HolderFlushNotifier(this);
        com.google.android.gms.common.api.internal.d_2 task = this.holder.getTask();
        task.c(flushNotifier);
    }

    final LocationCallbackStub withTask(com.google.android.gms.common.api.internal.d_2 task) {
        // Returns this, so the stub can be created and bound to a handle in one expression.
        this.holder.setTask(task);
        return this;
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) throws RemoteException {
        LocationResultNotifier locationResultNotifier =
                new LocationResultNotifier(this, locationResult);
        com.google.android.gms.common.api.internal.d_2 task = this.holder.getTask();
        task.c(locationResultNotifier);
    }

}
