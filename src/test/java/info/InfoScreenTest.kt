/*
 * Base class for this area's screen tests, run under Robolectric with native graphics on a tall
 * 360dp screen. Before each test it starts the test server, captures its "server" log lines so the
 * SMS code can be read, resets DBFlow and signs the user out. Test helpers post JSON straight to
 * the server, hosting fragments in MainActivity through MainScreen and running the main looper.
 * They collect the text shown in every window through WindowManagerGlobal and tap views the way a
 * finger would. The helpers that wait poll with a ten-second wall-clock limit.
 */
package info

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.raizlabs.android.dbflow.config.FlowConfig
import com.raizlabs.android.dbflow.config.FlowManager
import ir.valvilix.data.local.db.CappDatabase
import ir.valvilix.data.model.UserProvider
import ir.valvilix.resources.view.util.CappToolbar
import ir.valvilix.view.controller.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.Server
import testing.MainScreen
import java.net.HttpURLConnection
import java.net.URL
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger

/** The app's screens of this area, hosted in MainActivity by its navigator, against the server replacement. */
@org.robolectric.annotation.Config(qualifiers = "w360dp-h1600dp")
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
abstract class InfoScreenTest {

    /** An activity with the app's toolbar callbacks, which the inbox needs, and MainActivity's containers. */
    class HostActivity : FragmentActivity(), CappToolbar {
        /**
         * Counts the calls to onNotifsCleared, so a test can check that clearing took place.
         */
        var cleared = 0
        override fun show() {}
        override fun onNotifsCleared() {
            cleared++
        }

        /**
         * Nests fragmentContainer inside mainContainer, so fragments can be added under either id.
         */
        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply {
                id = app.R.id.mainContainer
                addView(FrameLayout(this@HostActivity).apply { id = app.R.id.fragmentContainer })
            })
        }
    }

    /**
     * Assigned in startServer before each test and stopped in stopServer.
     */
    protected lateinit var server: Server
    protected fun hostActivity(): HostActivity = Robolectric.buildActivity(HostActivity::class.java).setup().get()

    /** MainActivity, started when a test first uses it (after its sign-in, if any). */
    protected open val activity: FragmentActivity by lazy { MainScreen.start() }
    /**
     * Logger.getLogger returns the same named logger every time. The handler collects each
     * record's message, one per line, into sms, which signIn searches for the code.
     */
    private val serverLog = Logger.getLogger("server")
    private val sms = StringBuilder()
    private val smsHandler = object : Handler() {
        override fun publish(record: LogRecord) {
            sms.append(record.message).append('\n')
        }

        override fun flush() {}
        override fun close() {}
    }

    @Before
    fun startServer() {
        server = testing.TestServer.start()
        // The handler is added before any request, so the SMS sent during signIn is captured.
        serverLog.addHandler(smsHandler)
        FlowManager.init(FlowConfig.Builder(RuntimeEnvironment.getApplication()).addDatabaseHolder(CappDatabase::class.java).build())
        // Clearing the user means every test starts signed out, whatever an earlier test left in
        // the UserProvider singleton.
        UserProvider.getInstance().user = null
    }

    @After
    fun stopServer() {
        // The logger outlives the test, so without removal every earlier test's handler would stay
        // attached to it.
        serverLog.removeHandler(smsHandler)
        server.stop()
    }

    /** A driver who signed up and confirmed the SMS code signs in; the app keeps the token. */
    protected fun signIn() {
        // The calls must run in this order: sign up, register the licence, confirm the SMS code,
        // then sign in with the same national code and password.
        post("Account/SignUp", mapOf("DriverNationalCode" to "0012345678", "PhoneNo" to "9121234567", "Password" to "secret1", "DriverTypeID" to 1))
        post("Account/Register?NationalCode=0012345678&LicenceCode=9876543210", null)
        // Takes the last six-digit match after "code " in the log, so "code 123456" gives 123456.
        // If no code was logged, last() throws NoSuchElementException.
        val code = Regex("code (\\d{6})").findAll(sms).last().groupValues[1]
        post("Account/SendVerificationCode", mapOf("DriverNationalCode" to "0012345678", "DriverLicenceNo" to "9876543210", "Code" to code))
        // The session token comes back in the Token response header, not in the body.
        val token = post("Account/SignIn", mapOf("DriverNationalCode" to "0012345678", "Password" to "secret1")).getHeaderField("Token")
        // Storing the token lets both the app's own requests and result() send it.
        UserProvider.getInstance().setToken(token)
    }

    /** Posts to the server replacement as another device would; answers the connection (read). */
    protected fun post(path: String, body: Any?, token: String? = null): HttpURLConnection {
        // baseUrl() is expected to end with a slash, since the path is appended directly.
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        token?.let { c.setRequestProperty("Token", it) }
        // The output stream is opened even when the body is null, so the request goes out as a
        // POST with an empty body.
        c.outputStream.use { if (body != null) it.write(Gson().toJson(body).toByteArray()) }
        // Any status other than 200 fails the test, with the path as the message.
        assertTrue(path, c.responseCode == 200)
        // The whole answer is read here, so the connection handed back has already been consumed,
        // and callers that need the body use lastAnswer.
        lastAnswer = String(c.inputStream.readAllBytes())
        return c
    }

    /**
     * Holds the body of the most recent post, overwritten by each call.
     */
    protected var lastAnswer = ""

    /** The Result of a signed-in request, as JSON. */
    protected fun result(path: String, body: Any? = null) =
        JsonParser.parseString(post(path, body, UserProvider.getInstance().token).let { lastAnswer }).asJsonObject.get("Result")

    protected fun <F : Fragment> open(fragment: F): F {
        // The cast needs activity to be a MainActivity, which the lazy default gives.
        MainScreen.open(activity as MainActivity, fragment)
        idle()
        return fragment
    }

    /**
     * Advances the main looper by 100 ms, running every task due within that time, including
     * delayed posts.
     */
    protected fun idle() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))

    /**
     * Returns as soon as done holds, or after 10 seconds of wall time with done's last answer.
     * Callers that must not go on after a timeout wrap it in an assertion.
     */
    protected fun idleUntil(done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    /** Every window's root view: the activity's, dialogs' and sheets'. */
    @Suppress("UNCHECKED_CAST")
    protected fun roots(): List<View> {
        // WindowManagerGlobal's private mViews list holds the root view of each window in the
        // order the windows were added. Copying it keeps later window changes from affecting
        // callers that walk it.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>
        return views.toList()
    }

    protected fun texts(): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            // A view that is not VISIBLE hides its whole subtree, so a gone dialog or row adds
            // nothing.
            if (v.visibility != View.VISIBLE) return
            // Texts are gathered depth first, window by window, so their order follows the
            // on-screen order of a vertical layout, which SortTest relies on.
            if (v is TextView && v.text.isNotEmpty()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        roots().forEach { walk(it) }
        return out
    }

    /**
     * Matches substrings, so "Open" would also match "Open file".
     */
    protected fun shows(text: String) = texts().any { it.contains(text) }

    /**
     * On timeout the failure message lists all shown texts and the full view tree.
     */
    protected fun waitFor(text: String) = assertTrue("screen shows \"$text\": ${texts()} in ${dump()}", idleUntil { shows(text) })

    protected fun dump(): String {
        val out = StringBuilder()
        fun walk(v: View, depth: Int) {
            // Each view gets one line, indented by depth, with its class, visibility constant and
            // width by height, followed by its text when it is a TextView.
            out.append("\n").append("  ".repeat(depth)).append(v.javaClass.simpleName).append(' ').append(v.visibility).append(' ').append(v.width).append('x').append(v.height)
            if (v is TextView) out.append(" '").append(v.text).append("'")
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), depth + 1)
        }
        roots().forEach { walk(it, 0) }
        return out.toString()
    }

    protected fun shot(name: String) = MainScreen.shot(activity, name)

    /** Types the text into the search field; fails unless the list then shows the one name and not the other. */
    protected fun search(field: TextView, text: String, shown: String, hidden: String) {
        // Setting the text fires the field's text watchers, as typing would.
        field.text = text
        // Waits first for the hidden name to disappear, since the filter may apply later than the
        // text is set. It then asserts that, so a timeout fails here instead of passing silently.
        idleUntil { !shows(hidden) }
        assertFalse(dump(), shows(hidden))
        waitFor(shown)
    }

    /** Fails unless each shown row's texts start past the group arrow that the list draws at the start of its rows. */
    protected fun assertClearOfArrow(list: android.widget.ExpandableListView) {
        // The arrow's end is the list's screen x, plus its left padding, plus the private
        // mIndicatorRight. For example, a list at x 0 with padding 8 and indicator right 40 needs
        // every text to start at 48 or beyond.
        val arrowEnd = IntArray(2).also { list.getLocationOnScreen(it) }[0] + list.paddingLeft +
            android.widget.ExpandableListView::class.java.getDeclaredField("mIndicatorRight").apply { isAccessible = true }.getInt(list)
        val texts = cargo.findAll(list, TextView::class.java) { it.text.isNotEmpty() }
        // An empty list would make the loop pass trivially, so at least one text is required.
        assertTrue(dump(), texts.isNotEmpty())
        for (t in texts) assertTrue("\"${t.text}\" under the arrow", IntArray(2).also { t.getLocationOnScreen(it) }[0] >= arrowEnd)
    }

    /** The shown text view that holds the text, in the topmost window that has one. */
    protected fun textView(text: String): TextView {
        var found: TextView? = null
        fun walk(v: View) {
            // The walk stops at the first match and skips hidden subtrees.
            if (found != null || v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.toString().contains(text)) found = v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        // Roots are walked in reverse, so the window added last, such as an open sheet, wins over
        // the activity underneath.
        roots().reversed().forEach { walk(it) }
        return found ?: throw AssertionError("no \"$text\" on screen: ${texts()}")
    }

    /** Taps the text as a person would: the nearest clickable view that holds it. */
    protected fun tap(text: String) {
        var v: View = textView(text)
        // Climbs from the text's view to the nearest ancestor with a click listener, because
        // labels are often plain text inside clickable rows.
        while (!v.hasOnClickListeners()) {
            val parent = v.parent
            // A row of a list: the list's item click, as a tap on the row gives
            if (parent is android.widget.AdapterView<*>) {
                val position = parent.getPositionForView(v)
                parent.performItemClick(v, position, parent.getItemIdAtPosition(position))
                idle()
                return
            }
            // If no clickable ancestor is found, the climb ends at the root and performClick is
            // called on it.
            v = parent as? View ?: break
        }
        v.performClick()
        idle()
    }
}
