package cargo

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import app.cargo.detail.CargoListViewModel
import app.databinding.SearchListBinding2
import app.databinding2.SettingsPageBinding
import cargo.ui.CargoListFragment
import ir.valvilix.resources.view.util.BottomSheetAlertDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.Server
import testing.TestServer

/** The cargo saloon of the driver's terminal: listed on opening and filtered by cargo number. */
@RunWith(RobolectricTestRunner::class)
class SaloonListTest {

    private lateinit var server: Server
    private lateinit var saloon: CargoListViewModel

    @Before
    fun openSaloon() {
        server = TestServer.start()
        val token = Driver.signIn(server, RuntimeEnvironment.getApplication())
        // The saloon is open to a driver holding a turn at the terminal.
        Driver.post(server, "Turn/GetTurn?TerminalID=1", "", token)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setContentView(FrameLayout(activity).apply { id = app.R.id.mainContainer })
        val fragment = CargoListFragment()
        activity.supportFragmentManager.beginTransaction().add(app.R.id.mainContainer, fragment).commitNow()
        saloon = fragment.viewModel!!
        idleUntil { shown().isNotEmpty() }
    }

    @After
    fun stopServer() = server.stop()

    private fun shown() = saloon.cargoListAdapter.getItems().map { it.masterId }

    private fun bindingIn(view: View, type: Class<out ViewDataBinding>): ViewDataBinding? {
        DataBindingUtil.getBinding<ViewDataBinding>(view)?.let { if (type.isInstance(it)) return it }
        if (view is ViewGroup) for (i in 0 until view.childCount) bindingIn(view.getChildAt(i), type)?.let { return it }
        return null
    }

    private fun confirm(dialog: BottomSheetAlertDialog) =
        DataBindingUtil.getBinding<SettingsPageBinding>(dialog.getContentView()!!)!!.secondaryButton.performClick()

    @Test
    fun saloonOfTheDriversTerminalIsListed() {
        // The seed's three cargo announcements of terminal 1, not the one of terminal 2.
        assertEquals(listOf(9001L, 9002L, 9003L), shown())
    }

    @Test
    fun cargoNumbersFilterTheSaloonAndAreKeptInHistory() {
        saloon.showCargoNumberDialog()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetAlertDialog
        val numbers = bindingIn(sheet.getContentView()!!, SearchListBinding2::class.java) as SearchListBinding2
        numbers.searchInput.setText("1402")
        numbers.submitButton.performClick()
        confirm(sheet)
        idleUntil { shown() == listOf(9002L) }
        assertEquals(listOf(9002L), shown())
        assertEquals(listOf(1402L), app.dao.HistoryManager().getAll().map { it.CargoNumber })
    }
}
