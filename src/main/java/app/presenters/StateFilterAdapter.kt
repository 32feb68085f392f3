/*
 * Lists States with checkboxes and keeps the Code of every checked state in selectedIds, giving
 * the whole list to the CheckedIdsCallback each time a box changes. Selection is stored in the
 * adapter, and onBindViewHolder reapplies it to recycled rows.
 */
package app.presenters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CargoFilterBinding2
import app.support.CheckedIdsCallback
import be.ListUtils
import ir.valvilix.icapp.model.States

class StateFilterAdapter(filterCargoStateCliked: CheckedIdsCallback) : RecyclerView.Adapter<StateFilterAdapter.StateViewHolder>() {

    var states: List<States> = ListUtils.emptyList()
    private var selectedIds: ArrayList<Long> = ArrayList()
    private var listener: CheckedIdsCallback = filterCargoStateCliked
    private var selectedCount: Int = 0

    inner class StateViewHolder(item: CargoFilterBinding2) : RecyclerView.ViewHolder(item.root) {
        val binding = item
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        holder.binding.states = states.get(position)
        // Null listener during the restore below, or setting isChecked would run the previous
        // row's handler and change selectedIds.
        holder.binding.checkBox.setOnCheckedChangeListener(null)
        holder.binding.checkBox.isChecked = selectedIds.contains(states.get(position).Code)
        holder.binding.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->


            if (holder.binding.checkBox.isChecked) {
                // Uses the position captured at this bind; the code is inserted at index
                // selectedCount.
                selectedIds.add(selectedCount, states.get(position).Code)
                selectedCount++
            } else {
                selectedIds.remove(states.get(position).code)
                selectedCount--
            }
            // Passes the selectedIds list object itself rather than a separate list.
            listener.onIdsChecked(selectedIds)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = CargoFilterBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        return StateViewHolder(binding)
    }


    override fun getItemCount(): Int {
        return states.size
    }

}
