/*
 * Sender side of the location manager service. Each method takes a parcel from
 * obtainParcelWithToken, writes its arguments in a fixed order and sends the parcel under a
 * method-specific transaction code. Methods with a result use transactAndReadException, read the
 * reply and then recycle it. Methods without a result use transactVoid. The remote reads by
 * position, so the argument order and codes must match what it expects: changing either breaks the
 * call without any compile error.
 */
package app.location;

import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.location.LocationRequest;

public final class LocationManagerServiceProxy extends RemoteInterfaceProxy implements LocationManagerService {

    LocationManagerServiceProxy(IBinder delegate) {
        super(delegate, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
    }

    @Override
    public final e2.l_2 getLocationAvailability(y2.a_2 callback,
                                                             LocationClientRequest request) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        // The callback is written before the request; the remote side must read them in the same
        // order.
        ParcelUtils.writeParcelable(data, callback);
        ParcelUtils.writeParcelable(data, request);

        // Code 92; the reply carries a strong binder, which e2.l_2.a_2.h turns into the returned
        // interface.
        Parcel obtained = transactAndReadException(92, data);
        e2.l_2 availability = e2.l_2.a_2.h(obtained.readStrongBinder());
        // The reply is recycled only after the binder has been read from it; reading after recycle
        // would touch a returned parcel.
        obtained.recycle();
        return availability;
    }

    @Override
    public final void flushLocations(FlushRequest request) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        ParcelUtils.writeParcelable(data, request);
        // Code 59, with the request as the only argument after the token.
        transactVoid(59, data);
    }

    @Override
    public final e2.l_2 getLocationAvailabilityByListener(y2.a_2 callback,
                                          ListenerRequest request) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        ParcelUtils.writeParcelable(data, callback);
        // The ListenerRequest goes in as a strong interface binder, not as a parcelable, unlike
        // the LocationClientRequest variant above.
        ParcelUtils.writeStrongInterface(data, request);

        Parcel obtained = transactAndReadException(87, data);
        e2.l_2 availability = e2.l_2.a_2.h(obtained.readStrongBinder());
        obtained.recycle();
        return availability;
    }

    @Override
    public final void removeLocationUpdates(LocationClientRequest request,
                                            d2.d_2 client) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        ParcelUtils.writeParcelable(data, request);
        ParcelUtils.writeStrongInterface(data, client);
        // Code 89; the d2.d_2 callback is sent as a binder after the request.
        transactVoid(89, data);
    }

    @Override
    public final Location getLastLocation() throws RemoteException {
        // Code 7 sends only the token parcel, with no arguments.
        Parcel obtained = transactAndReadException(7, obtainParcelWithToken());
        Location packable = (Location) ParcelUtils.readParcelable(obtained, Location.CREATOR);
        obtained.recycle();
        return packable;
    }

    @Override
    public final void removeLocationUpdatesByClient(y2.e_2 client,
                                                    LocationClientRequest request) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        ParcelUtils.writeParcelable(data, client);
        ParcelUtils.writeParcelable(data, request);
        // Code 90; the client comes first and the request second, the reverse of
        // removeLocationUpdates.
        transactVoid(90, data);
    }

    @Override
    public final void requestLocationUpdates(LocationClientRequest clientRequest,
                                             LocationRequest request,
                                             d2.d_2 client) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        ParcelUtils.writeParcelable(data, clientRequest);
        ParcelUtils.writeParcelable(data, request);
        ParcelUtils.writeStrongInterface(data, client);
        // Code 88: the envelope, then the location settings, then the callback binder.
        transactVoid(88, data);
    }

    @Override
    public final void removeLocationUpdatesByListener(y2.e_2 client,
                                                      ListenerRequest request) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        ParcelUtils.writeParcelable(data, client);
        ParcelUtils.writeStrongInterface(data, request);
        // Code 82, the listener counterpart of code 90.
        transactVoid(82, data);
    }
}
