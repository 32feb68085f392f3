/*
 * Stateless remote-call step: the client and completer it receives are cast to LocationClientImpl
 * and g3.k_2 and passed to getLastLocation with a newly built default request.
 */
package app.location;

import android.os.RemoteException;

// Requests the last location with a default request
final class LocationClientExecutor implements d2.i_2 {

    /**
     * A single shared instance is enough because the class holds no state.
     */
    static final LocationClientExecutor INSTANCE = new LocationClientExecutor();

    private LocationClientExecutor() { }

    @Override
    public final void a(Object client, Object completer) throws RemoteException {
        g3.k_2 completion = (g3.k_2) completer;
        ((LocationClientImpl) client).getLastLocation(new y2.e_2.a_2().a(), completion);
    }
}
