/*
 * Shows a checkable list of cities and keeps the codes of the checked ones in selectedCodes, which
 * outlives row recycling. Each bind restores the checkbox from that list, and each check change
 * adds or removes the row's code. After a change, and also on every bind, the adapter's own list
 * is handed to the DeletedIdsCallback.
 */
package app.presenters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CityItemBinding
import app.support.DeletedIdsCallback
import ir.valvilix.icapp.model.City

class CityFilterAdapter  constructor(private var filterCargoCityCliked: DeletedIdsCallback ) :
    RecyclerView.Adapter<CityFilterAdapter.CityViewHolder>(){
    /**
     * Read by getItemCount and onBindViewHolder; assigning a new list does not notify the adapter
     * by itself.
     */
    var cities: List<City> = emptyList()

    private var selectedCodes = ArrayList<Long>()
    private var checkedCount = 0

    inner class CityViewHolder(item: CityItemBinding) :
        RecyclerView.ViewHolder(item.root) {
        var binding: CityItemBinding = item
            private set
    }

    override fun onBindViewHolder(holder: CityViewHolder, position: Int) {
        holder.binding.city = cities[position]
        // The old listener is detached first, so restoring isChecked on a recycled view cannot
        // fire it and alter the selection.
        holder.binding.checkBox.setOnCheckedChangeListener(null)
        holder.binding.checkBox.isChecked = selectedCodes.contains(cities[position].Code)
        holder.binding.checkBox.setOnCheckedChangeListener{ buttonView, isChecked ->
            if(holder.binding.checkBox.isChecked){
                // Inserts at index checkedCount, which is the list's end while the count equals
                // the list size.
                selectedCodes.add(checkedCount,cities[position].Code)
                checkedCount += 1
            }else{
                selectedCodes.remove(cities[position].code)
                checkedCount -= 1
            }
            filterCargoCityCliked.onIdsDeleted(selectedCodes)
        }
        filterCargoCityCliked.onIdsDeleted(selectedCodes)
    }

    override fun onCreateViewHolder(parent : ViewGroup, viewType : Int): CityViewHolder {
        val binding = CityItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CityViewHolder(binding)
    }

    override fun getItemCount():  Int = cities.size

}
