/*
 * Checks that the feedback answers page orders the driver's answers newest first, whatever order
 * the server sends them in. Each test gets its own local HttpServer that answers the feedback list
 * request with a fixed JSON body, and its port is passed on to TestServer. The test then builds
 * the answers fragment's binding and presenter by hand inside a bare FragmentActivity. It pumps
 * the main looper until the list gets an adapter, and compares the group titles with the expected
 * order. This class does not extend InfoScreenTest, so it sets up the database itself.
 */
package info

import android.os.Looper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.databinding3.FeedbackListFragmentBindingImpl
import app.presenter.FeedbackPresenter
import app.ui.info.FeedbackResponseFragment
import com.raizlabs.android.dbflow.config.FlowConfig
import com.raizlabs.android.dbflow.config.FlowManager
import com.sun.net.httpserver.HttpServer
import ir.valvilix.data.local.db.CappDatabase
import ir.valvilix.data.remote.api.model.response.FeedBackResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress

/** The answers to the driver's feedback are listed newest first. */
@RunWith(RobolectricTestRunner::class)
class FeedbackAnswersOrderTest {

    private lateinit var server: HttpServer

    @Before
    fun startServer() {
        // The server listens only on the loopback address, on the port TestServer.port() gives,
        // and uses the default backlog (0).
        server = HttpServer.create(InetSocketAddress("127.0.0.1", testing.TestServer.port()), 0)
        // The three answers are sent out of date order, first, third, second, so a list that kept
        // the server's order would fail the assertion.
        server.createContext("/service/api/Feedback/GetList") { exchange ->
            val body = ("""{"IsSuccess":true,"Code":0,"Message":"","Result":[""" +
                """{"Title":"first","DateTimeResponse":"2024-03-01 10:00"},""" +
                """{"Title":"third","DateTimeResponse":"2024-05-20 09:00"},""" +
                """{"Title":"second","DateTimeResponse":"2024-04-11 12:30"}]}""").toByteArray()
            // The declared length is the byte count of the UTF-8 body, not its character count, so
            // the client reads exactly the whole body.
            exchange.sendResponseHeaders(200, body.size.toLong())
            // Closing the response stream with use ends the exchange, and without it the client
            // could wait for more bytes.
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // The port the socket really bound is reported back to TestServer after start.
        testing.TestServer.use(server.address.port)
    }

    /**
     * A delay of 0 stops the server at once, freeing the port for the next test.
     */
    @After
    fun stopServer() = server.stop(0)

    @Test
    fun answersAreListedNewestFirst() {
        // FlowManager must be initialised before the presenter touches CappDatabase.
        FlowManager.init(FlowConfig.Builder(RuntimeEnvironment.getApplication()).addDatabaseHolder(CappDatabase::class.java).build())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The container gets the mainContainer id so that fragment code looking that id up in the
        // activity finds a view.
        activity.setContentView(FrameLayout(activity).apply { id = app.R.id.mainContainer })
        // The binding wraps a freshly inflated fr_feedback_response layout, with no
        // DataBindingComponent.
        val binding = FeedbackListFragmentBindingImpl(null, LayoutInflater.from(activity).inflate(app.R.layout.fr_feedback_response, null, false))
        // Binding the presenter starts the list request, and the answer arrives later, which is
        // why the loop below waits.
        FeedbackPresenter(FeedbackResponseFragment.create(), activity).bind(binding)

        // Polls for up to 10 seconds of wall time. Idling runs the main-thread posts, and the
        // sleep gives the network thread time to answer.
        val deadline = System.currentTimeMillis() + 10_000
        while (binding.list.expandableListAdapter == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // After a timeout the adapter is still null, so the line after this one fails with a
        // NullPointerException instead of a wrong order.
        val adapter = binding.list.expandableListAdapter
        val titles = (0 until adapter.groupCount).map { (adapter.getGroup(it) as FeedBackResponse).title }
        // The server sent first, third, second, and sorting by response time, newest first, must
        // give third, second, first.
        assertEquals(listOf("third", "second", "first"), titles)
    }
}
