/*
 * Provides the base that every test here extends. The @Before waits for the app's seeded trailer
 * types and attaches a handler to the "server" logger. It then starts the test server, signs up,
 * registers, verifies with the code read from the log and signs in. The returned Token header is
 * stored both here, for post and answer, and in UserProvider, for the app's own requests, before
 * MainActivity starts. Helpers call the server over HTTP, show fragments through MainScreen, drive
 * the main looper, search view trees and lay out lists. The @After stops the server and detaches
 * the handler, so no log lines leak into the next test.
 */
package vehicles

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import ir.valvilix.data.model.UserProvider
import ir.valvilix.data.model.bl.TrailerTypeBL
import ir.valvilix.view.controller.activity.MainActivity
import app.http.AppState
import org.junit.After
import org.junit.Before
import testing.MainScreen
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.Server
import testing.TestServer
import java.net.HttpURLConnection
import java.net.URL
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger

/**
 * Shared setup of this area's tests: the server replacement, the trailer types that the app seeds, a driver signed up and signed in through the server (the token kept where the app's
 * requests read it), and the app's MainActivity, whose navigator hosts the screen under test in its fragment container.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
abstract class SignedInDriver {

    protected lateinit var server: Server
    protected lateinit var activity: MainActivity
    /**
     * Unset until sign-in; answer sends it only once it is initialized, so the sign-up calls go
     * without it.
     */
    protected lateinit var token: String
    /** What the server replacement logged in this test (requests and SMS codes). */
    protected val log = StringBuilder()
    /**
     * Appends each message as one line, in arrival order; flush and close have nothing to do.
     */
    private val logHandler = object : Handler() {
        override fun publish(record: LogRecord) { synchronized(log) { log.append(record.message).append('\n') } }
        override fun flush() {}
        override fun close() {}
    }

    @Before
    fun signIn() {
        // The app (App.onCreate) opens the database and seeds the trailer types.
        waitFor { TrailerTypeBL().allTrailerTypesIdsAndNames.size >= 5 }
        // The handler is attached before the server starts, so its first log lines, the SMS codes
        // among them, are captured.
        Logger.getLogger("server").addHandler(logHandler)
        server = TestServer.start()
        post("Account/SignUp", """{"DriverNationalCode":"0012345678","PhoneNo":"9121234567","Password":"secret1","DriverTypeID":1}""")
        post("Account/Register?NationalCode=0012345678&LicenceCode=9876543210", "{}")
        // find takes the first code in the log, which at this point can only be the registration
        // code.
        val code = Regex("code (\\d{6})").find(synchronized(log) { log.toString() })!!.groupValues[1]
        post("Account/SendVerificationCode", """{"DriverNationalCode":"0012345678","DriverLicenceNo":"9876543210","Code":"$code"}""")
        val connection = open("Account/SignIn")
        // SignIn calls send directly instead of post, because the token is read from this same
        // connection's response header.
        check(send(connection, """{"DriverNationalCode":"0012345678","Password":"secret1"}""")["IsSuccess"].asBoolean)
        token = connection.getHeaderField("Token")
        // Both the token and the app state are set before MainActivity starts.
        UserProvider.getInstance().setToken(token)
        UserProvider.getInstance().setICappState(AppState.HAS_VEHICLE)
        activity = MainScreen.start()
        idle()
    }

    @After
    fun stopServer() {
        // The server is stopped while the handler is still attached, so its last log lines still
        // land in this test's log.
        server.stop()
        Logger.getLogger("server").removeHandler(logHandler)
    }

    /** Calls the server as the signed-in driver and returns its whole answer (which must be a success). */
    protected fun post(path: String, body: String): JsonObject = answer(path, body).also { check(it["IsSuccess"].asBoolean) { "$path: $it" } }

    /** Calls the server as the signed-in driver and returns its whole answer, a refusal too. */
    protected fun answer(path: String, body: String): JsonObject {
        val connection = open(path)
        if (::token.isInitialized) connection.setRequestProperty("Token", token)
        return send(connection, body)
    }

    /** A vehicle, a paid turn package and a turn at terminal 1, which the driver chooses on the home screen (the reports read it). */
    protected fun turnAtTerminal() {
        takeTurn()
        // Choosing terminal 1 in the app points the reports at the turn just taken.
        MainScreen.chooseTerminal(activity, 1L)
    }

    private fun takeTurn() {
        post("Vehicle/Submit", """{"VehicleCardNo":3100201,"TrailerTypeID":1}""")
        post("Payment/GetInvoice", """{"PackageID":11}""")
        // The invoice is marked paid directly in the server's store rather than over HTTP, so the
        // turn request below is accepted.
        server.store().markPaid(server.store().invoiceIds()[0])
        post("Turn/GetTurn?TerminalID=1", "{}")
    }

    /** Opens the insurance list (one vehicle) and taps its row. */
    protected fun openInsuranceRow() {
        val list: app.databinding3.FeedbackListBindingBase = androidx.databinding.DataBindingUtil.getBinding(show(insurance.InsuranceFragment()).requireView())!!
        // Exactly one row is expected, because callers submit one vehicle before opening the list.
        waitFor { (list.feedbackList.adapter?.itemCount ?: 0) == 1 }
        layOut(list.feedbackList)
        val row = list.feedbackList.getChildAt(0)
        androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(row)!!.executePendingBindings()
        screenshot("insurance-list")
        // The first view with a click listener, in tree order starting from the row itself, is
        // tapped.
        all(row).first { it.hasOnClickListeners() }.performClick()
        idle()
    }

    /** The driver's vehicles at the server (it refuses an empty list with VehicleListIsEmpty). */
    protected fun serverVehicles(): List<JsonObject> =
        answer("Vehicle/GetAllVehiclesForMember", "{}").let { if (it["IsSuccess"].asBoolean) it.getAsJsonArray("Result").map { v -> v.asJsonObject } else emptyList() }

    /**
     * Every call is a POST with a JSON body; the connection is made when send writes the body.
     */
    private fun open(path: String) = (URL(server.baseUrl() + path).openConnection() as HttpURLConnection).apply {
        requestMethod = "POST"
        doOutput = true
        setRequestProperty("Content-Type", "application/json; charset=utf-8")
    }

    private fun send(connection: HttpURLConnection, body: String): JsonObject {
        // Writing the body sends the request; reading inputStream throws on an HTTP error status,
        // which fails the test.
        connection.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
        return connection.inputStream.use { JsonParser.parseString(String(it.readAllBytes(), Charsets.UTF_8)).asJsonObject }
    }

    /** Shows the screen in MainActivity's fragment container through the app's navigator (DrawerController.fragmentNavigator). */
    protected fun <F : Fragment> show(fragment: F): F {
        testing.MainScreen.open(activity, fragment)
        // Idling runs the pending fragment transaction, so the fragment's view exists when it is
        // returned.
        idle()
        return fragment
    }

    /** Writes what the screen (and the dialog shown last) draws to target/screenshots/<name>.png. */
    protected fun screenshot(name: String) {
        idle()
        app.Screenshots.write(activity, org.robolectric.shadows.ShadowDialog.getLatestDialog(), name)
    }

    /**
     * Runs every task already due on the paused main looper, without moving its clock forward.
     */
    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until the condition holds (requests answer on other threads). */
    protected fun waitFor(condition: () -> Boolean) {
        // The wait lasts ten seconds at most, with 20 ms pauses so that server threads can answer
        // between looper passes.
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(20)
        }
        // A last idle and check after the loop make the wait fail with "timed out" only when the
        // condition is still false.
        idle()
        check(condition()) { "timed out" }
    }

    /** The window of the dialog shown last. */
    protected fun dialogView(): View = org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView

    /** All views of a tree of the given type. */
    protected inline fun <reified V : View> find(view: View): List<V> = all(view).filterIsInstance<V>()

    /**
     * Depth first, each view before its children; every view is listed, not only the leaves.
     */
    protected fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    /** Lays a list out as the phone screen does (its width), so its rows exist. */
    protected fun layOut(view: View) {
        // Rows need a nonzero width; the decor view's width follows the configured 360dp screen at
        // xhdpi.
        val width = activity.window.decorView.width
        // AT_MOST 4000 px gives the list enough height to create all the rows these tests expect.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        view.layout(0, 0, width, 4000)
    }

    /** Fails unless each view is shown and none lies over another on the screen. */
    protected fun assertApart(vararg views: View) = testing.MainScreen.assertApart(*views)

    /** Clicks the view that shows the text (or the nearest clickable view holding it), as the user's tap. */
    protected fun clickText(root: View, text: String) {
        // Matches the whole text exactly; first() throws when nothing matches.
        var view: View = find<TextView>(root).first { it.text.toString() == text }
        // Climbs to the nearest ancestor with a click listener, stopping at a CompoundButton,
        // which handles its own clicks, or at the root.
        while (!view.hasOnClickListeners() && view !is android.widget.CompoundButton && view.parent is View) view = view.parent as View
        view.performClick()
        idle()
    }

    /** Whether the screen (its message bar included) shows a text that holds the given one. */
    protected fun shows(text: String) = texts(activity.window.decorView).any { text in it }

    /** The texts that a view tree shows. */
    protected fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
