/*
 * Opens report screens, either through the reports menu or directly, after seeding the server with
 * the data each report reads, such as a turn, a permit, an invoice or a delivery. tapMenu shows
 * the menu and taps an entry by its title. opened waits for a fragment of the wanted type and
 * returns its binding. firstRow waits for exactly one row, lays the list out and binds it. Each
 * test then checks the texts of that row or of the sheet.
 */
package vehicles

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerListBinding3
import app.databinding.ShimmerListBinding2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.Assert.assertTrue
import androidx.databinding.ViewDataBinding
import app.databinding.ShimmerListBinding8
import app.databinding.ShimmerListBinding7
import reports.ReportFragment4
import reports.ReportFragment2
import app.databinding.SwipeShimmerBinding
import reports.ReportFragment3
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import reports.ReportFragment6
import reports.ReportMenuFragment

/** The reports menu and the reports it opens. */
@RunWith(RobolectricTestRunner::class)
class ReportsTest : SignedInDriver() {

    /** Opens the reports menu and taps the entry with the title; the menu's list. */
    private fun tapMenu(title: String): RecyclerView {
        val menu: RecyclerListBinding3 = DataBindingUtil.getBinding(show(ReportMenuFragment()).requireView())!!
        layOut(menu.list)
        // clickText climbs from the title text to its nearest clickable ancestor, which takes the
        // row's click.
        clickText(menu.list, title)
        return menu.list
    }

    /** The binding of the report screen that the menu opened. */
    private inline fun <reified F : Fragment, B : ViewDataBinding> opened(): B {
        // Navigation follows the tap, so the fragment is polled for rather than assumed present.
        waitFor { activity.supportFragmentManager.fragments.any { it is F } }
        // B is not reified, so a wrong binding type shows up as a cast error where the caller
        // stores the result.
        return DataBindingUtil.getBinding(activity.supportFragmentManager.fragments.first { it is F }.requireView())!!
    }

    /** The first row of a report's list, bound. */
    private fun firstRow(list: RecyclerView): View {
        // Exactly one row is expected, since each test seeds a single record.
        waitFor { (list.adapter?.itemCount ?: 0) == 1 }
        layOut(list)
        // Pending bindings are run so that the row's texts hold the data before they are read.
        return list.getChildAt(0).also { DataBindingUtil.getBinding<ViewDataBinding>(it)?.executePendingBindings() }
    }

    @Test
    fun menuOpensTheDriverTypeRequestsReport() {
        // The driver-type change seeds the row that the report lists, which must show "Hired
        // driver".
        post("Account/SetDriverType?DriverTypeID=2", "{}")
        val menu = tapMenu("Driver type requests report")
        // each entry says which report it opens
        assertEquals(listOf("Turns report", "Permits report", "Payments report", "Deliveries report", "Balance report", "Driver type requests report", "Bill of lading"), texts(menu))
        val report: ShimmerListBinding2 = opened<ReportFragment6, ShimmerListBinding2>()
        assertTrue("Hired driver" in texts(firstRow(report.shimmerList)))
        screenshot("reports-driver-type")
    }

    @Test
    fun paymentReportListsTheDriversInvoices() {
        // An invoice for package 11 seeds the payments report, which is shown directly rather than
        // through the menu.
        post("Payment/GetInvoice", """{"PackageID":11}""")
        val report: ShimmerListBinding8 = DataBindingUtil.getBinding(show(ReportFragment3()).requireView())!!
        val row = firstRow(report.list)
        // The row's texts serve as the failure message, so a failure shows what was drawn.
        assertTrue(texts(row).toString(), texts(row).containsAll(listOf("30 days", "Terminal Shahid Rajaee")))
        screenshot("reports-payments")
    }

    @Test
    fun billOfLadingSheetShowsTheLastPermit() {
        turnAtTerminal()
        // The permit is issued at terminal 1, where the turn was just taken.
        post("Permit/VPS", """{"TerminalID":1,"MasterID":9001}""")
        tapMenu("Bill of lading")
        // The bill of lading opens as a dialog, not a fragment, so the latest dialog is polled
        // until it shows.
        waitFor { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
        idle()
        val sheet = dialogView()
        // Bound views in the sheet are flushed before their texts are read.
        all(sheet).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) }.forEach { it.executePendingBindings() }
        assertTrue(texts(sheet).toString(), texts(sheet).containsAll(listOf("Steel coil", "Persian Road Transport")))
    }

    @Test
    fun permitReportListsThePermit() {
        turnAtTerminal()
        post("Permit/VPS", """{"TerminalID":1,"MasterID":9001}""")
        tapMenu("Permits report")
        val row = firstRow(opened<ReportFragment2, SwipeShimmerBinding>().shimmerList)
        assertTrue(texts(row).toString(), "12345 - 11" in texts(row))
        screenshot("reports-permits")
    }

    @Test
    fun billOfLadingRefusedShowsTheServersMessage() {
        // With no permit seeded, the server refuses, and its message must appear on the screen.
        tapMenu("Bill of lading")
        waitFor { shows("You have no bill of lading") }
        screenshot("reports-bill-of-lading-refused")
    }

    @Test
    fun deliveryReportListsTheDeliveredCargo() {
        turnAtTerminal()
        post("Permit/VPS", """{"TerminalID":1,"MasterID":9001}""")
        // The first permit of the report supplies the PermitID that the delivery call needs.
        val permit = post("Report/GetDriverPermit?TerminalID=1", "{}").getAsJsonArray("Result")[0].asJsonObject
        // PermitID is inserted as its raw JSON value.
        post("permit/Delivery", """{"PermitID":${permit["PermitID"]},"TerminalID":1,"PhoneNumber":9121234567}""")
        tapMenu("Deliveries report")
        val row = firstRow(opened<ReportFragment4, ShimmerListBinding7>().shimmerList)
        assertTrue(texts(row).toString(), texts(row).containsAll(listOf("12345 - 11", "Persian Road Transport")))
        screenshot("reports-deliveries")
    }
}
