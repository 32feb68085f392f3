/*
 * Runs one location pass as a WorkManager worker. It shows a notification and reads the last known
 * fix, storing it locally when the store is empty or the fix lies more than 20 from the store's
 * first entry. It uploads the stored entries when the app is in the foreground and at least three
 * are kept. doWork creates the fused client and the notification, registers a completion listener
 * on lastLocation, then asks for continuous updates with a callback that only hands results to its
 * base class. The listener runs later on the main thread and cancels the notification posted with
 * id 10002 on every path it takes, while doWork returns success right after registering.
 */
package ir.valvilix.service.GetDriverLocation

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.location.Location
import android.os.Build
import android.os.Looper
import android.provider.Settings
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.work.ForegroundInfo
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult

import app.support.HeaderProvider

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

import ir.valvilix.data.local.db.to.DriverLocationData
import ir.valvilix.data.local.db.to.LocationDriver
import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.data.remote.api.model.response.RequestExecutor

import java.text.SimpleDateFormat
import java.util.Locale

import app.dao.LocationDriverDao

import app.http.ApiRequests

import callback.RequestCallback

import icons.DrawableIds

import res.StringRes2

import api.ApiEndpoints

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationServices

/**
 * The suppression applies to the whole class.
 */
@Suppress("NAME_SHADOWING")
class MyWorker(var context: Context, private var workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    private lateinit var mFusedLocationClient: FusedLocationProviderClient
    lateinit var mLocation: Location

    private var lastDistance = -1

    var tag = "MyWorker"

    /**
     * The same string names the builder's channel and the channel created on API 26 and above, so
     * both must stay equal.
     */
    private var channelId = "10002"
    private lateinit var mLocationCallback: LocationCallback
    private lateinit var mNotificationManager: NotificationManager


    /**
     * The desired interval for location updates. Inexact. Updates may be more or less frequent.
     */
    private val updateInterval = (10000).toLong()

    /**
     * The fastest rate for active location updates. Updates will never be more frequent
     * than this value.
     */
    private val fastestUpdateInterval = updateInterval / 2

    /**
     * Builds the notification, creates its channel on API 26 and above, posts one copy with id
     * 10002 and returns a second build for ForegroundInfo. It also assigns mNotificationManager,
     * which the listener in doWork uses, so it must run before that listener.
     */
    private fun createForegroundNotification():Notification {
        val builder = NotificationCompat.Builder(applicationContext, channelId)
            .setContentTitle("")
            .setTicker("SD")
            .setSmallIcon(DrawableIds.ic_worker)
            .setOngoing(true)

        mNotificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE)
                as NotificationManager

        if (Build.VERSION.SDK_INT >= 26) {
            val channelName: CharSequence = applicationContext.getString(StringRes2.channel_name)
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val notificationChannel = NotificationChannel(channelId, channelName, importance)
            mNotificationManager.createNotificationChannel(notificationChannel)
        }

        // This posted copy is the one the listener cancels with id 10002; the copy handed to
        // ForegroundInfo uses id 2000.
        mNotificationManager.notify(10002, builder.build())
        return builder.build()
    }


    /**
     * One instance is reused for every fix saved in doWork; its fields are overwritten before each
     * save.
     */
    var driverLocation = LocationDriver()

    var dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    var startTime = System.currentTimeMillis()
    /**********************************Save database****************************************/

    var locationStore = LocationDriverDao()
/*****************************************Save database*******************************************/


    fun uploadDriverLocations() {
        // Works like the service's upload: all allForFirstDriver records are sent with ANDROID_ID,
        // here read through the worker's context, and only a response whose isSuccess() is true
        // removes anything, by a single deleteFirst call.
        val records= locationStore.allForFirstDriver
        var locationData= DriverLocationData()
        locationData.locationDrivers = records
        locationData.driverAndroidId = Settings.Secure.getString(
            context.getContentResolver(),
            Settings.Secure.ANDROID_ID
        )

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
    @SuppressLint("MissingPermission")
    override fun doWork(): Result {
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
        // setForegroundAsync returns without waiting, and the notification has already been posted
        // by createForegroundNotification.
        setForegroundAsync(ForegroundInfo(2000,createForegroundNotification()))

        // Updates requested below go to this pass-through callback, so they are neither stored nor
        // broadcast.
        mLocationCallback = PassThroughLocationCallback()

        // The interval is 10000 ms, the fastest interval 5000 ms, and no maximum wait time is set.
        val locationRequest = LocationRequest()


        locationRequest.setInterval(updateInterval)
        locationRequest.setFastestInterval(fastestUpdateInterval)
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)


        try {

            mFusedLocationClient.lastLocation.addOnCompleteListener(object : OnCompleteListener<Location> {
                override fun onComplete(task: Task<Location>) {
                    // Both a failed task and a null result lead to the else branch, which cancels
                    // the notification and removes updates.
                    if (task.isSuccessful&&task.result!=null){
                         mLocation = task.result

                                val driver = locationStore.first
                                val size = locationStore.all.size
                                // With an empty store the first fix is always saved. Like the
                                // service, it is stamped with the time of the fix.
                                if (size == 0) {
                                    driverLocation.latDriver = mLocation.latitude
                                    driverLocation.longDriver = mLocation.longitude
                                    driverLocation.time =dateFormat.format(mLocation.time)
                                    locationStore.save(driverLocation)
                                    mNotificationManager.cancel(10002)
                                    // In this branch updates are removed right after the first fix
                                    // is saved.
                                    mFusedLocationClient.removeLocationUpdates(mLocationCallback)

                                }else {
                                    // toInt truncates the distance: a raw 20.7 becomes 20 and is
                                    // not saved, while 35 is saved.
                                    val distance = HeaderProvider.distance(mLocation.latitude, mLocation.longitude, driver.latDriver, driver.longDriver).toInt()
                                    lastDistance = distance
                                    // The threshold is 20 from locationStore.first, against
                                    // 500 in LocationUpdatesService. lastDistance was just set to
                                    // distance, so the -1 test holds only if distance is -1.
                                    if (distance > 20 || lastDistance == -1) {
                                        driverLocation.latDriver = mLocation.latitude
                                        driverLocation.longDriver = mLocation.longitude
                                        driverLocation.time = dateFormat.format(mLocation.time)
                                        locationStore.save(driverLocation)

                                        mNotificationManager.cancel(10002)

                                    }else
                                    {
                                        mNotificationManager.cancel(10002)
                                    }

                                    Log.d(tag, "Location : ${mLocation}")
                                    mFusedLocationClient.removeLocationUpdates(mLocationCallback)

                                if (LocationHelper.isAppInForeground(context)) {
                                        val records= locationStore.all.size
                                        // Three entries are enough here: a store holding 2 plus a
                                        // newly saved fix makes 3 and triggers an upload, provided
                                        // the app is in the foreground.
                                        if(records>= 3){
                                            uploadDriverLocations()

                                        }
                                }
                            }
                        }else{
                        mNotificationManager.cancel(10002)
                        mFusedLocationClient.removeLocationUpdates(mLocationCallback)
                    }
                    }
            })

            }
        catch (unlikely: java.lang.SecurityException) {
            // A SecurityException from lastLocation means no listener was registered, so the
            // notification is cancelled here instead.
            mNotificationManager.cancel(10002)

        }
        try {

            // Updates are requested after the listener is registered, so a fix that arrives
            // quickly runs removeLocationUpdates before this request; the updates then stay
            // active.
            mFusedLocationClient.requestLocationUpdates(locationRequest, mLocationCallback, Looper.getMainLooper())
        }
        catch (unlikely: java.lang.SecurityException) {
            mNotificationManager.cancel(10002)

        }

        // Success is returned as soon as the listener and update request are registered; what
        // happens to the fix does not affect the result.
        return Result.success()
    }

    // Location callback that only hands results on to the base class.
    private class PassThroughLocationCallback : LocationCallback() {
        /**
         * Passes each result to the base class and does nothing else.
         */
        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)
        }
    }
}
