/*
 * Takes a turn at terminal 1, opens the turn report and checks its single row: each label and
 * value must be shown, and no two non-empty texts may overlap. rows waits until the adapter holds
 * any rows and returns their count, so the test can require exactly one.
 */
package vehicles

import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ShimmerListBinding5
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import reports.ReportFragment1

/** The turn report of the terminal chosen on the home screen, after the driver took a turn there. */
@RunWith(RobolectricTestRunner::class)
class TurnReportTest : SignedInDriver() {

    private fun rows(list: RecyclerView): Int {
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        return list.adapter!!.itemCount
    }

    @Test
    fun turnReportListsTheTurn() {
        turnAtTerminal()

        val turns: ShimmerListBinding5 = DataBindingUtil.getBinding(show(ReportFragment1()).requireView())!!
        org.junit.Assert.assertEquals(1, rows(turns.list))
        layOut(turns.list)
        val row = turns.list.getChildAt(0)
        // The row's bindings are flushed so that its texts are read after the data has been set.
        DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(row)?.executePendingBindings()
        // each value beside the label that says what it is
        val labels = listOf(app.R.string.permitTurnLabel, app.R.string.vehiclePlateLabel, app.R.string.feedback_terminal_hint, app.R.string.turnReportTaken).map { activity.getString(it) }
        org.junit.Assert.assertTrue(texts(row).toString(), texts(row).containsAll(labels + "12345 - 11" + "Terminal Shahid Rajaee"))
        // Empty TextViews are left out, since they draw nothing that could overlap.
        assertApart(*find<TextView>(row).filter { it.text.isNotEmpty() }.toTypedArray())
        screenshot("reports-turns")
    }
}
