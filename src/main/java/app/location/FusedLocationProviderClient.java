/*
 * Public entry point for fused location calls: each method wraps its arguments in a remote
 * operation and passes it to the inherited registerListener, executeCall or unregisterListener of
 * clientapi.ApiClient. An update request first binds the listener to a looper, then pairs it with
 * a ListenerHolder whose later step is a LocationClient2 method reference. One-shot reads of the
 * current and last location go through executeCall with a numeric code. Both constructors tie the
 * client to the shared API definition, with no options and default settings.
 */
package app.location;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;

import common.Checks;

public final class FusedLocationProviderClient extends clientapi.ApiClient implements fused.FusedLocationApi {

    /**
     * Static, so all instances share this key, and the API definition below is built from it.
     */
    static final clientapi.ApiDefinition.ClientKey clientKey = new clientapi.ApiDefinition.ClientKey();
    /**
     * Definition passed by both constructors; its ClientBuilder produces the LocationClient2 that
     * the remote operations cast their api argument to.
     */
    public static final clientapi.ApiDefinition API = new clientapi.ApiDefinition<>("LocationServices.API", new ClientBuilder(), clientKey);
    private static final Object lock = new Object();


    /**
     * Registration path for LocationUpdateCallback listeners, whose holder step is
     * LocationClient2.removeCallbackUpdates. The same holder object goes both to the update
     * operation and to the builder chain.
     */
    private final tasks.Task requestLocationUpdatesPrimary(LocationRequest request, com.google.android.gms.common.api.internal.d_2 callbacks) {
        ListenerHolder holder = new ListenerHolder(this, callbacks, LocationClient2::removeCallbackUpdates);
        LocationUpdateExecutor execution = new LocationUpdateExecutor(holder, request);
        return this.registerListener(com.google.android.gms.common.api.internal.g_2.a().b(execution).d(holder).e(callbacks).c(2436).a());
    }

    /**
     * Same as the primary path but for LocationUpdateListener: the holder step is
     * LocationClient2.removeListenerUpdates, and the request is sent through
     * LocationUpdatesOperation.
     */
    private final tasks.Task requestLocationUpdatesSecondary(LocationRequest request, com.google.android.gms.common.api.internal.d_2 callbacks) {
        ListenerHolder holder = new ListenerHolder(this, callbacks, LocationClient2::removeListenerUpdates);
        LocationUpdatesOperation operation = new LocationUpdatesOperation(holder, request);
        return this.registerListener(com.google.android.gms.common.api.internal.g_2.a().b(operation).d(holder).e(callbacks).c(2435).a());
    }


    @Override
    public final tasks.Task<Void> requestCallbackUpdates(LocationRequest request, fused.LocationUpdateCallback listener, Looper looper) {
        // A null looper means the calling thread's looper. Looper.myLooper returns null on a
        // thread without one, and checkNotNull then fails with the given message.
        if (looper == null) {
            looper = Looper.myLooper();
            Checks.checkNotNull(looper, "invalid null looper");
        }

        com.google.android.gms.common.api.internal.d_2 callbacks = com.google.android.gms.common.api.internal.e_2.a(
                        listener,
                        looper,
                        fused.LocationUpdateCallback.class.getSimpleName());
        return this.requestLocationUpdatesPrimary(request, callbacks);
    }

    @Override
    public final tasks.Task<Location> getCurrentLocation(int priority, tasks.CancellationToken cListener) {
        // Only the priority is set, so the other option fields keep the builder's defaults.
        fused.CurrentLocationOptions.Builder builder = new fused.CurrentLocationOptions.Builder();
        builder.setPriority(priority);
        fused.CurrentLocationOptions options = builder.build();
        CurrentLocationOperation operation = new CurrentLocationOperation(options, cListener);
        return executeCall(com.google.android.gms.common.api.internal.h.a().b(operation).e(2415).a());
    }

    @Override
    public final tasks.Task<Location> getLastLocation() {
        return executeCall(com.google.android.gms.common.api.internal.h.a().b(LocationClientExecutor.INSTANCE).e(2414).a());
    }

    @Override
    public final tasks.Task<Void> requestListenerUpdates(LocationRequest request, fused.LocationUpdateListener listener, Looper looper) {
        if (looper == null) {
            looper = Looper.myLooper();
            Checks.checkNotNull(looper, "invalid null looper");
        }

        com.google.android.gms.common.api.internal.d_2 callbacks = com.google.android.gms.common.api.internal.e_2.a(
                listener,
                looper,
                fused.LocationUpdateListener.class.getSimpleName());
        return this.requestLocationUpdatesSecondary(request, callbacks);
    }

    @Override
    public final tasks.Task<Void> removeListenerUpdates(fused.LocationUpdateListener listener) {
        // The key is built from the listener and the same simple class name that
        // requestListenerUpdates used when registering it.
        com.google.android.gms.common.api.internal.d_2.a_2 callbacks =
                com.google.android.gms.common.api.internal.e_2.c(listener, fused.LocationUpdateListener.class.getSimpleName());
        tasks.Task task = this.unregisterListener(callbacks, 2418);
        // Using Runnable::run as the executor runs the mapping step inline, on whichever thread
        // completes the unregister task.
        return task.h(Runnable::run, NullResultParser.INSTANCE);
    }

    @Override
    public final tasks.Task<Void> removeCallbackUpdates(fused.LocationUpdateCallback listener) {
        com.google.android.gms.common.api.internal.d_2.a_2 callbacks =
                com.google.android.gms.common.api.internal.e_2.c(listener, fused.LocationUpdateCallback.class.getSimpleName());
        tasks.Task task = this.unregisterListener(callbacks, 2418);
        return task.h(Runnable::run, EmptyResultParser.INSTANCE);
    }

    @Override
    protected final String getAttributionTag(Context context) {
        return null;
    }

    public FusedLocationProviderClient(Activity activity) {
        super(activity, API, clientapi.ApiDefinition.Options.NO_OPTIONS, clientapi.ApiClient.Settings.DEFAULT);
    }

    public FusedLocationProviderClient(Context context) {
        super(context, API, clientapi.ApiDefinition.Options.NO_OPTIONS, clientapi.ApiClient.Settings.DEFAULT);
    }
}
