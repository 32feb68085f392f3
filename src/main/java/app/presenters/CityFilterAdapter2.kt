/*
 * Shows a checkbox list of Cargo rows and keeps the codes of checked rows in selectedIds. The
 * whole list goes to the RemovedIdsCallback after every check or uncheck. The selection lives in
 * the adapter, not in the views, so onBindViewHolder restores each recycled checkbox from
 * selectedIds.
 */
package app.presenters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CargoFilterBinding
import app.support.RemovedIdsCallback
import be.ListUtils
import ir.valvilix.icapp.model.Cargo

class CityFilterAdapter2(filterCargoCityCliked: RemovedIdsCallback) : RecyclerView.Adapter<CityFilterAdapter2.CityViewHolder>() {

    var cities: List<Cargo> = ListUtils.emptyList()
    private var selectedCount: Int = 0
    /**
     * Codes of checked rows; this same list object is handed to the listener on every change.
     */
    private var selectedIds: ArrayList<Long> = ArrayList()
    private var listener: RemovedIdsCallback = filterCargoCityCliked


    inner class CityViewHolder(item: CargoFilterBinding) : RecyclerView.ViewHolder(item.root) {
        val binding = item
    }

    override fun onBindViewHolder(holder: CityViewHolder, position: Int) {
        holder.binding.cargo = cities.get(position)
        // Detaching the listener first stops the isChecked restore below from firing the previous
        // row's handler and editing selectedIds.
        holder.binding.checkBox.setOnCheckedChangeListener(null)
        holder.binding.checkBox.isChecked = selectedIds.contains(cities.get(position).code)
        holder.binding.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->


            if (holder.binding.checkBox.isChecked) {
                // Inserts at index selectedCount, the running count of checks minus unchecks,
                // using the position captured at this bind.
                selectedIds.add(selectedCount, cities.get(position).Code)
                selectedCount++
            } else {
                selectedIds.remove(cities.get(position).code)
                selectedCount--
            }
            listener.onIdsRemoved(selectedIds)

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityViewHolder {
        val binding = CargoFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CityViewHolder(binding)
    }


    override fun getItemCount(): Int {
        return cities.size
    }


}
