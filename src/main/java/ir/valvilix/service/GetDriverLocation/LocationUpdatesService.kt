/*
 * Follows the device's location with the fused location provider, keeps fixes in a local store and
 * sends batches of them to a server. onCreate sets up the notification manager, the fused client
 * and a callback, builds the request and then calls requestLocationUpdates. That method reads the
 * last known fix and saves it when the store is empty or the fix lies more than 500 from the
 * store's first entry. It may then upload the stored entries, and finally asks for continuous
 * updates. Each continuous update goes to onNewLocation, which broadcasts it locally and, only
 * while the service runs in the foreground, refreshes the notification and saves another entry.
 * The service calls startForeground when its last client unbinds.
 */
package ir.valvilix.service.GetDriverLocation

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.location.Location
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.Looper
import android.provider.Settings
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.raizlabs.android.dbflow.config.FlowManager

import app.support.HeaderProvider

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

import ir.valvilix.data.local.db.to.DriverLocationData
import ir.valvilix.data.local.db.to.LocationDriver
import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.data.remote.api.model.response.RequestExecutor
import ir.valvilix.view.controller.activity.MainActivity

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Timer

import app.dao.LocationDriverDao

import app.http.ApiRequests

import callback.RequestCallback

import icons.DrawableIds

import res.DrawableRes
import res.IconRes
import res.StringRes2

import api.ApiEndpoints

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationServices

/**
 * The lateinit members are assigned only in onCreate and createLocationRequest, so every method
 * that touches the fused client, callback, request, notification manager or context must run after
 * onCreate.
 */
class LocationUpdatesService : Service() {

    // Set on configuration changes and cleared when a client binds.
    private var changingConfiguration = false

    /**
      * The desired interval for location updates. Inexact. Updates may be more or less frequent.
     */
    private val updateInterval = (1000).toLong()

    /**
     * The fastest rate for active location updates. Updates will never be more frequent
     * than this value.
     */
    private val fastestUpdateInterval = updateInterval / 2

    /**
     * startForeground in onUnbind and notify in onNewLocation both use this id, so each location
     * update replaces the foreground notification instead of adding a second one.
     */
    private var notificationId = 12345678

    private val updateDistance = 1000

    lateinit var mNotificationManager: NotificationManager

    /**
     * Assigned by createLocationRequest and read inside the completion listener of
     * requestLocationUpdates, so createLocationRequest has to run first, as onCreate does.
     */
    private lateinit var locationRequest: LocationRequest

    // LocationRequest

    private lateinit var mFusedLocationClient: FusedLocationProviderClient

    private lateinit var mLocationCallback: LocationCallback

    private lateinit var mServiceHandler: Handler

    /**
     * Set by the last-location listener and by onNewLocation; buildNotification checks
     * isInitialized before reading it, because no fix may have arrived yet.
     */
    private lateinit var mLocation: Location

    // current location

    private var packageName = "com.google.android.gms.location.sample.locationupdatesforegroundservice"

    /**
     * Key under which onNewLocation puts the Location in its broadcast; receivers must read the
     * extra with this same string, which is packageName followed by ".location".
     */
    private var extraLocation = "$packageName.location"

    var tag = "Fleetly"

    private var channelId = "channel_01"

    private var binder = LocalBinder()

         /**
          * Action of the local broadcast sent by onNewLocation; receivers must register for this
          * exact string.
          */
         private var broadcastAction = "$packageName.broadcast"


    private var extraStartedFromNotification = "$packageName.started_from_notification"

    companion object
    /**
     * Holds -1 until requestLocationUpdates computes its first distance, then the last computed
     * distance.
     */
    private var lastDistance = -1

    /**
     * One instance is reused for every fix saved by requestLocationUpdates: its fields are
     * overwritten and the same object is passed to save each time.
     */
    var driverLocation = LocationDriver()
    /**
     * Saves a new LocationDriver built from lastLatitude and lastLongitude, so callers must set
     * both first, as onNewLocation does; unlike the entries saved by requestLocationUpdates, no
     * time is set on it.
     */
    fun saveDriverLocation() {
        val locationDriver = LocationDriver()
        locationDriver.longDriver= lastLongitude
        locationDriver.latDriver=lastLatitude
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        LocationDriverDao().save(locationDriver)
        return
    }
    lateinit var mContext: Context

    /**
     * Turns a fix's millisecond time into a string in the device's default locale and time zone,
     * with a 24-hour clock and seconds.
     */
    var dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    var startTime = System.currentTimeMillis()

/*********************************************save database****************************************/
   var locationStore = LocationDriverDao()
/**
 * Stays 0.0 until onNewLocation handles a fix while the service is in the foreground.
 */
private var lastLatitude=0.0
   private var lastLongitude=0.0
 private var timer = Timer()

        /**
         * Sends the allForFirstDriver records with the device's ANDROID_ID, hence the HardwareIds
         * suppression. Only a response whose isSuccess() is true changes the store, by a single
         * deleteFirst call. Errors and unsuccessful responses leave the records stored.
         */
        @SuppressLint("HardwareIds")
        fun uploadDriverLocations() {
            val records= locationStore.allForFirstDriver
            var locationData= DriverLocationData()
            locationData.locationDrivers=records
            // ANDROID_ID is read through the content resolver of FlowManager.c(), not the
            // service's own context.
            locationData.driverAndroidId=    Settings.Secure.getString(
                FlowManager.c().getContentResolver(),
                Settings.Secure.ANDROID_ID)

            RequestExecutor<BaseResponse<Any>>(applicationContext, ApiEndpoints.locationApi)
                .addListener(object : RequestCallback<BaseResponse<Any>> {
                    override fun onFinish() {}
                    override fun onResponse(response: BaseResponse<Any>?) {}
                    override fun onError(t: Throwable?) {

                    }
                    override fun onSuccess(baseResponse: BaseResponse<Any>?) {
                        if (baseResponse!!.isSuccess()) {
                                locationStore.deleteFirst()
                        }
                    }
                })
                .addRequest(
                    ApiRequests.sendDriverLocation(locationData))

                .executeWithOriginalResponse()


        }
/*****************************************Save database*******************************************/

    /**
     * Builds the location request
     */
    fun createLocationRequest() {
        // With updateInterval 1000 and fastestUpdateInterval 500, the provider aims at one fix a
        // second, may deliver every half second, and may batch fixes for up to 10000 ms before
        // handing them over.
        locationRequest = LocationRequest.create()
            .setInterval(updateInterval)
            .setFastestInterval(fastestUpdateInterval)
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            .setMaxWaitTime(10000L)
    }

    /**
     * Starts with a one-shot last known fix, then subscribes to continuous updates from inside
     * that same completion listener. Both calls can throw SecurityException when location
     * permission is not granted. Each is caught and ignored, so without permission the service
     * gets no fixes and nothing is saved.
     */
    fun requestLocationUpdates() {
        try {

            mFusedLocationClient.lastLocation
                .addOnCompleteListener(object : OnCompleteListener<Location> {
                    override fun onComplete(task: Task<Location>) {
                        // A failed task or a null result skips all saving and uploading but still
                        // reaches the update request at the end of the listener.
                        if (task.isSuccessful){ val location = task.result
                            if (location != null){
                                mLocation = location
                                // The store's first entry is read before the size check, and the
                                // else branch measures the distance against it.
                                val driver = locationStore.first
                                val size = locationStore.all.size
                                if (size == 0) {
                                    driverLocation.latDriver = location.latitude
                                    driverLocation.longDriver = location.longitude
                                    // Each entry saved here carries the time of the fix.
                                    driverLocation.time =dateFormat.format(location.time)
                                    locationStore.save(driverLocation)

                                }else {
                                    // Distance is measured from locationStore.first, not from
                                    // the previously saved fix.
                                    val distance = HeaderProvider.distance(location.latitude, location.longitude, driver.latDriver, driver.longDriver).toInt()
                                    lastDistance = distance
                                    // The distance is truncated by toInt: a raw 500.9 becomes 500
                                    // and is not saved, while 620 is saved.
                                    if (distance > 500 || lastDistance == -1) {

                                            driverLocation.latDriver = location.latitude
                                            driverLocation.longDriver = location.longitude
                                            driverLocation.time = dateFormat.format(location.time)
                                            locationStore.save(driverLocation)
                                        }


                                    Log.d(tag, "Location : ${location}")
                                    // Updates are removed here and requested again at the end of
                                    // this listener, so the listener always finishes with updates
                                    // requested; the empty-store branch skips the removal.
                                    mFusedLocationClient.removeLocationUpdates(mLocationCallback)

                                    if (LocationHelper.isAppInForeground(mContext)) {
                                        val records= locationStore.all.size
                                        // Uploading needs both the app in the foreground and at
                                        // least 15 stored entries: 14 entries plus a new fix
                                        // further than 500 away makes 15 and triggers it.
                                        if(records>= 15){
                                            uploadDriverLocations()
                                        }
                                    }
                                }
                            }
                        }
                        try {
                            // Using the main looper means mLocationCallback, and so onNewLocation,
                            // runs on the main thread.
                            mFusedLocationClient.requestLocationUpdates(
                                locationRequest, mLocationCallback, Looper.getMainLooper())
                        } catch (unlikely: java.lang.SecurityException) {
                        }
                    }
                })

            }
            catch (unlikely: java.lang.SecurityException) {

            }
        }

    /**
     * Builds a Notification
      */
   fun buildNotification(): Notification {

        val intent = Intent(this, LocationUpdatesService::class.java)

        // Until mLocation is assigned, the text is left empty.
        val text = if (::mLocation.isInitialized) LocationHelper.formatLocation(mLocation) else ""

        // The same extra is attached to the intent behind the notification's second action, which
        // starts this service again through onStartCommand.
        intent.putExtra(extraStartedFromNotification, true)

        // The PendingIntent that leads to a call to onStartCommand() in this service.
        val servicePendingIntent = PendingIntent.getService(
            this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)

        // The PendingIntent to launch activity.
        val activityPendingIntent = PendingIntent.getActivity(
            this, 0,
            Intent(this, MainActivity::class.java), PendingIntent.FLAG_IMMUTABLE)

        // The builder is made without a channel; a channel id is added below only from API 26 on.
        val builder = NotificationCompat.Builder(this)
            .addAction(DrawableRes.ic_open_app, getString(StringRes2.open_app),
                activityPendingIntent)
            .addAction(DrawableIds.ic_notification_action, getString(StringRes2.notification_action),
                servicePendingIntent)
            .setContentText(text)
            .setContentTitle(LocationHelper.notificationTitle(this))
            .setOngoing(true)
            .setPriority(Notification.PRIORITY_HIGH)
            .setSmallIcon(IconRes.ic_notification)
            .setTicker(text)
            .setWhen(System.currentTimeMillis())

        if (Build.VERSION.SDK_INT >= 26) {
            builder.setChannelId(channelId)
        }

        return builder.build()
    }


    /**
     * The same LocalBinder is returned to every client; its class declares no members, so clients
     * get only the binder itself.
     */
    override fun onBind(intent: Intent): IBinder {
        changingConfiguration = false
        return binder
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        changingConfiguration = true
    }


    @SuppressLint("NewApi")
    override fun onCreate() {

        // The application context is stored so the location listener can pass it to
        // LocationHelper.isAppInForeground.
        mContext =applicationContext

        mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        // The callback forwards only a non-null lastLocation from each result to onNewLocation.
        mLocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                val location = locationResult.lastLocation
                if (location != null) {
                    onNewLocation(location)
                }
            }
        }

        // The order matters: createLocationRequest assigns locationRequest, which the listener
        // registered by requestLocationUpdates reads.
        createLocationRequest()
        requestLocationUpdates()

        val handlerThread = HandlerThread(tag)
         handlerThread.start()
        mServiceHandler = Handler(handlerThread.looper)

    }

    override fun onDestroy() {
        // Passing null clears every pending callback and message; removing updates stops further
        // onNewLocation calls after destruction.
        mServiceHandler.removeCallbacksAndMessages(null)
        mFusedLocationClient.removeLocationUpdates(mLocationCallback)
    }

    override fun onRebind(intent: Intent) {
        changingConfiguration = false
        super.onRebind(intent)
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {
        Log.i(tag, "Service started")
        // With START_STICKY the system recreates the service after killing it and may call
        // onStartCommand with a null intent, which is why the parameter is nullable.
        return START_STICKY
    }

    override fun onUnbind(intent: Intent): Boolean {

        // Once the last client unbinds, the service is promoted to the foreground with the current
        // notification.
        startForeground(notificationId, buildNotification())

        return true // Ensures onRebind() is called when a client re-binds.
    }

    // send location to UI
    fun onNewLocation(location: Location) {
        this.mLocation = location
        // Notify anyone listening for broadcasts about the new location.
        val intent = Intent(broadcastAction)
        intent.putExtra(extraLocation, location)
        // The broadcast is sent for every fix, whether or not the service is in the foreground.
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)

        // Update notification content if running as a foreground service.
        if (isServiceRunningForeground(this)) {
            // The notification is rebuilt so its text shows this fix, which was stored in
            // mLocation above; lastLatitude and lastLongitude must be set before
            // saveDriverLocation reads them.
            mNotificationManager.notify(notificationId, buildNotification())
            lastLatitude =location.latitude
            lastLongitude = location.longitude

            saveDriverLocation()}
    }

    class LocalBinder : Binder() {}

    /**
     * Scans the running services for one whose class name matches this class and reports whether
     * it is in the foreground; from API 26 on, getRunningServices lists the caller's own services,
     * which include this one.
     */
    fun isServiceRunningForeground(
        context: Context
    ): Boolean {

        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

        for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
            if (LocationUpdatesService::class.java.name == service.service.className) {
                if (service.foreground) {
                    return true
                }
            }
        }
        return false
    }
}
