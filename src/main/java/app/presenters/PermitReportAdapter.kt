/*
 * Lists permit reports, fills in display-only fields on each item when it is bound, and offers a
 * bottom-sheet dialog with one report's details. bindItem writes the formatted plate, trailer type
 * name, status text and type text into the item. It then hands both the item and the adapter to
 * the row binding, so a row can call showPermitDialog. The dialog and its binding are built once
 * and reused for every report shown.
 */
package app.presenters

import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.view.LayoutInflater
import app.databinding.PermitReportBinding
import app.databinding.PermitReportBinding3 as PermitReportDialogBinding
import base.BaseBindingAdapter
import ua.AmountFormatter
import ir.valvilix.data.model.bl.TrailerTypeBL
import ir.valvilix.icapp.model.PermitReport
import ir.valvilix.resources.view.util.BottomSheetAlertDialog
import res.LayoutIds
import shared.StringIds

class PermitReportAdapter(context: Context, list: List<PermitReport>) :
        BaseBindingAdapter<PermitReport, PermitReportBinding>(context, list) {

    private val trailerType = TrailerTypeBL()

    /**
     * Both this and the dialog are created lazily on the first showPermitDialog call and kept for
     * the adapter's lifetime.
     */
    private var binding: PermitReportDialogBinding? = null
    private var dialog: BottomSheetAlertDialog? = null

    override fun getLayoutId(position: Int) = LayoutIds.list_item_permit_report

    override fun bindItem(
            listItemPermitReportBinding: PermitReportBinding, position: Int
    ) {
        val item = getItem(position)
        // These derived fields are recomputed and written back onto the list's item objects on
        // every bind.
        item.completePlateNo = AmountFormatter.formatPlateNo(
                context, item.plateNo, item.plateSerialNo)
        listItemPermitReportBinding.viewModel = this
        item.trailerType = trailerType.getNameByCode(item.trailerTypeCode)
        item.statusDescription = getStatusDescription(item.vpsStatus)
        item.typeDescription = getTypeDescription(item.type)
        listItemPermitReportBinding.permitReport = item
    }

    // Resolves the string resource named after the status; empty when there is none
    fun getStatusDescription(status: Int): String {
        val resources: Resources = context.resources
        val name = String.format("prompt_vps_status_%s", status)
        // getIdentifier returns 0 when no resource has the name; for example, status 3 looks up
        // prompt_vps_status_3.
        val id = resources.getIdentifier(name, "string", context.packageName)
        return if (id != 0 && id != -1) {
            context.getString(id)
        } else ""
    }

    // Resolves the string resource named after the permit type; empty when there is none
    private fun getTypeDescription(type: Int): String {
        val resources: Resources = context.resources
        // For example, type 2 looks up Permit_Type_2, and a missing resource yields an empty
        // string.
        val name = String.format("Permit_Type_%s", type)
        val id = resources.getIdentifier(name, "string", context.packageName)
        return if (id != 0 && id != -1) {
            context.getString(id)
        } else ""
    }

    fun showPermitDialog(permitReport: PermitReport) {
        if (binding == null) {
            val inflater = LayoutInflater.from(context)
            binding = PermitReportDialogBinding.inflate(inflater, null, false)
        }
        // The reused binding is pointed at the new report before the dialog is shown, so the sheet
        // always displays the most recently requested report.
        binding!!.permitReport = permitReport
        if (dialog == null) {
            val builder = BottomSheetAlertDialog.Builder(context)
                    .setNegativeButton(context.getString(StringIds.close))
                    { di, i -> dismissDialog(di, i) }
            dialog = builder.setCustomView(binding!!.root)
                    .build()
        }

        // Because the dialog is reused, a call while it is showing closes it instead of opening it
        // again.
        if (dialog?.isShowing!!) dialog?.dismiss()
        else dialog?.show()
    }

    private fun dismissDialog(di: DialogInterface, i: Int) {
        di.dismiss()
    }
}
