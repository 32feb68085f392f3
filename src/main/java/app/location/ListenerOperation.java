/*
 * Step that ListenerHolder runs with its listener key and active flag; FusedLocationProviderClient
 * fills it with LocationClient2 method references.
 */
package app.location;

import android.os.RemoteException;

interface ListenerOperation {

    void execute(LocationClient2 client,
                      com.google.android.gms.common.api.internal.d_2.a_2 listener,
                      boolean active,
                      tasks.TaskCompletionSource completionSource) throws RemoteException;
}
