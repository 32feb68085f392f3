/*
 * Base for Robolectric tests of the account screens, which drive both the app and an in-process
 * server replacement. Setup hooks the "server" logger, starts the server, fixes the build values,
 * recreates Firebase and the database, and signs the user out. Teardown resets the night mode,
 * stops the server and unhooks the log. Helpers open screens, run the main looper until the
 * server's answers land, read visible texts, tap buttons, and call the server's account endpoints
 * over HTTP to put the driver in a given state.
 */
package account

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.raizlabs.android.dbflow.config.FlowConfig
import com.raizlabs.android.dbflow.config.FlowManager
import ir.valvilix.data.local.db.CappDatabase
import ir.valvilix.data.model.UserProvider
import ir.valvilix.view.controller.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import server.Server
import testing.MainScreen
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger

/**
 * What the account screens' tests share: the server replacement, a driver who signed up on it,
 * a phone's build values, the app's database, and the app's MainActivity (started when a test first
 * uses it, so as the driver's state then is), whose navigator shows the screen under test. SMS codes are read from the server's log, where it writes what it sends.
 */
abstract class AccountScreenTest {

    protected lateinit var server: Server
    protected val activity: MainActivity by lazy { MainScreen.start() }
    private val serverLog = Logger.getLogger("server")
    private val log = StringBuilder()
    /**
     * Collects each log message as a line. publish can run on the server's thread, so the appends
     * and the SMS readers lock on the same builder.
     */
    private val logHandler = object : Handler() {
        override fun publish(record: LogRecord) {
            synchronized(log) { log.append(record.message).append('\n') }
        }

        override fun flush() {}
        override fun close() {}
    }

    @Before
    fun startServer() {
        // The handler goes on before the server starts, so nothing the server logs from its start
        // is lost.
        serverLog.addHandler(logHandler)
        server = testing.TestServer.start()
        ShadowBuild.setDevice("a52q")
        ShadowBuild.setHardware("qcom")
        ShadowBuild.setProduct("a52qnsxx")
        ShadowBuild.setFingerprint("samsung/a52qnsxx/a52q:13/TP1A.220624.014:user/release-keys")
        val context = RuntimeEnvironment.getApplication()
        // Deletes any Firebase app an earlier test left, since initializing the default app again
        // while one exists throws.
        FirebaseApp.getApps(context).toList().forEach { it.delete() }
        FirebaseApp.initializeApp(context, FirebaseOptions.Builder()
            .setApplicationId("1:100000000000:android:0000000000000001")
            .setProjectId("local-test").setApiKey("AIzaLocalTestKey000000000000000000000000").build())
        FlowManager.init(FlowConfig.Builder(context).addDatabaseHolder(CappDatabase::class.java).build())
        // Every test starts signed out, whatever an earlier test left in the shared provider.
        UserProvider.getInstance().user = null
    }

    @After
    fun stopServer() {
        // the night mode that a test chose stays with the process (AppCompatDelegate's static), not with the next test
        AppCompatDelegate::class.java.getDeclaredField("sDefaultNightMode").apply { isAccessible = true }.setInt(null, AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)
        server.stop()
        serverLog.removeHandler(logHandler)
    }

    /** Shows the screen in MainActivity's fragment container, as the app's navigator adds it. */
    protected fun <F : Fragment> open(screen: F, arguments: Bundle? = null): F {
        MainScreen.open(activity, screen, arguments)
        // Runs the tasks posted to the main looper, so the fragment transaction and its views are
        // done before the caller looks at them.
        idle()
        return screen
    }

    protected fun top(): Fragment? = MainScreen.top(activity)

    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    protected fun idleFor(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Runs the main looper until the condition holds (the server answers on another thread). */
    protected fun idleUntil(what: String, done: () -> Boolean) {
        // The deadline is wall-clock time. Each round advances the looper's clock by 100 ms and
        // sleeps 20 ms for real, so the server thread can answer. After 10 s the assertion fails
        // and reports the screen's texts.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue("$what; the screen shows: ${texts()}", done())
    }

    /** Every text on screen (activity and dialogs' windows are walked from the given roots). */
    protected fun texts(vararg roots: View = arrayOf(activity.window.decorView)): String {
        val out = StringBuilder()
        fun walk(view: View) {
            // A view that is invisible or gone is skipped with all its children, so hidden texts
            // never count.
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view.text.isNotEmpty()) out.append(view.text).append(" | ")
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        roots.forEach { walk(it) }
        return out.toString()
    }

    protected fun <T : View> find(root: View, type: Class<T>): List<T> {
        val out = ArrayList<T>()
        fun walk(view: View) {
            // Unlike texts, this walk still enters a hidden group, so a visible child inside it is
            // returned.
            if (type.isInstance(view) && view.visibility == View.VISIBLE) out.add(type.cast(view))
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** Taps the view that shows the text (a dialog's button). */
    protected fun click(root: View, text: String) {
        // Throws NoSuchElementException when no visible TextView shows exactly that text.
        find(root, TextView::class.java).first { it.text.toString() == text }.performClick()
        idle()
    }

    // ---- the server side, as the driver's earlier steps left it ----

    /** The last SMS code the server sent. */
    protected fun lastSms(): String = synchronized(log) {
        // Takes the last six-digit match after "code ", so after a resend it gives the newest
        // code. With no code logged yet, last() throws.
        Regex("code (\\d{6})").findAll(log).last().groupValues[1]
    }

    /**
     * Counted the same way, so a test can check how many codes were sent between two points.
     */
    protected fun smsCount(): Int = synchronized(log) { Regex("code (\\d{6})").findAll(log).count() }

    /** A driver of the seed who signed up and confirmed the SMS code. */
    protected fun signedUpDriver() {
        // The order matters: the verification step reads the code that the two earlier steps made
        // the server send.
        post("Account/SignUp", mapOf("DriverNationalCode" to NATIONAL_CODE, "PhoneNo" to PHONE, "Password" to PASSWORD, "DriverTypeID" to 1))
        post("Account/Register?NationalCode=$NATIONAL_CODE&LicenceCode=$LICENCE", null)
        post("Account/SendVerificationCode", mapOf("DriverNationalCode" to NATIONAL_CODE, "DriverLicenceNo" to LICENCE, "Code" to lastSms()))
    }

    /** The driver signed in: the app holds the token the server gave, and the driver's national code. */
    protected fun signedIn(): String {
        signedUpDriver()
        // Fails with a NullPointerException when the server sends no Token header.
        val token = signIn(PASSWORD).second!!
        UserProvider.getInstance().setToken(token)
        // Relies on the provider holding a user once the token is set; otherwise the !! throws.
        UserProvider.getInstance().user!!.nationalCode = NATIONAL_CODE
        UserProvider.getInstance().userStorage.saveUser(UserProvider.getInstance().user!!)
        return token
    }

    /** Signs in on the server as another device would: the answer and the token it gives. */
    protected fun signIn(password: String): Pair<JsonObject, String?> =
        post("Account/SignIn", mapOf("DriverNationalCode" to NATIONAL_CODE, "Password" to password, "FcmID" to ""))

    protected fun post(path: String, body: Any?, token: String? = null): Pair<JsonObject, String?> {
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        if (token != null) c.setRequestProperty("Token", token)
        // The output stream is opened even with no body, so a null body still goes out as an empty
        // POST.
        c.outputStream.use { if (body != null) it.write(Gson().toJson(body).toByteArray()) }
        // HttpURLConnection's inputStream throws for an error status, so a failed call ends the
        // test with an IOException instead of returning the answer.
        val answer = JsonParser.parseString(c.inputStream.readBytes().toString(Charsets.UTF_8)).asJsonObject
        // The second value is null when the server sends no token.
        return answer to c.getHeaderField("Token")
    }

    companion object {
        /**
         * The seed driver's values: every account call here, and the forgot-password test, use
         * these same ones.
         */
        const val NATIONAL_CODE = "0012345678"
        const val LICENCE = "9876543210"
        const val PHONE = "9121234567"
        const val PASSWORD = "secret1"
    }
}
