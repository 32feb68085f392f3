/*
 * Shared helpers for the cargo screen tests: waiting on the main looper, opening the main screen
 * with a fragment, finding shown views by type or text, checking that texts do not overlap, and
 * tapping with simulated touches. Driver prepares the server replacement before any screen opens.
 * It signs up a driver over plain HTTP, pulls the SMS code out of the server's log, verifies and
 * signs in, and submits a vehicle. It then optionally pays a package and gives the token to the
 * app. The cargo tests call Driver.signIn first and openInMain after.
 */
package cargo

import android.content.Context
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.ui.FragmentNavigator
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.raizlabs.android.dbflow.config.FlowConfig
import com.raizlabs.android.dbflow.config.FlowManager
import ir.valvilix.data.local.db.CappDatabase
import ir.valvilix.data.model.UserProvider
import ir.valvilix.data.model.bl.TrailerTypeBL
import ir.valvilix.view.controller.activity.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import server.Server
import testing.MainScreen
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger

/** Runs the main looper until the screen or the server has done its work (answers come on other threads); fails after 10 s. */
internal fun idleUntil(what: String, done: () -> Boolean) {
    // The loop alternates running queued main-thread work with 20 ms sleeps, so answers from
    // background threads can post back in between.
    val deadline = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    // done is read once more after the loop, so work finished right at the deadline still passes.
    assertTrue("not within 10 s: $what", done())
}

/** Lets the main looper's clock run on (timed dialogs, animations). */
internal fun idleFor(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

/** The signed-in driver's main screen, the terminal chosen on its home screen, with the screen (if any) opened in its fragment container by the app's navigator. */
internal fun openInMain(screen: Fragment?, terminal: Long = Driver.TERMINAL): MainActivity {
    val main = MainScreen.start()
    MainScreen.chooseTerminal(main, terminal)
    // With no screen, the main screen is returned as soon as the terminal is chosen.
    if (screen == null) return main
    MainScreen.navigator(main).open(screen, FragmentNavigator.Mode.ADD)
    // The screen counts as shown once its view exists.
    idleUntil("${screen.javaClass.simpleName} shown") { screen.view != null }
    return main
}

/** The views of the type under the root that are shown and that the predicate accepts, depth first. */
internal fun <T : View> findAll(root: View, type: Class<T>, accept: (T) -> Boolean = { true }): List<T> {
    // A hidden view hides its whole subtree, so nothing under it is searched.
    if (!root.isShown) return emptyList()
    val found = ArrayList<T>()
    // The root is checked before its children, so results come in depth-first pre-order, and
    // textView's firstOrNull takes the earliest match in that order.
    if (type.isInstance(root) && accept(type.cast(root))) found.add(type.cast(root))
    if (root is ViewGroup) for (i in 0 until root.childCount) found.addAll(findAll(root.getChildAt(i), type, accept))
    return found
}

/** The shown text view under the root whose text is the given one. */
internal fun textView(root: View, text: String): TextView? =
    findAll(root, TextView::class.java) { it.text.toString() == text }.firstOrNull()

/** The row's shown texts each have their own place on the screen: none is drawn over another. */
internal fun assertReadable(row: View) {
    val texts = findAll(row, TextView::class.java) { it.text.isNotEmpty() }
    // The boxes are in window coordinates, so texts under different parents are compared in one
    // frame.
    val boxes = texts.map { text -> Rect().also { text.getGlobalVisibleRect(it) } }
    // Each pair is checked once: for three texts these are (0,1), (0,2) and (1,2).
    for (i in texts.indices) for (j in i + 1 until texts.size) {
        // Rect.intersects needs a strict overlap, so two boxes that only share an edge, such as
        // one with right 100 and another with left 100, pass.
        assertFalse("\"${texts[i].text}\" drawn over \"${texts[j].text}\"", Rect.intersects(boxes[i], boxes[j]))
    }
}

/** A finger's touch on the view at the given point of it. */
internal fun touch(view: View, action: Int, x: Float, y: Float) =
    view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0))

/** Taps the shown view whose text is the given one, as a finger would. */
internal fun tap(root: View, text: String) {
    val view = textView(root, text) ?: throw AssertionError("no \"$text\" shown")
    // Down and up land on the view's centre; a 200 by 80 view is touched at (100, 40).
    touch(view, MotionEvent.ACTION_DOWN, view.width / 2f, view.height / 2f)
    touch(view, MotionEvent.ACTION_UP, view.width / 2f, view.height / 2f)
    // The click that the up event posts runs only when the main looper is idled.
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * What the sign-up, vehicle and package screens leave behind for the cargo screens: a driver signed up and
 * signed in on the server replacement (the app holds the token), with a vehicle and a paid turn package at
 * terminal 1 (none when paid is false); the app's database holds the trailer types. openInMain chooses the terminal.
 */
internal object Driver {
    const val TERMINAL = 1L

    fun signIn(server: Server, context: Context, paid: Boolean = true): String {
        // The app's DBFlow database is set up before anything here touches the token store or the
        // trailer types.
        FlowManager.init(FlowConfig.Builder(context).addDatabaseHolder(CappDatabase::class.java).build())
        val sms = StringBuilder()
        // The server replacement logs the SMS it would send; this handler collects those messages,
        // under a lock because the server may log from its own threads.
        val log = object : Handler() {
            override fun publish(record: LogRecord) { synchronized(sms) { sms.append(record.message) } }
            override fun flush() {}
            override fun close() {}
        }
        Logger.getLogger("server").addHandler(log)
        try {
            post(server, "Account/SignUp", """{"DriverNationalCode":"0012345678","PhoneNo":"9121234567","Password":"secret1","DriverTypeID":1}""")
            post(server, "Account/Register?NationalCode=0012345678&LicenceCode=9876543210", "")
        } finally {
            // The handler is removed even when sign-up fails, so repeated sign-ins do not stack
            // handlers on the logger.
            Logger.getLogger("server").removeHandler(log)
        }
        // The verification code is the six digits after "code " in the collected log; the !! fails
        // the sign-in if none was logged.
        val code = Regex("code (\\d{6})").find(sms)!!.groupValues[1]
        post(server, "Account/SendVerificationCode", """{"DriverNationalCode":"0012345678","DriverLicenceNo":"9876543210","Code":"$code"}""")
        // The token comes from the Token response header, not the body.
        val token = post(server, "Account/SignIn", """{"DriverNationalCode":"0012345678","Password":"secret1"}""").second!!
        post(server, "Vehicle/Submit", """{"VehicleCardNo":3100201,"TrailerTypeID":1}""", token)
        // Package 11 is bought only when paid is true; with paid false the driver has a vehicle
        // but no package.
        if (paid) buyPackage(server, token, 11)
        UserProvider.getInstance().setToken(token)
        // The app's first launch (App.seedReferenceData) seeds the trailer types; a second load beside it breaks their UNIQUE key.
        idleUntil("the trailer types seeded") { TrailerTypeBL().getNameByCode(1) != null }
        return token
    }

    /** The turn package bought and paid, as the package screens leave it. */
    fun buyPackage(server: Server, token: String, packageId: Long) {
        post(server, "Payment/GetInvoice", """{"PackageID":$packageId}""", token)
        // The invoice just requested is taken to be the last id in the store, and it is marked
        // paid directly in the store.
        server.store().markPaid(server.store().invoiceIds().last())
    }

    /** A call to the server replacement as another client would make it: its answer and Token header. */
    fun post(server: Server, path: String, body: String, token: String? = null): Pair<JsonObject, String?> {
        // path is appended as given, so it may carry a query string.
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        if (token != null) c.setRequestProperty("Token", token)
        c.outputStream.use { it.write(body.toByteArray()) }
        // Reading inputStream throws for an HTTP status of 400 or above, so only successful
        // answers reach the JSON parse.
        val answer = JsonParser.parseString(c.inputStream.use { String(it.readAllBytes()) }).asJsonObject
        // A false IsSuccess stops the run with the path and the whole answer in the message.
        check(answer.get("IsSuccess").asBoolean) { "$path: $answer" }
        return answer to c.getHeaderField("Token")
    }
}
