/*
 * Fills a vertical RecyclerView with a fixed menu of seven report entries, each with an id from 1
 * to 7, a title and an icon string. The terminal id is read from stored preferences once, when the
 * presenter is constructed, and is handed to ReportMenuAdapter together with the fragment.
 */
package app.capp.screens

import app.presenters.ReportMenuAdapter
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import callbacks.BindingCallback
import app.databinding.RecyclerListBinding3
import app.support.PreferencesProvider
import icons.StringIds
import ir.valvilix.data.local.db.to.NewMenu
import texts.StringRes2
import app.ui.BaseDataBindingFragment

class ReportMenuPresenter(private val fragmentActivity: FragmentActivity,private val mFragment: BaseDataBindingFragment<*, *>) :
        BaseActivity(fragmentActivity), BindingCallback<RecyclerListBinding3> {

    /**
     * A val set at construction, so this instance's adapter keeps the terminal id stored at that
     * moment.
     */
    private val terminalId: Long = PreferencesProvider.getStoredTerminalIdForActivity(fragmentActivity)

/**
 * Rebuilds the menu on every bind; ids 1 to 7 follow list order, and entry five passes its icon
 * string directly rather than looking it up through getString2.
 */
override fun bind(fragmentReportsMenuBinding: RecyclerListBinding3) {
    var menus = ArrayList<NewMenu>()
    menus.add(NewMenu(1,getString2(StringRes2.firstReportTitle), getString2(StringIds.firstReportIcon)))
    menus.add(NewMenu(2,getString2(StringRes2.secondReportTitle), getString2(StringIds.secondReportIcon)))
    menus.add(NewMenu(3,getString2(StringRes2.thirdReportTitle), getString2(StringIds.thirdReportIcon)))
    menus.add(NewMenu(4,getString2(StringRes2.fourthReportTitle), getString2(StringIds.fourthReportIcon)))
    menus.add(NewMenu(5,getString2(StringRes2.fifthReportTitle), "f"))
    menus.add(NewMenu(6,getString2(StringRes2.sixthReportTitle), getString2(StringIds.sixthReportIcon)))
    menus.add(NewMenu(7,getString2(StringRes2.seventhReportTitle), getString2(StringIds.firstReportIcon)))
    fragmentReportsMenuBinding.list.layoutManager = LinearLayoutManager(getActivity())
    val menuAdapter = ReportMenuAdapter(getActivity(),
        terminalId, mFragment)
    menuAdapter.menus = (
            menus)
    fragmentReportsMenuBinding.list.adapter = menuAdapter

}

    override fun hideLoading() {

    }
}
