/*
 * Robolectric shadow for LocationServices that hands out a FusedLocationProviderClient built as a
 * dynamic proxy. The proxy answers getCurrentLocation and getLastLocation with a completed task
 * holding the GPS provider's last known location from the context's LocationManager. Every other
 * method gets a completed task holding null.
 */
package cargo;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Tasks;
import java.lang.reflect.Proxy;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Google Play services' fused location provider is not on this machine: its client answers here as it does on a
 * phone, with the newest GPS fix of the device's location manager (which Robolectric's location shadow holds).
 */
@Implements(LocationServices.class)
public class ShadowFusedLocation {

    @Implementation
    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        // The Activity overload routes to the Context one, so both give the same proxy.
        return getFusedLocationProviderClient((Context) activity);
    }

    @Implementation
    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        // The manager is looked up once per client, but its newest fix is read on each call, so a
        // fix simulated after the client exists is still seen.
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Methods are matched by name only, so every overload of either method gets the same
        // answer; with no fix on the manager the task's result is null.
        return (FusedLocationProviderClient) Proxy.newProxyInstance(FusedLocationProviderClient.class.getClassLoader(),
                new Class<?>[]{FusedLocationProviderClient.class},
                (proxy, method, args) -> method.getName().equals("getCurrentLocation") || method.getName().equals("getLastLocation")
                        ? Tasks.forResult(manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)) : Tasks.forResult(null));
    }
}
