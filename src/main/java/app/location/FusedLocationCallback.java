/*
 * Binder callback contract through which the remote location provider reports a status result or
 * signals that a flush has completed.
 */
package app.location;

import android.os.IInterface;
import android.os.RemoteException;

public interface FusedLocationCallback extends IInterface {

    void onFlushComplete() throws RemoteException;

    void onStatusResult(final StatusResult result) throws RemoteException;
}
