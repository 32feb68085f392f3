/*
 * Drives RequestExecutor end to end against a JDK HttpServer that is started once for the class:
 * one endpoint answers with a success body, another with a bare 500. Each test builds a fresh
 * activity and scope, runs one request through executeWithOriginalResponse, and pumps the main
 * looper until a callback fires. It then hands back whichever of response or error arrived. The
 * success test expects the parsed body's message, and the failure test expects only an error.
 */
package app.http

import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.sun.net.httpserver.HttpServer
import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.data.remote.api.model.response.RequestExecutor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import com.raizlabs.android.dbflow.config.FlowConfig
import com.raizlabs.android.dbflow.config.FlowManager
import ir.valvilix.data.local.db.CappDatabase
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import request.RequestCallback
import java.net.InetSocketAddress

/**
 * A request made the way the screens make it (ApiRequests call, RequestExecutor, ServiceLocator)
 * reaches a local HTTP server that the base-URL setting points at.
 */
@RunWith(RobolectricTestRunner::class)
class RequestExecutorTest {

    companion object {
        private lateinit var server: HttpServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // The port is asked of TestServer, and the port actually bound is handed back to it
            // once the server runs.
            server = HttpServer.create(InetSocketAddress("127.0.0.1", testing.TestServer.port()), 0)
            server.createContext("/service/api/Account/Logout") { exchange ->
                val body = """{"IsSuccess":true,"Code":0,"Message":"bye","Result":null}""".toByteArray()
                // The declared length is the byte count of the body.
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            server.createContext("/service/api/Feedback/GetList") { exchange ->
                exchange.sendResponseHeaders(500, -1)
                exchange.close()
            }
            server.start()
            testing.TestServer.use(server.address.port)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop(0)
    }

    private fun <T> run(call: () -> retrofit2.Call<T>): Pair<T?, Throwable?> {
        // As App.onCreate does: the user store behind the request headers is a DBFlow table.
        FlowManager.init(FlowConfig.Builder(RuntimeEnvironment.getApplication()).addDatabaseHolder(CappDatabase::class.java).build())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The app's screens hold the container that DialogUtils clears its snackbars from.
        activity.setContentView(FrameLayout(activity).apply { id = app.R.id.mainContainer })
        // A SupervisorJob keeps one failing child from cancelling the whole scope; the scope is
        // cancelled once the wait ends so nothing it started outlives the test.
        val scope = CoroutineScope(SupervisorJob())
        var success: T? = null
        var error: Throwable? = null
        // Either callback sets done, which ends the wait below.
        var done = false
        RequestExecutor<T>(activity, scope)
            .addListener(object : RequestCallback<T> {
                override fun onSuccess(response: T) { success = response; done = true }
                override fun onError(throwable: Throwable) { error = throwable; done = true }
            })
            .addRequest(call())
            .executeWithOriginalResponse()
        // Callbacks reach the main looper after the answer arrives on another thread, so the loop
        // alternates running queued main-thread work with short sleeps for up to 10 s; on timeout
        // both results stay null and the test's asserts fail.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        scope.cancel()
        return success to error
    }

    @Test
    fun successfulResponseReachesOnSuccess() {
        val (response, error) = run { ApiRequests.logout() }
        assertNull(error)
        assertNotNull(response)
        // message is the Message field of the Logout body, bye.
        assertEquals("bye", (response as BaseResponse<*>).message)
    }

    @Test
    fun failingResponseReachesOnError() {
        val (response, error) = run { ApiRequests.fetchFeedbacks() }
        assertNull(response)
        assertNotNull(error)
    }
}
