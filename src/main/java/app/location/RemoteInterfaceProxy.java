/*
 * Client-side Binder proxy base. Callers get a parcel stamped with the interface token, fill it,
 * then send it with one of the transact helpers, both of which recycle the request parcel in a
 * finally block.
 */
package app.location;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteInterfaceProxy implements IInterface {

    private final IBinder binder;

    private final String descriptor;

    protected RemoteInterfaceProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    protected final Parcel obtainParcelWithToken() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    protected final Parcel transactAndReadException(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 makes this a two-way call; readException rethrows any exception the remote
            // side wrote into the reply.
            binder.transact(code, data, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        // On success the caller owns the reply and must recycle it after reading.
        return reply;
    }

    protected final void transactVoid(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
