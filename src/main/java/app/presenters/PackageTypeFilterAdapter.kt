/*
 * Renders PackageTypeFilter entries with checkboxes and collects the Code of each checked one in
 * selectedIds. The full list goes to the ChosenIdsCallback after every toggle. Selection is held
 * only in the adapter, and onBindViewHolder copies it back onto whichever recycled checkbox shows
 * a row.
 */
package app.presenters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PackageTypeFilterBinding
import be.ListUtils
import app.support.ChosenIdsCallback
import ir.valvilix.icapp.model.PackageTypeFilter

class PackageTypeFilterAdapter(filterCargoPackageClicked: ChosenIdsCallback) : RecyclerView.Adapter<PackageTypeFilterAdapter.FilterViewHolder>() {

    var filters: List<PackageTypeFilter> = ListUtils.emptyList()
    private var selectedCount: Int = 0
    private var selectedIds: ArrayList<Long> = ArrayList()
    private var listener: ChosenIdsCallback = filterCargoPackageClicked

    /**
     * Holds the binding as a property so onBindViewHolder can reach the checkbox and the filter
     * variable.
     */
    inner class FilterViewHolder(val binding: PackageTypeFilterBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        holder.binding.filter = filters.get(position)
        /**
         * Removing the old listener first keeps the isChecked assignment below from counting as a
         * toggle on the previous row.
         */
        holder.binding.checkBox.setOnCheckedChangeListener(null)
        holder.binding.checkBox.isChecked = selectedIds.contains(filters.get(position).Code)

        holder.binding.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->


            if (holder.binding.checkBox.isChecked) {
                // Inserted at index selectedCount, which counts checks minus unchecks.
                selectedIds.add(selectedCount, filters.get(position).Code)
                selectedCount++
            } else {
                selectedIds.remove(filters.get(position).code)
                selectedCount--
            }
            listener.onIdsChosen(selectedIds)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        val binding = PackageTypeFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FilterViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return filters.size
    }
}
