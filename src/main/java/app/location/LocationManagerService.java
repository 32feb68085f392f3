/*
 * Binder interface of the remote location manager. LocationManagerServiceProxy gives each method
 * its own transaction code. There are two families of methods, one keyed by a
 * LocationClientRequest and one by a ListenerRequest, and the listener variants are deprecated.
 * The methods that return e2.l_2 or a Location read their answer from the reply.
 */
package app.location;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.location.LocationRequest;

public interface LocationManagerService extends IInterface {

    e2.l_2 getLocationAvailability(final y2.a_2 clientCallback,
                                                    final LocationClientRequest request) throws RemoteException;

    @Deprecated
    Location getLastLocation() throws RemoteException;

    @Deprecated
    e2.l_2 getLocationAvailabilityByListener(final y2.a_2 clientCallback,
                                 final ListenerRequest request) throws RemoteException;

    @Deprecated
    void removeLocationUpdatesByListener(final y2.e_2 client,
                                         final ListenerRequest request) throws RemoteException;

    /**
     * Registration takes the LocationClientRequest envelope, the LocationRequest settings and a
     * d2.d_2 callback. removeLocationUpdates takes the same envelope and callback types.
     */
    void requestLocationUpdates(final LocationClientRequest request, final LocationRequest locRequest,
                                final d2.d_2 statusCallback) throws RemoteException;

    void removeLocationUpdates(final LocationClientRequest request, final d2.d_2 callback) throws RemoteException;

    void removeLocationUpdatesByClient(final y2.e_2 callback,
                                       final LocationClientRequest request) throws RemoteException;

    @Deprecated
    void flushLocations(final FlushRequest clientCallback) throws RemoteException;
}
