package vehicles

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ShimmerListBinding5
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import reports.ReportFragment1

/** The turn report of the chosen terminal, after the driver took a turn there. */
@RunWith(RobolectricTestRunner::class)
class TurnReportTest : SignedInDriver() {

    private fun rows(list: RecyclerView): Int {
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        return list.adapter!!.itemCount
    }

    @Test
    fun turnReportListsTheTurn() {
        turnAtTerminal()
        // The chosen terminal, as the app keeps it after the terminals list is loaded.
        ir.valvilix.data.model.bl.TerminalBL().saveAll(listOf(ir.valvilix.data.local.db.to.Terminal().apply { id = 1; name = "Terminal Shahid Rajaee" }))

        val turns: ShimmerListBinding5 = DataBindingUtil.getBinding(show(ReportFragment1()).requireView())!!
        org.junit.Assert.assertEquals(1, rows(turns.list))
        layOut(turns.list)
        val row = turns.list.getChildAt(0)
        DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(row)?.executePendingBindings()
        org.junit.Assert.assertTrue(texts(row).toString(), "Terminal Shahid Rajaee" in texts(row))
        screenshot("reports-turns")
    }
}
