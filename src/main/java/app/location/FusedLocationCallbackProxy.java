/*
 * Sending-side wrapper that pairs an IBinder with the same descriptor string that
 * FusedLocationCallbackStub registers, so both ends agree on the interface.
 */
package app.location;

import android.os.IBinder;

public final class FusedLocationCallbackProxy extends RemoteInterfaceProxy implements FusedLocationCallback {

    FusedLocationCallbackProxy(IBinder delegate) {
        // Interface descriptor of the remote callback
        super(delegate, "com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }
}
