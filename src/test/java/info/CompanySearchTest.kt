package info

import android.os.Looper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.databinding.FrCompaniesBinding
import app.presenters.CompanyAdapter
import com.raizlabs.android.dbflow.config.FlowConfig
import com.raizlabs.android.dbflow.config.FlowManager
import com.sun.net.httpserver.HttpServer
import companysearch.CompanySearchPresenter
import ir.valvilix.data.local.db.CappDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ui.fragments.CompaniesFragment
import java.net.InetSocketAddress

/** Transport companies are filtered by name as the driver types in the search field. */
@RunWith(RobolectricTestRunner::class)
class CompanySearchTest {

    private lateinit var server: HttpServer

    @Before
    fun startServer() {
        // The app builds its Retrofit once per run, so a server of an earlier test keeps its port.
        val port = System.getProperty("app.baseUrl")?.let { java.net.URI(it).port }?.takeIf { it > 0 } ?: 0
        server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        server.createContext("/service/api/Company/GetList") { exchange ->
            val body = ("""{"IsSuccess":true,"Code":0,"Message":"","Result":[""" +
                """{"Name":"حمل 24","CompanyCode":1},""" +
                """{"Name":"باران 7","CompanyCode":2},""" +
                """{"Name":"ترابر 124","CompanyCode":3}]}""").toByteArray(Charsets.UTF_8)
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        System.setProperty("app.baseUrl", "http://127.0.0.1:${server.address.port}/service/api/")
    }

    @After
    fun stopServer() = server.stop(0)

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun typingFiltersCompaniesByName() {
        FlowManager.init(FlowConfig.Builder(RuntimeEnvironment.getApplication()).addDatabaseHolder(CappDatabase::class.java).build())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setContentView(FrameLayout(activity).apply { id = app.R.id.mainContainer })
        val binding = FrCompaniesBinding(null, LayoutInflater.from(activity).inflate(app.R.layout.fr_companies, null, false))
        CompanySearchPresenter(activity, CompaniesFragment()).bind(binding)
        idleUntil { binding.listView.expandableListAdapter != null }
        val adapter = binding.listView.expandableListAdapter as CompanyAdapter
        assertEquals(3, adapter.groupCount)

        binding.searchEdit.setText("24")
        idleUntil { adapter.groupCount == 2 }
        assertEquals(listOf("حمل 24", "ترابر 124"), adapter.companies.map { it.name })
    }
}
