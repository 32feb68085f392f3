/*
 * Supplies the factory that the location API definition uses to create its connected client, which
 * is always a new LocationClient2.
 */
package app.location;

import android.content.Context;
import android.os.Looper;

final class ClientBuilder extends clientapi.ApiDefinition.ClientFactory {

    @Override
    public final clientapi.ApiDefinition.Client buildClient(Context context,
                       Looper looper,
                       common.ClientSettings settings,
                       Object exist,
                       remote.ConnectedCallback connectionCallbacks,
                       remote.ConnectionFailedListener connectionFailedListener) {
        // Context, looper, settings and both connection listeners are passed on, but the Object
        // argument is not.
        return new LocationClient2(context, looper, settings, connectionCallbacks, connectionFailedListener);
    }
}
