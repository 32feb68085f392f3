/*
 * Shows each driver-type report model as one row with no interaction. Each row is bound only by
 * assigning its model to the row's binding.
 */
package app.presenters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DriverTypeReportBinding
import ir.valvilix.data.model.ReqDriverTypeReportModel

class ReqDriverTypeReportAdapter : RecyclerView.Adapter<ReqDriverTypeReportAdapter.ReportViewHolder>() {
    /**
     * Callers fill or replace this list. The adapter never notifies changes itself, so the caller
     * must do so after changing it.
     */
    var items: MutableList<ReqDriverTypeReportModel> = mutableListOf()

    inner class ReportViewHolder(
        val listItemReqReportDriverTypeBinding: DriverTypeReportBinding
    ) : RecyclerView.ViewHolder(listItemReqReportDriverTypeBinding.root)

    override fun onBindViewHolder(holder: ReportViewHolder, position: Int) {
        holder.listItemReqReportDriverTypeBinding.reportModel = items[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportViewHolder {
        return ReportViewHolder(
            DriverTypeReportBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
