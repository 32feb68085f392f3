/*
 * Remote operation that asks a connected LocationClient2 for the current location, using options
 * fixed at construction.
 */
package app.location;

import android.os.RemoteException;

final class CurrentLocationOperation implements remote.RemoteOperation {

    private final fused.CurrentLocationOptions comp;

    CurrentLocationOperation(fused.CurrentLocationOptions comp, tasks.CancellationToken cListener) {
        this.comp = comp;
    }

    @Override
    public final void accept(Object api, Object completionSource) throws RemoteException {
        // The framework hands in the connected client and the completion source as Object, so both
        // are cast to the types built for this API.
        tasks.TaskCompletionSource taskCompletionSource = (tasks.TaskCompletionSource) completionSource;
        LocationClient2 locationClient = (LocationClient2) api;
        clientapi.ApiDefinition API = FusedLocationProviderClient.API;
        locationClient.getCurrentLocation(this.comp, null, taskCompletionSource);
    }
}
