package vehicles

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import ir.valvilix.data.model.UserProvider
import ir.valvilix.data.model.bl.TrailerTypeBL
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.Server
import testing.TestServer
import java.net.HttpURLConnection
import java.net.URL
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger

/**
 * Shared setup of this area's tests: the server replacement, the trailer types that the app seeds, a driver signed up and signed in through the server (the token kept where the app's
 * requests read it), and an activity whose main container hosts the screen under test.
 */
abstract class SignedInDriver {

    protected lateinit var server: Server
    protected lateinit var activity: FragmentActivity
    protected lateinit var token: String
    /** What the server replacement logged in this test (requests and SMS codes). */
    protected val log = StringBuilder()
    private val logHandler = object : Handler() {
        override fun publish(record: LogRecord) { synchronized(log) { log.append(record.message).append('\n') } }
        override fun flush() {}
        override fun close() {}
    }

    @Before
    fun signIn() {
        // The app (App.onCreate) opens the database and seeds the trailer types.
        waitFor { TrailerTypeBL().allTrailerTypesIdsAndNames.size >= 5 }
        Logger.getLogger("server").addHandler(logHandler)
        server = TestServer.start()
        post("Account/SignUp", """{"DriverNationalCode":"0012345678","PhoneNo":"9121234567","Password":"secret1","DriverTypeID":1}""")
        post("Account/Register?NationalCode=0012345678&LicenceCode=9876543210", "{}")
        val code = Regex("code (\\d{6})").find(synchronized(log) { log.toString() })!!.groupValues[1]
        post("Account/SendVerificationCode", """{"DriverNationalCode":"0012345678","DriverLicenceNo":"9876543210","Code":"$code"}""")
        val connection = open("Account/SignIn")
        send(connection, """{"DriverNationalCode":"0012345678","Password":"secret1"}""")
        token = connection.getHeaderField("Token")
        UserProvider.getInstance().setToken(token)
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setContentView(FrameLayout(activity).apply { id = app.R.id.mainContainer })
    }

    @After
    fun stopServer() {
        server.stop()
        Logger.getLogger("server").removeHandler(logHandler)
    }

    /** Calls the server as the signed-in driver and returns its whole answer. */
    protected fun post(path: String, body: String): JsonObject {
        val connection = open(path)
        if (::token.isInitialized) connection.setRequestProperty("Token", token)
        return send(connection, body)
    }

    private fun open(path: String) = (URL(server.baseUrl() + path).openConnection() as HttpURLConnection).apply {
        requestMethod = "POST"
        doOutput = true
        setRequestProperty("Content-Type", "application/json; charset=utf-8")
    }

    private fun send(connection: HttpURLConnection, body: String): JsonObject {
        connection.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
        val answer = connection.inputStream.use { JsonParser.parseString(String(it.readAllBytes(), Charsets.UTF_8)).asJsonObject }
        check(answer["IsSuccess"].asBoolean) { "$connection: $answer" }
        return answer
    }

    /** Shows the screen in the activity's main container, as the app's navigation does. */
    protected fun <F : Fragment> show(fragment: F): F {
        activity.supportFragmentManager.beginTransaction().add(app.R.id.mainContainer, fragment).commitNow()
        idle()
        return fragment
    }

    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until the condition holds (requests answer on other threads). */
    protected fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(20)
        }
        idle()
        check(condition()) { "timed out" }
    }

    /** The window of the dialog shown last. */
    protected fun dialogView(): View = org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView

    /** All views of a tree of the given type. */
    protected inline fun <reified V : View> find(view: View): List<V> = all(view).filterIsInstance<V>()

    protected fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    /** Lays a list out as a phone screen would, so its rows exist. */
    protected fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        view.layout(0, 0, 1080, 4000)
    }

    /** Clicks the view that shows the text (or the nearest clickable view holding it), as the user's tap. */
    protected fun clickText(root: View, text: String) {
        var view: View = find<TextView>(root).first { it.text.toString() == text }
        while (!view.hasOnClickListeners() && view !is android.widget.CompoundButton && view.parent is View) view = view.parent as View
        view.performClick()
        idle()
    }

    /** The texts that a view tree shows. */
    protected fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
