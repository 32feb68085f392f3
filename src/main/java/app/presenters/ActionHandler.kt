/*
 * Binds turn reports to list rows and fills each report's display fields before it reaches the
 * binding. For each row, bindItem formats the plate number, looks up the trailer type name, copies
 * in terminalName and resolves a status string through getStatusText. It then sets the text colour
 * from the status. The view's original colours are kept in its tag, so a reused row is reset
 * before any highlight is applied.
 */
package app.presenters

import android.content.Context
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import app.adapter.BaseListAdapter
import app.databinding.TurnReportBinding
import ua.AmountFormatter
import app.res.LayoutIds
import ir.valvilix.data.model.bl.TrailerTypeBL
import ir.valvilix.icapp.model.TurnReport
import shared.res.ColorRes

class ActionHandler(context: Context, items: List<TurnReport>) :
    BaseListAdapter<TurnReport, TurnReportBinding>(context, items) {

    private val trailerTypes = TrailerTypeBL()

    /**
     * Copied into every report at bind time, so it should be set before rows are bound.
     */
    var terminalName: String = ""

    override fun getLayoutId(position: Int): Int = LayoutIds.list_item_turn_report

    // Looks up the string resource named after the status code; null when none exists.
    fun getStatusText(status: Int): String? {
        // Builds the resource name from the status number: status 32 becomes
        // "prompt_turn_status_32".
        val formatStatusClass = String.format("prompt_turn_status_%s", status)
        val resourceIdStatusClass = context.resources.getIdentifier(
            formatStatusClass, "string", context.packageName
        )

        // getIdentifier returns 0 when no resource has that name.
        if (resourceIdStatusClass == 0 || resourceIdStatusClass == -1)
            return null

        return context.getString(resourceIdStatusClass)
    }

    override fun bindItem(listItemTurnReportBinding: TurnReportBinding, position: Int) {
        val turnReport = getItem(position)

        turnReport.completePlateNo = AmountFormatter.formatPlateNo(
            context, turnReport.plateNo, turnReport.plateSerialNo
        )

        // Writes derived fields onto the shared item itself, so every later reader of this
        // TurnReport sees them.
        turnReport.trailerType = trailerTypes.getNameByCode(turnReport.trailerTypeCode)
        turnReport.terminalName = terminalName
        turnReport.statusDescription = getStatusText(turnReport.status)

        listItemTurnReportBinding.report = turnReport

        // Statuses 1, 2 and 4 are highlighted and status 32 is red. Other statuses keep the view's
        // original colours.
        val defaultColors = listItemTurnReportBinding.reportView.tag as? ColorStateList
            ?: listItemTurnReportBinding.reportView.textColors.also { listItemTurnReportBinding.reportView.tag = it }
        // Resets to the cached colours first, because a reused row may still show the previous
        // report's highlight or red.
        listItemTurnReportBinding.reportView.setTextColor(defaultColors)
        if (turnReport.status == 1 ||
            turnReport.status == 4 ||
            turnReport.status == 2
        ) {
            listItemTurnReportBinding.reportView.setTextColor(
                ContextCompat.getColor(
                    context, ColorRes.highlight
                )
            )
        }

        if (turnReport.status == 32) {
            listItemTurnReportBinding.reportView.setTextColor(
                ContextCompat.getColor(
                    context, ColorRes.red
                )
            )
        }
    }
}
