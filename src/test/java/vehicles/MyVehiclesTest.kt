/*
 * Exercises the my-vehicles page with two vehicles submitted before it is shown: 3100202 first,
 * then 3100201. Rows are read after layOut forces the RecyclerView to create its children, and
 * card numbers are picked out of the row texts by their 31002 prefix. tapMenu opens the floating
 * action menu and presses the button with a given label. The tests then search, sort, edit and
 * delete, and check each outcome both in the list and, through serverVehicles, at the server.
 */
package vehicles

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FilterFormBinding
import app.databinding.VehicleItemBinding
import app.vehicle.ui.VehiclesFragment
import com.google.gson.JsonObject
import ir.valvilix.data.model.bl.TrailerTypeBL
import com.kyleduo.switchbutton.SwitchButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The my-vehicles page over the driver's two vehicles at the server, the first submitted (3100202) active. */
@RunWith(RobolectricTestRunner::class)
class MyVehiclesTest : SignedInDriver() {

    private lateinit var list: RecyclerView
    private lateinit var binding: FilterFormBinding

    @Before
    fun twoVehicles() {
        post("Vehicle/Submit", """{"VehicleCardNo":3100202,"TrailerTypeID":2}""")
        post("Vehicle/Submit", """{"VehicleCardNo":3100201,"TrailerTypeID":1}""")
        binding = DataBindingUtil.getBinding(show(VehiclesFragment()).requireView())!!
        list = binding.shimmerRecyclerView
        // The list fills asynchronously from the server; two rows means that both vehicles have
        // arrived.
        waitFor { list.adapter!!.itemCount == 2 }
    }

    private fun shownCards(): List<String> {
        layOut(list)
        // Only texts starting with 31002 are kept, which drops the rows' other texts and leaves
        // the card numbers in row order.
        return (0 until list.childCount).flatMap { texts(list.getChildAt(it)) }.filter { it.startsWith("31002") }
    }

    private fun row(cardNo: String): VehicleItemBinding {
        layOut(list)
        // Picks the first laid-out row whose texts contain the card number; that row must have a
        // binding.
        return (0 until list.childCount).map { list.getChildAt(it) }.first { cardNo in texts(it) }
            .let { DataBindingUtil.getBinding(it)!! }
    }

    /**
     * Null once the server no longer lists the card.
     */
    private fun serverVehicle(cardNo: Long): JsonObject? = serverVehicles().firstOrNull { it["VehicleCardNo"].asLong == cardNo }

    /** Opens the page's action menu and taps its button with the label. */
    private fun tapMenu(label: String) {
        binding.fabMenu.open(false)
        idle()
        listOf(binding.fabFirst, binding.fabSecond).first { it.labelText == label }.performClick()
        // Moving the main looper's clock forward by 500 ms runs work that the click posted with a
        // delay, which idle() alone would leave queued.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    @Test
    fun theActiveVehicleIsListedAndMarked() {
        assertEquals(listOf("3100202", "3100201"), shownCards())
        // The row's marker is found by exact class, so subclasses of RelativeLayout are not taken
        // for it.
        assertEquals(View.VISIBLE, all(row("3100202").root).first { it.javaClass == android.widget.RelativeLayout::class.java }.visibility)
        screenshot("vehicles")
    }

    @Test
    fun searchByPlateShowsTheMatchingVehicle() {
        tapMenu(activity.getString(app.R.string.vehiclesSearch))
        assertEquals(View.VISIBLE, binding.bottomBar.visibility)
        assertEquals(activity.getString(app.R.string.vehiclesSearchHint), binding.textInputLayout.hint.toString())
        // The query 54321 is expected to match only vehicle 3100202.
        binding.persianEditText.setText("54321")
        waitFor { list.adapter!!.itemCount == 1 }
        assertEquals(listOf("3100202"), shownCards())
        screenshot("vehicles-search")
    }

    @Test
    fun searchWithoutMatchSaysSo() {
        tapMenu(activity.getString(app.R.string.vehiclesSearch))
        binding.persianEditText.setText("99999")
        waitFor { list.adapter!!.itemCount == 0 }
        // The binding is cast to FrVehiclesBinding to reach its no-result view; the cast fails the
        // test if the page uses another binding.
        val noMatch = (binding as app.databinding.FrVehiclesBinding).noResultView
        assertFalse(binding.label1.isNullOrEmpty())
        // The no-result view must show the binding's label1 text exactly, and that text must not
        // be empty.
        assertEquals(binding.label1, noMatch.text.toString())
        // The message must not overlap the search field.
        assertApart(binding.textInputLayout, noMatch)
        screenshot("vehicles-search-no-match")
    }

    @Test
    fun sortByCardNumberReordersTheList() {
        tapMenu(activity.getString(app.R.string.vehiclesSort))
        val sheet = dialogView()
        // the sort options answer a touch
        val option = find<TextView>(sheet).first { it.text.toString() == activity.getString(app.R.string.sortByVehicleCardNo) }
        // A down at (1, 1) followed by an up at the same point makes a complete tap within the
        // view's bounds.
        option.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        option.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 1f, 1f, 0))
        idle()
        screenshot("vehicles-sort")
        clickText(sheet, activity.getString(ya.StringRes2.CONFIRM))
        // Sorted by card number, 3100201 now comes before 3100202, the reverse of the submit
        // order.
        assertEquals(listOf("3100201", "3100202"), shownCards())
    }

    @Test
    fun editSetsTrailerTypeAndActiveFlagAtTheServer() {
        // The edit icon must have a drawable so that there is something to tap.
        val edit = row("3100201").iconView
        assertNotNull(edit.drawable)
        edit.performClick()
        idle()
        val sheet = dialogView()
        screenshot("vehicles-edit")
        // Tapping the trailer type field opens a second dialog with the picker, which dialogView
        // then returns.
        find<EditText>(sheet).first().performClick()
        idle()
        // a trailer type beyond the server's first two: both sides name the app's five alike
        val reefer = TrailerTypeBL().getNameById(3L)
        val picker = find<RecyclerView>(dialogView()).first()
        // The picker must be laid out so that its rows exist before clickText searches them.
        layOut(picker)
        clickText(picker, reefer)
        assertEquals(reefer, find<EditText>(sheet).first().text.toString())
        // Toggling the first switch makes 3100201 active; the last assertion requires the server
        // to clear the flag on 3100202 at the same time.
        find<SwitchButton>(sheet).first().performClick()
        clickText(sheet, activity.getString(ya.StringRes2.CONFIRM))
        // The edit reaches the server asynchronously, so the active flag is polled before the
        // other fields are read.
        waitFor { serverVehicle(3100201)!!["IsActiveCapp"].asBoolean }
        assertEquals(3L, serverVehicle(3100201)!!["TrailerTypeID"].asLong)
        assertEquals(reefer, serverVehicle(3100201)!!["trailerType"].asString)
        assertFalse(serverVehicle(3100202)!!["IsActiveCapp"].asBoolean)
    }

    @Test
    fun deleteAfterTheCountdownRemovesTheVehicle() {
        row("3100201").photoView.performClick()
        idle()
        val confirm = find<TextView>(dialogView()).first { it.hasOnClickListeners() && it.text.startsWith(activity.getString(ya.StringRes2.CONFIRM)) }
        // The confirm button starts disabled and must be enabled by the time the countdown has
        // run.
        assertFalse(confirm.isEnabled)
        screenshot("vehicles-delete")
        // Moving the looper's clock forward by seven seconds runs the countdown's delayed steps
        // without any real waiting.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        assertTrue(confirm.isEnabled)
        confirm.performClick()
        waitFor { list.adapter!!.itemCount == 1 }
        // The server no longer lists the deleted card, and the list shows only the other vehicle.
        assertEquals(null, serverVehicle(3100201))
        assertEquals(listOf("3100202"), shownCards())
    }
}
