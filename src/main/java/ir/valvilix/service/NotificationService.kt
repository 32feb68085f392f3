/*
 * Handles Firebase Cloud Messaging pushes and new registration tokens. For each message,
 * onMessageReceived takes the title and body from the notification part and the other fields from
 * the data map. When code.hasValue() holds, it stores a Notif record, shows a system notification
 * subject to the per-terminal setting in AppSettings, and posts the code on AdvEventBus. It then
 * asks the current MainActivity, if any, to reread its badge count. The shown notification opens
 * SplashActivity with the message fields as extras. A new token is sent to the server and saved in
 * preferences only on success.
 */
package ir.valvilix.service

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import api.ApiEndpoints
import callback.RequestCallback
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import app.state.AdvEventBus
import ir.valvilix.R
import ir.valvilix.data.local.db.to.Notif
import ir.valvilix.data.model.bl.NotifBL
import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.view.controller.activity.MainActivity
import ir.valvilix.view.controller.activity.SplashActivity
import requests.TokenRegistrar
import app.base.PreferenceUtil
import app.settings.AppSettings
import util.hasValue

class NotificationService : FirebaseMessagingService() {

    private val notifRepository =
        NotifBL()

    private var locationIntervalMs = 5 * 60 * 1000
    private var pollIntervalMs = 5 * 60 * 1000
    private lateinit var pendingIntent: PendingIntent

    private var sendingLocationAction = "SendingLocaionUser"

    /**
     * When code and terminal are non-empty they are parsed with toInt, so a non-numeric value
     * throws NumberFormatException before anything is shown. Body and vehicleid are passed on as
     * strings.
     */
    private fun showNotification(title: String?, body: String?, code: String?, terminal: String?, vehicleid: String?) {
        val intent = Intent(this, SplashActivity::class.java)
        intent.putExtra(getString(R.string.firebase_arges_notifi), true)
        if (code != null) {
            if (code.isNotEmpty()) {
                intent.putExtra(getString(R.string.firebase_arges_code), code.toInt())
            }
        }
        intent.putExtra(getString(R.string.firebase_arges_body), body)
       if (terminal != null) {
            if (terminal.isNotEmpty()) {
                intent.putExtra(getString(R.string.firebase_arges_terminal), terminal.toInt())
            }
        }
        intent.putExtra(getString(R.string.firebase_arges_vehicleid), vehicleid)

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // Channels exist only from Android 8.0 (API 26). Creating a channel whose id already
        // exists does not change its importance, sound or vibration, so these settings take effect
        // only the first time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                getString(R.string.default_notification_channel_id),
                "Default", NotificationManager.IMPORTANCE_HIGH
            )

            notificationChannel.enableLights(true)
            notificationChannel.enableVibration(true)
            notificationChannel.setShowBadge(true)
            notificationChannel.vibrationPattern = longArrayOf(0, 1000, 200, 1000)
            notificationChannel.setSound(defaultSoundUri, notificationChannel.audioAttributes)
            notificationChannel.lightColor = Color.WHITE
            notificationManager.createNotificationChannel(notificationChannel)
        }

        // FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing SplashActivity in the
        // task rather than stacking another copy on top.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        // Android 12 (API 31) and later require an explicit mutability flag, hence FLAG_IMMUTABLE
        // there. The request code is fixed at 0 and FLAG_UPDATE_CURRENT is set, so each
        // notification's extras replace those of the previous pending intent.
        pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                this, 0, intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        } else {
            PendingIntent.getActivity(
                this, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }

        val builder = NotificationCompat.Builder(
            this@NotificationService.applicationContext,
            getString(R.string.default_notification_channel_id)
        )

        // The small layout is the collapsed view and the big layout the expanded one. Both show
        // the same title, body and launcher icon.
        val notificationBig = RemoteViews(packageName, R.layout.notifbigrevers)
        notificationBig.setTextViewText(R.id.message, body)
        notificationBig.setTextViewText(R.id.title, title)
        notificationBig.setImageViewResource(R.id.icon, R.drawable.ic_launcher)

        val notificationSmall = RemoteViews(packageName, R.layout.notifsmallrevers)
        notificationSmall.setTextViewText(R.id.small_message, body)
        notificationSmall.setTextViewText(R.id.small_title, title)
        notificationSmall.setImageViewResource(R.id.small_icon, R.drawable.ic_launcher)


        // applyIcon runs first, as the argument of setSmallIcon, and sets the builder color.
        // setColor on the next line then overrides that color with colorICon.
        val newNotification = builder.setSmallIcon(applyIcon(builder))
            .setColor(ContextCompat.getColor(applicationContext, R.color.colorICon))
            .setContentTitle(title)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCustomContentView(notificationSmall)
            .setCustomBigContentView(notificationBig)
            .setLargeIcon(BitmapFactory.decodeResource(applicationContext.resources, R.drawable.ic_launcher))
            .setWhen(System.currentTimeMillis())
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setDefaults(NotificationCompat.DEFAULT_SOUND or NotificationCompat.DEFAULT_VIBRATE)
            .setLights(
                ContextCompat.getColor(applicationContext, R.color.colorICon), 5000,
                5000
            )
            .setAutoCancel(true)
            .setVibrate(longArrayOf(0, 1000, 200, 1000))

        newNotification.setContentIntent(pendingIntent)
        // The tag "myapp" and id 0 are fixed, so each new notification replaces the previous one
        // instead of adding another.
        notificationManager.notify("myapp", 0, builder.build())
    }

    /**
     * Terminal "0" is always shown, any other terminal is shown only when AppSettings reports it
     * enabled, and null skips the check. From onMessageReceived terminal is never null, so a
     * message without a terminal key looks up the empty string.
     */
    private fun showIfAllowed(title: String?, body: String?, code: String?, terminal: String?, vehicleid: String?) {
        if (terminal != null) {
            if (terminal == "0") {
                showNotification(title, body,code,terminal,vehicleid)
            }else{
                //App Setting
                val settings = AppSettings.getInstance(applicationContext)
                if (settings.getTerminalState(terminal)) {
                    showNotification(title, body,code,terminal,vehicleid)
                }
            }
        } else {
            showNotification(title, body,code,terminal,vehicleid)
        }
    }

    private fun applyIcon(builder: NotificationCompat.Builder): Int {
        builder.color = 0x00008000
        return R.drawable.ic_stat_inotificon
    }

    @SuppressLint("Deprecated")
    private fun sendTokenToServer(token: String) {
        TokenRegistrar().register(
            applicationContext,
            token, ApiEndpoints.REGISTER_TOKEN,
            object : RequestCallback<BaseResponse<Any>> {
                override fun onResponse(t: BaseResponse<Any>) {
                }

                override fun onSuccess(t: BaseResponse<Any>) {
                    val prefs = PreferenceUtil.getPrefs(
                        this@NotificationService.applicationContext,
                        getString(R.string.pref_fcm_token)
                    )
                    PreferenceUtil.putString(prefs, getString(R.string.pref_key_fcm_token), token)
                }

                override fun onComplete() {
                }

                override fun onError(error: Throwable) {
                }
            })
    }

    /**
     * Copies the fields into a new Notif and passes it to NotifBL.save. Fields the message lacked
     * are stored as empty strings.
     */
    private fun saveNotif(code: String, title: String, date: String, time: String, body: String, terminal: String, terminalname: String, vehicleid: String) {
        val notif = Notif()

        notif.body = body
        notif.title = title
        notif.code = code
        notif.date = date
        notif.time = time
        notif.terminal = terminal
        notif.terminalName = terminalname
        notif.vehicleid = vehicleid

        notifRepository.save(notif)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        // Calling toString() on a null title or body yields the text "null", so neither value is
        // null further down.
        val title = remoteMessage.notification?.title.toString()
        val body = remoteMessage.notification?.body.toString()
        // Each data field defaults to an empty string when its key is absent from the map.
        var dateTime = ""
        if (remoteMessage.data.containsKey("DateTime")) {
            dateTime = remoteMessage.data.getValue("DateTime")
        }
        var code = ""
        if (remoteMessage.data.containsKey("code")) {
            code = remoteMessage.data.getValue("code")
        }
        var vehicleid = ""
        if (remoteMessage.data.containsKey("VehicleId")) {
            vehicleid = remoteMessage.data.getValue("VehicleId")
        }
        var terminalname = ""
        if (remoteMessage.data.containsKey("terminalname")) {
            terminalname = remoteMessage.data.getValue("terminalname")
        }
        var terminal = ""
        if (remoteMessage.data.containsKey("terminal")) {
            terminal = remoteMessage.data.getValue("terminal")
        }
        var date = ""
        var time = ""
        // When code.hasValue() is false, nothing is stored, shown or posted; only the badge
        // refresh below runs.
        if(code.hasValue()) {
            // DateTime must contain a space. The part before the first space becomes date and the
            // next part becomes time, and anything after a second space is dropped. With no space,
            // get(1) throws.
            if (dateTime.hasValue()) {
                val dateArray = dateTime.split(" ")
                date = dateArray.get(0)
                time = dateArray.get(1)
            }

            // Saving comes before showing, so the record is kept even if showNotification later
            // throws on a non-numeric code or terminal.
            saveNotif(code, title, date, time, body, terminal, terminalname, vehicleid)
            showIfAllowed(title, body, code, terminal, vehicleid)
            if (code.length>0) {
                AdvEventBus.postLink(code)
            }
        }

        // This runs for every message. If getActivity returns null or something other than
        // MainActivity, the badge refresh is skipped.
        val activity = MainActivity.getActivity()
        if (activity != null) {
            if (activity is MainActivity) {
                activity.readBadgeCount()
            }
        }

    }

    /**
     * Firebase calls this when the registration token changes; the token is forwarded to the
     * server as it is.
     */
    override fun onNewToken(token: String) {
        sendTokenToServer(token)
    }

}
