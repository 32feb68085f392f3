package vehicles

import androidx.databinding.DataBindingUtil
import app.databinding.RecyclerListBinding3
import app.databinding.ShimmerListBinding2
import org.junit.Assert.assertEquals
import app.presenters.ReqDriverTypeReportAdapter
import org.junit.Test
import org.junit.Assert.assertTrue
import androidx.databinding.ViewDataBinding
import app.databinding.ShimmerListBinding8
import reports.ReportFragment3
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import reports.ReportFragment6
import reports.ReportMenuFragment

/** The reports menu and the reports it opens. */
@RunWith(RobolectricTestRunner::class)
class ReportsTest : SignedInDriver() {

    @Test
    fun menuOpensTheDriverTypeRequestsReport() {
        post("Account/SetDriverType?DriverTypeID=2", "{}")
        val menu: RecyclerListBinding3 = DataBindingUtil.getBinding(show(ReportMenuFragment()).requireView())!!
        layOut(menu.list)
        clickText(menu.list, activity.getString(texts.StringRes2.sixthReportTitle))
        waitFor { activity.supportFragmentManager.fragments.any { it is ReportFragment6 } }

        val report: ShimmerListBinding2 = DataBindingUtil.getBinding(
            activity.supportFragmentManager.fragments.first { it is ReportFragment6 }.requireView())!!
        waitFor { (report.shimmerList.adapter?.itemCount ?: 0) == 1 }
        layOut(report.shimmerList)
        // The row's layout (li_report_driver_type) has no views yet; the row stands and holds the request.
        assertEquals(1, report.shimmerList.childCount)
        assertEquals("Hired driver", (report.shimmerList.adapter as ReqDriverTypeReportAdapter).items[0].DriverType)
    }

    @Test
    fun paymentReportListsTheDriversInvoices() {
        post("Payment/GetInvoice", """{"PackageID":11}""")
        val report: ShimmerListBinding8 = DataBindingUtil.getBinding(show(ReportFragment3()).requireView())!!
        waitFor { (report.list.adapter?.itemCount ?: 0) == 1 }
        layOut(report.list)
        val row = report.list.getChildAt(0)
        DataBindingUtil.getBinding<ViewDataBinding>(row)!!.executePendingBindings()
        assertTrue(texts(row).toString(), texts(row).containsAll(listOf("30 days", "Terminal Shahid Rajaee")))
    }

    @Test
    fun billOfLadingSheetShowsTheLastPermit() {
        post("Vehicle/Submit", """{"VehicleCardNo":3100201,"TrailerTypeID":1}""")
        post("Payment/GetInvoice", """{"PackageID":11}""")
        server.store().markPaid(server.store().invoiceIds()[0])
        post("Turn/GetTurn?TerminalID=1", "{}")
        post("Permit/VPS", """{"TerminalID":1,"MasterID":9001}""")
        val menu: RecyclerListBinding3 = DataBindingUtil.getBinding(show(ReportMenuFragment()).requireView())!!
        layOut(menu.list)
        clickText(menu.list, activity.getString(texts.StringRes2.seventhReportTitle))
        waitFor { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
        idle()
        val sheet = dialogView()
        all(sheet).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) }.forEach { it.executePendingBindings() }
        assertTrue(texts(sheet).toString(), texts(sheet).containsAll(listOf("Steel coil", "Persian Road Transport")))
    }
}
