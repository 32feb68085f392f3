/*
 * Shows a checkable list of companies and keeps the codes of the checked ones in selectedCodes,
 * which outlives row recycling. Binding only restores each checkbox from that list. A check change
 * updates the list and passes it to the SelectedIdsCallback, so scrolling alone reports nothing.
 */
package app.presenters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CompanyCheckBinding
import app.support.SelectedIdsCallback
import ir.valvilix.icapp.model.Company

class CompanyFilterAdapter  constructor(private var filterCargoCompanyCliked: SelectedIdsCallback ) : RecyclerView.Adapter<CompanyFilterAdapter.CompanyViewHolder>() {
    var companies: List<Company> = emptyList()
    private var selectedCodes = ArrayList<Long>()
    private var checkedCount = 0
    inner class CompanyViewHolder(item: CompanyCheckBinding) : RecyclerView.ViewHolder(item.root) {
        var binding: CompanyCheckBinding = item
            private set
    }

     override fun onBindViewHolder(holder: CompanyViewHolder, position: Int) {
         holder.binding.company = companies[position]
         // Detaching the listener first keeps the isChecked restore on a recycled view from
         // changing the selection.
         holder.binding.checkBox.setOnCheckedChangeListener(null)
         holder.binding.checkBox.isChecked = selectedCodes.contains(companies[position].Code)
         holder.binding.checkBox.setOnCheckedChangeListener{ buttonView, isChecked ->
             if(holder.binding.checkBox.isChecked){
                 // Inserts at index checkedCount; for example, with two codes held and a count of
                 // 2, the third code lands at index 2, the end of the list.
                 selectedCodes.add(checkedCount,companies[position].Code)
                 checkedCount += 1
             }else{
                 // The count drops only when a code was actually removed, so it stays equal to the
                 // list size.
                 if (selectedCodes.remove(companies[position].code)) {
                     checkedCount -= 1
                 }
             }
             filterCargoCompanyCliked.onIdsSelected(selectedCodes)
         }
    }

    override fun onCreateViewHolder(parent : ViewGroup, viewType: Int): CompanyViewHolder {
        val binding = CompanyCheckBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return CompanyViewHolder(binding)
    }

    override fun getItemCount(): Int = companies.size
}
