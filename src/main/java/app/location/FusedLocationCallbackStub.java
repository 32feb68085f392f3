/*
 * Decodes incoming binder transactions for the fused-provider callback and routes each one to
 * onStatusResult or onFlushComplete, which concrete subclasses implement.
 */
package app.location;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

// Receiving side of FusedLocationCallback
public abstract class FusedLocationCallbackStub extends RemoteStub implements FusedLocationCallback {

    public FusedLocationCallbackStub() {
        super("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // The transaction code selects the callback: FIRST_CALL_TRANSACTION carries a StatusResult
        // and the code after it carries no payload.
        switch (code) {
            case IBinder.FIRST_CALL_TRANSACTION:
                StatusResult result = (StatusResult) ParcelUtils.readParcelable(data, StatusResult.CREATOR);
                // The payload check runs after the result is read and before the callback fires,
                // so onStatusResult only sees a fully consumed parcel.
                ParcelUtils.enforceNoDataAvail(data);
                onStatusResult(result);
                break;
            case IBinder.FIRST_CALL_TRANSACTION + 1:
                onFlushComplete();
                break;
            default:
                // Returning false reports the code as unhandled instead of ignoring it silently.
                return false;
        }

        return true;
    }
}
