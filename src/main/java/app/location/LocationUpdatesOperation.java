/*
 * Remote operation that registers a LocationUpdateListener request. It passes the shared
 * ListenerHolder and the LocationRequest to LocationClient2.requestListenerUpdates together with
 * the completion source.
 */
package app.location;

import android.os.RemoteException;

import com.google.android.gms.location.LocationRequest;

final class LocationUpdatesOperation implements remote.RemoteOperation {

    private final ListenerHolder listener;
    private final LocationRequest request;

    LocationUpdatesOperation(ListenerHolder listener, LocationRequest request) {
        this.listener = listener;
        this.request = request;
    }

    @Override
    public final void accept(Object api, Object completionSource) throws RemoteException {
        tasks.TaskCompletionSource taskCompletionSource = (tasks.TaskCompletionSource) completionSource;
        // These casts rely on the framework handing in the client built by ClientBuilder and a
        // TaskCompletionSource.
        LocationClient2 locationClient = (LocationClient2) api;
        clientapi.ApiDefinition API = FusedLocationProviderClient.API;
        locationClient.requestListenerUpdates(this.listener, this.request, taskCompletionSource);
    }
}
