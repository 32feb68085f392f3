/*
 * Shows a menu of report entries and opens the chosen report. Most entries open as a fragment
 * added on the host fragment with enter and exit animations; one entry fetches its report from the
 * network and shows it in a bottom sheet. Each menu's numeric id decides both its icon at bind
 * time and its action on selection. The row binding receives the adapter itself, so a row can call
 * onMenuSelected. The network path runs through one request executor created with the host
 * fragment's lifecycle scope, and its callbacks dismiss the loading dialog, show errors or build
 * the report sheet.
 */
package app.presenters

import android.app.Activity
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BlladingReportBinding
import app.databinding.NewMenuBinding
import app.ui.BaseDataBindingFragment
import callback.RequestCallback
import ir.valvilix.data.local.db.to.NewMenu
import ir.valvilix.data.model.BlladingReport
import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.data.remote.api.model.response.RequestExecutor
import ir.valvilix.resources.view.util.BottomSheetAlertDialog
import ir.valvilix.resources.view.util.DialogUtils
import network.api.ApiRepository
import reports.ReportFragment1
import reports.ReportFragment2
import reports.ReportFragment3
import reports.ReportFragment4
import reports.ReportFragment5
import reports.ReportFragment6
import res.StringRes
import shared.AnimationIds
import shared.DrawableIds
import shared.StringIds

class ReportMenuAdapter(
    val context: Activity,
    id: Long,
    mFragment: BaseDataBindingFragment<*, *>
) :
        RecyclerView.Adapter<ReportMenuAdapter.ReportMenuViewHolder>() {
    /**
     * The caller fills this list, and getItemCount and onBindViewHolder read it directly.
     */
    var menus: ArrayList<NewMenu> = ArrayList()
    private val fragment: BaseDataBindingFragment<*, *> =
            mFragment
    /**
     * Created once with the host fragment's lifecycleScope and the activity, then reused for every
     * report request.
     */
    private var reportRequest = RequestExecutor<BaseResponse<BlladingReport>>(
            context, fragment.lifecycleScope)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportMenuViewHolder {
        val itemViewReportMenuBinding: NewMenuBinding = NewMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReportMenuViewHolder(itemViewReportMenuBinding)
    }


    override fun getItemCount(): Int {
        return menus.size
    }

    override fun onBindViewHolder(holder: ReportMenuViewHolder, position: Int) {
        holder.binding.newMenu = menus[position]
        holder.binding.menuViewModel = this@ReportMenuAdapter
        // The icon is written onto the shared menu object during bind, for example id 3 gets
        // report3, while ids outside 1 to 8 keep whatever image they already had.
        when (menus[position].id.toInt()) {
            1 -> menus[position].image = DrawableIds.report1
            2 -> menus[position].image = DrawableIds.report2
            3 -> menus[position].image = DrawableIds.report3
            4 -> menus[position].image = DrawableIds.report4
            5 -> menus[position].image = DrawableIds.report5
            6 -> menus[position].image = DrawableIds.report6
            7 -> menus[position].image = DrawableIds.report7
            8 -> menus[position].image = DrawableIds.report8
        }
    }

    inner class ReportMenuViewHolder(lisitemReportMenu: NewMenuBinding) :
            RecyclerView.ViewHolder(lisitemReportMenu.root) {
        val binding: NewMenuBinding = lisitemReportMenu
    }

    fun onMenuSelected(newMenu: NewMenu) {
        // Ids 1 to 6 open the report fragment with the same number, 7 starts the network report,
        // and any other id, 8 included, does nothing.
        when (newMenu.id.toInt()) {
            1 -> fragment.addFragmentWithAnimationOnly(
                    ReportFragment1(), AnimationIds.enter, AnimationIds.exit)
            2 -> fragment.addFragmentWithAnimationOnly(
                    ReportFragment2(), AnimationIds.enter, AnimationIds.exit)
            3 -> fragment.addFragmentWithAnimationOnly(
                    ReportFragment3(), AnimationIds.enter, AnimationIds.exit)
            4 -> fragment.addFragmentWithAnimationOnly(
                    ReportFragment4(), AnimationIds.enter, AnimationIds.exit)
            5 -> fragment.addFragmentWithAnimationOnly(
                    ReportFragment5(), AnimationIds.enter, AnimationIds.exit)
            6 -> fragment.addFragmentWithAnimationOnly(
                    ReportFragment6(), AnimationIds.enter, AnimationIds.exit)
            7 -> requestBlladingReport()
        }
    }

    private fun requestBlladingReport() {
        // onFinish dismisses the loading dialog, failure and error show their message in an error
        // dialog, and success passes the response's result to showReport.
        reportRequest.addRequest(ApiRepository.getBlladingReport())
                .addListener(object : RequestCallback<BaseResponse<BlladingReport>> {
                    override fun onFinish() = DialogUtils.dismissLoading(context)

                    override fun onFailure(response: BaseResponse<BlladingReport>?) =
                            DialogUtils.showError(context, response?.message)

                    override fun onSuccess(response: BaseResponse<BlladingReport>?) =
                            showReport(response!!.result)

                    override fun onError(e: Throwable?) =
                            DialogUtils.showError(context, e?.message)
                }).executeWithOriginalResponse()
    }

    fun showReport(data: BlladingReport) {
        // Each call builds a new non-draggable sheet with a title and a close button around a
        // freshly inflated report binding.
        val builder = BottomSheetAlertDialog.Builder(context)
        val inflater = LayoutInflater.from(context)
        val binding: BlladingReportBinding = BlladingReportBinding.inflate(inflater, null, false)
        binding.report = data
        val dialog: BottomSheetAlertDialog = builder.setCustomView(binding.root)
                .setDraggable(false)
                .setTitle(context.getString(StringRes.bllading_report_title))
                .setNegativeButton(context.getString(StringIds.close))
                { di, i -> dismissDialog(di, i) }
                .build()


        if (dialog.isShowing) dialog.dismiss()
        else dialog.show()
    }

    /**
     * Used as the close button's handler, so pressing it only dismisses the sheet.
     */
    private fun dismissDialog(di: DialogInterface, i: Int) {
        di.dismiss()
    }
}
