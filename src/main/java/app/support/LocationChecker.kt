/*
 * Watches the device location against a target point and reports a LocationStatus through
 * LocationListener2. start resets the per-run flags and, on the first call only, creates the fused
 * client and request; later calls reuse them. Each call to start asks for one current fix and also
 * subscribes this object to continuous updates. Every fix goes through onLocationChanged, which
 * checks for mock locations and compares the distance to the target with maxDistance. stop
 * unsubscribes but keeps the client for the next start.
 */
package app.support

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import ir.valvilix.resources.view.util.DialogUtils

class LocationChecker(
    private var targetLatitude: Double,
    private var targetLongitude: Double,
    private var maxDistance: Double,
    private var fragmentActivity: FragmentActivity,
    private val statusListener: LocationListener2
) : LocationListener {
    /**
     * Created lazily by the first start and kept after stop, so later starts take the else branch.
     */
    private var locationClient: FusedLocationProviderClient? = null
    private var locationRequest: LocationRequest? = null
    /**
     * -1.0 stands for no distance; it is used when either target coordinate is 0.0.
     */
    private var lastDistance = -1.0
    /**
     * Once set in a run, it blocks any later Available report until start clears it.
     */
    private var farAwayOrNotAvailable = false
    /**
     * Ensures Available is sent at most once per start.
     */
    private var availableReported = false
    /**
     * Sticky within a run: after one mock fix, every later fix reports IsMock again.
     */
    private var mockDetected = false


    /**
     * Location permission is not checked here, so start should follow a PermissionEnable result
     * from checkPermissionStatus.
     */
    @SuppressLint("MissingPermission", "SuspiciousIndentation")
    private fun requestLocationUpdates(){
        locationClient = LocationServices.getFusedLocationProviderClient(fragmentActivity)
        // High accuracy with a 200 ms interval, at least 500 ms and 1000 m between updates, and
        // batching delayed by at most 2000 ms.
        locationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 200L)
            .setWaitForAccurateLocation(false).setMinUpdateIntervalMillis(500L).setMinUpdateDistanceMeters(1000F).setMaxUpdateDelayMillis(2000L).build()
        // The one-shot fix feeds the same handler as streamed updates; a null result is ignored.
        locationClient!!.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, null).addOnSuccessListener { location: Location? -> location?.let { onLocationChanged(it) } }
            .addOnFailureListener {
                    e ->
                statusListener.onStatusChanged(LocationStatus.NotAvailable)
                // On this first-start path, a failed one-shot fix also blocks a later Available
                // report.
                farAwayOrNotAvailable = true
            }
        // Registers this object as the listener for the continuous updates; it stays registered
        // until stop.
        locationClient!!.requestLocationUpdates(locationRequest!!, this, null)
    }
    @SuppressLint("MissingPermission")
    fun start() {
        farAwayOrNotAvailable = false
        availableReported = false
        mockDetected = false
        if (locationClient == null) {
            requestLocationUpdates()
        }
        else {
            locationClient!!.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, null).addOnSuccessListener { location: Location? -> location?.let { onLocationChanged(it) } }
                .addOnFailureListener {
                        // On a repeat start, a failed one-shot fix only reports NotAvailable and
                        // leaves farAwayOrNotAvailable unset, so a later good fix can still report
                        // Available.
                        e -> statusListener.onStatusChanged(LocationStatus.NotAvailable)
                }
            locationClient!!.requestLocationUpdates(locationRequest!!, this, null)
        }
    }

    /**
     * Both fine and coarse permissions must be granted; then location services on gives
     * PermissionEnable and off gives GpsOff. Otherwise the result is NotPermission.
     */
    fun checkPermissionStatus(): LocationStatus {
        return if (ContextCompat.checkSelfPermission(
                fragmentActivity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                fragmentActivity,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            if (isLocationEnabled) LocationStatus.PermissionEnable else LocationStatus.GpsOff
        } else LocationStatus.NotPermission
    }

    private val isLocationEnabled: Boolean
        get() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val locationManager =
                    fragmentActivity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                // From API 28, LocationManager reports the system location switch directly.
                return locationManager.isLocationEnabled
            } else {
                // counts as enabled unless the setting can be read and is off
                var locationEnabled = true
                try {
                    if (Settings.Secure.getInt(
                            fragmentActivity.contentResolver,
                            Settings.Secure.LOCATION_MODE,
                            Settings.Secure.LOCATION_MODE_OFF
                        ) == Settings.Secure.LOCATION_MODE_OFF
                    ) {
                        locationEnabled = false
                    }
                } catch (e: Exception) {
                }
                return locationEnabled
            }
        }

    override fun onLocationChanged(location: Location) {
        DialogUtils.removeSnackbar(fragmentActivity)
        // check to see if you got the location from mock provider
        if (location.isFromMockProvider || mockDetected) {
            mockDetected = true
            statusListener.onStatusChanged(LocationStatus.IsMock)
            stop()
        }
        else {
            // Example: if targetLatitude is 0.0, lastDistance becomes -1.0, which is below any
            // positive maxDistance, so the fix counts as in range.
            lastDistance =
                if (targetLatitude == 0.0 || targetLongitude == 0.0) -1.0
                else HeaderProvider.distanceBetween(
                    location.latitude, location.longitude,
                    targetLatitude,
                    targetLongitude
                )
            // maxDistance 0.0 always takes this branch. With maxDistance 500, a distance of 320
            // reports Available once, but only if no FarAway or NotAvailable was sent earlier in
            // the run.
            if (lastDistance < maxDistance || maxDistance == 0.0) {
                if (!availableReported && !farAwayOrNotAvailable) {
                    statusListener.onStatusChanged(LocationStatus.Available)
                    availableReported = true
                }
            } else if (lastDistance > maxDistance || maxDistance == -1.0) {
                // Unlike Available, FarAway is sent again on every qualifying fix.
                statusListener.onStatusChanged(LocationStatus.FarAway)
                farAwayOrNotAvailable = true
            } else {
                // Reached when the distance equals maxDistance exactly, for example both 500, or
                // when it is NaN.
                statusListener.onStatusChanged(LocationStatus.NotAvailable)
                farAwayOrNotAvailable = true
            }
        }
    }

    /**
     * The flags are not reset here; start resets them.
     */
    fun stop() {
        if (locationClient != null)
            locationClient!!.removeLocationUpdates(this)
    }
}
