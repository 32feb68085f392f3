/*
 * Server-side Binder base: it registers itself as the local interface for its descriptor, checks
 * the interface token on incoming calls and passes them to dispatchTransaction for subclasses.
 */
package app.location;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteStub extends Binder implements IInterface {

    protected RemoteStub(String descriptor) {
        this.attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    /**
     * @noinspection SuspiciousNameCombination
     **/
    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // codes above the user range go to the base Binder first
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) return true;
        } else {
            // enforceInterface throws SecurityException when the caller's token does not match
            // this descriptor.
            data.enforceInterface(this.getInterfaceDescriptor());
        }

        // High codes that the base Binder does not handle also reach this point, without a token
        // check.
        return this.dispatchTransaction(code, data, reply, flags);
    }

    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        throw null;
    }
}
