package cargo

import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.cargo.detail.CargoListViewModel
import app.databinding.FilterCargoBinding
import app.databinding.SearchListBinding2
import app.databinding2.SettingsPageBinding
import cargo.ui.CargoListFragment
import com.github.clans.fab.FloatingActionButton
import ir.valvilix.resources.view.util.BottomSheetAlertDialog
import ir.valvilix.resources.view.util.CappButton
import ir.valvilix.view.controller.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import server.Server
import testing.MainScreen
import testing.TestServer
import ui.fragment.FilterCargoFragment

/** The cargo saloon of the driver's terminal in the main screen: listed on opening, filtered by cargo number and by the filter sheet, sorted. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class SaloonListTest {

    private lateinit var server: Server
    private lateinit var main: MainActivity
    private lateinit var saloon: CargoListViewModel

    @Before
    fun openSaloon() {
        server = TestServer.start()
        val token = Driver.signIn(server, RuntimeEnvironment.getApplication())
        // The saloon is open to a driver holding a turn at the terminal.
        Driver.post(server, "Turn/GetTurn?TerminalID=1", "", token)
        val screen = CargoListFragment()
        main = openInMain(screen)
        saloon = screen.viewModel!!
        idleUntil("the saloon listed") { shown().isNotEmpty() }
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
    fun saloonOfTheDriversTerminalIsListedRowByRow() {
        // The seed's three cargo announcements of terminal 1, not the one of terminal 2.
        assertEquals(listOf(9001L, 9002L, 9003L), shown())
        // Under the saloon's six rows each cargo has its own readable row on the page.
        val list = saloon.binding.shimmerList
        idleUntil("every row laid out") { (0 until 9).all { list.findViewHolderForAdapterPosition(it) != null } }
        for (cargoNo in listOf("1401", "1402", "1403")) {
            val row = list.findContainingItemView(textView(list, cargoNo) ?: throw AssertionError("cargo $cargoNo not shown"))!!
            assertReadable(row)
        }
    }

    /** On a phone's screen, scrolled to its end, the last cargo's price and button lie clear of the floating buttons. */
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    fun floatingButtonsLeaveTheLastRowClear() {
        val list = saloon.binding.shimmerList
        val last = list.adapter!!.itemCount - 1
        list.scrollToPosition(last)
        idleFor(1)
        val button = findAll(list.findViewHolderForAdapterPosition(last)!!.itemView, CappButton::class.java).single()
        val menuButton = findAll(saloon.binding.menu, FloatingActionButton::class.java).single()
        MainScreen.assertApart((button.parent as ViewGroup).getChildAt(0), button, saloon.binding.fabMain, menuButton)
        MainScreen.shot(main, "saloon-end")
    }

    /** The saloon's cargo-number sheet and its binding. */
    private fun openNumbers(): Pair<BottomSheetAlertDialog, SearchListBinding2> {
        saloon.showCargoNumberDialog()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetAlertDialog
        return sheet to bindingIn(sheet.getContentView()!!, SearchListBinding2::class.java) as SearchListBinding2
    }

    @Test
    fun cargoNumbersFilterTheSaloonAndAreKeptInHistory() {
        val (sheet, numbers) = openNumbers()
        // A number without digits is refused and kept out of the filter.
        numbers.searchInput.setText("abc")
        numbers.submitButton.performClick()
        idleUntil("the number refused") { textView(sheet.window!!.decorView, "Invalid cargo number") != null }
        assertEquals(0, numbers.firstList.adapter!!.itemCount)
        numbers.searchInput.setText("1402")
        numbers.submitButton.performClick()
        confirm(sheet)
        idleUntil("the saloon filtered by number 1402") { shown() == listOf(9002L) }
        assertEquals(listOf(1402L), app.dao.HistoryManager().getAll().map { it.CargoNumber })
    }

    @Test
    fun aNumberWithoutCargoEmptiesTheSaloon() {
        val (sheet, numbers) = openNumbers()
        numbers.searchInput.setText("1499")
        numbers.submitButton.performClick()
        confirm(sheet)
        idleUntil("the saloon emptied") { shown().isEmpty() }
    }

    @Test
    fun sortSheetOrdersTheSaloon() {
        saloon.showSortDialog()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetAlertDialog
        val root = sheet.window!!.decorView
        // Cost first, then changed to loads left, most first: the last choice is the one sent.
        tap(root, "Cost: highest first")
        tap(root, "Loads left: most first")
        assertTrue((textView(root, "Loads left: most first") as RadioButton).isChecked)
        confirm(sheet)
        idleUntil("the saloon sorted by loads left") { shown() == listOf(9002L, 9001L, 9003L) }
    }

    /** The filter sheet (its fab) searches the saloon again with the sheet's choice: only cargo that must be taken. */
    // The sheet's range bars draw bitmaps that only the native graphics mode draws.
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    fun filterSheetFiltersTheSaloon() {
        saloon.showSortDialogFromFilter()
        val sheets = saloon.fragment.childFragmentManager
        idleUntil("the filter sheet shown") { sheets.findFragmentById(app.R.id.bottom_sheet_container)?.view != null }
        val sheet = sheets.findFragmentById(app.R.id.bottom_sheet_container) as FilterCargoFragment
        DataBindingUtil.getBinding<FilterCargoBinding>(sheet.requireView())!!.distanceSwitch.isChecked = true
        sheet.viewModel!!.search()
        idleUntil("only the forced cargo listed") { shown() == listOf(9002L) }
    }
}
