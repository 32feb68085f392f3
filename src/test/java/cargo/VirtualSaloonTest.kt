package cargo

import android.os.Looper
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.databinding.BaseSaloonBinding
import app.presenters.VirtualSaloonAdapter
import ir.valvilix.data.local.db.to.Cargo
import ir.valvilix.icapp.view.Virtualsaloon.VirtualSaloonFr
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.Server
import testing.TestServer

/** The virtual saloon: the terminal's virtual cargo is listed, and the starred cargo with its priority is sent. */
@RunWith(RobolectricTestRunner::class)
class VirtualSaloonTest {

    private lateinit var server: Server

    @Before
    fun startServer() {
        server = TestServer.start()
    }

    @After
    fun stopServer() = server.stop()

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun favourites(token: String) =
        Driver.post(server, "Saloon/GetCargoVirtualSaloon", """{"TerminalID":1,"PageIndex":1}""", token).first
            .getAsJsonObject("Result").getAsJsonArray("Favorites").map { it.asJsonObject.get("MasterID").asLong to it.asJsonObject.get("Priority").asInt }

    @Test
    fun virtualCargoIsListedAndTheStarredOneSent() {
        val token = Driver.signIn(server, RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setContentView(FrameLayout(activity).apply { id = app.R.id.mainContainer })
        val fragment = VirtualSaloonFr()
        activity.supportFragmentManager.beginTransaction().add(app.R.id.mainContainer, fragment).commitNow()
        val list = DataBindingUtil.getBinding<BaseSaloonBinding>(fragment.requireView())!!.shimmerList
        @Suppress("UNCHECKED_CAST") val adapter = list.adapter as VirtualSaloonAdapter<Cargo>
        idleUntil { adapter.itemCount > 0 }
        val cargos = adapter.getItems()
        assertEquals(listOf(9003L), cargos.map { it.masterId })

        adapter.onItemClick(cargos[0], 0)
        fragment.viewModel!!.onSecondFabClick()
        idleUntil { favourites(token).isNotEmpty() }
        assertEquals(listOf(9003L to 1), favourites(token))
    }
}
