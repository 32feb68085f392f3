/*
 * Remote-call step that captures a listener holder and a LocationRequest when constructed. When
 * run, it forwards both, together with the supplied completer, to
 * LocationClientImpl.requestLocationUpdates.
 */
package app.location;

import android.os.RemoteException;

import com.google.android.gms.location.LocationRequest;

final class LocationUpdateExecutor implements d2.i_2 {

    private final ListenerHolder client;
    private final LocationRequest request;

    LocationUpdateExecutor(ListenerHolder client, LocationRequest request) {
        this.client = client;
        this.request = request;
    }

    @Override
    public final void a(Object client, Object completer) throws RemoteException {
        g3.k_2 completion = (g3.k_2) completer;
        ((LocationClientImpl) client).requestLocationUpdates(this.client, request, completion);
    }
}
