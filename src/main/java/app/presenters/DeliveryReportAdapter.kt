/*
 * Lists DeliveryReport items and forwards a tapped report to a ReportSelectedCallback. Each row
 * binding receives both the report and the adapter itself, so the row layout can reach
 * onItemClick, which passes the report on to the listener.
 */
package app.presenters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DeliveryReportBinding4
import app.support.ReportSelectedCallback
import app.ui.NavigatingFragment
import ir.valvilix.icapp.model.DeliveryReport
import ua.AmountFormatter

class DeliveryReportAdapter(mBaseFragment: NavigatingFragment, showbottomsheet: ReportSelectedCallback) : RecyclerView.Adapter<DeliveryReportAdapter.DeliveryReportViewHolder>() {

    var reports : List<DeliveryReport> = ArrayList()
    var fragment :NavigatingFragment = mBaseFragment
    var listener : ReportSelectedCallback = showbottomsheet

    inner class DeliveryReportViewHolder(listitem: DeliveryReportBinding4) : RecyclerView.ViewHolder(listitem.root)
    {
        val binding =listitem
    }

    fun onItemClick(v: View,data: DeliveryReport){
        listener.onReportSelected(data)

    }

    override fun onBindViewHolder(holder: DeliveryReportViewHolder, position: Int) {
        // Rebuilds completePlate on the model itself at every bind from PlateNo and PlateSerial,
        // so it is set before the binding reads the report. fragment.context!! throws if the
        // fragment is detached when a row is bound.
        reports.get(position).completePlate = AmountFormatter.format(context = fragment.context!!, plateNo = reports.get(position).PlateNo, plateSerial = reports.get(position).PlateSerial)
        holder.binding.report =reports.get(position)
        holder.binding.reportItem = this
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryReportViewHolder {
        val binding = DeliveryReportBinding4.inflate(LayoutInflater.from(parent.context), parent, false)
        return DeliveryReportViewHolder(binding)
    }

 override fun getItemCount(): Int {
        return reports.size
    }

}
