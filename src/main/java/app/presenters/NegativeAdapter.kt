/*
 * Shows Negative options as checkboxes and keeps the IDs of the checked ones in selectedIds,
 * passing that list to the IntegerIdsCallback after each toggle. Because rows are recycled,
 * onBindViewHolder rebuilds each checkbox from selectedIds rather than from the view's own state.
 */
package app.presenters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NegativeBinding
import app.support.IntegerIdsCallback
import be.ListUtils
import ir.valvilix.data.remote.api.model.response.Negative

class NegativeAdapter(onclick: IntegerIdsCallback) : RecyclerView.Adapter<NegativeAdapter.NegativeViewHolder>() {

    var negatives: List<Negative> = ListUtils.emptyList()
    private var selectedIds: ArrayList<Int> = ArrayList()
    private var listener: IntegerIdsCallback = onclick
    private var selectedCount: Int = 0

    inner class NegativeViewHolder(itemViewNegative: NegativeBinding) : RecyclerView.ViewHolder(itemViewNegative.root)
    {
        val binding = itemViewNegative
    }

    override fun onBindViewHolder(holder: NegativeViewHolder, position: Int) {
        holder.binding.negative =negatives.get(position)
        // Cleared before isChecked is restored, so the restore does not run a listener left over
        // from another row.
        holder.binding.checkBox.setOnCheckedChangeListener(null)
        holder.binding.checkBox.isChecked = selectedIds.contains(negatives.get(position).ID)

        holder.binding.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->


            if (holder.binding.checkBox.isChecked) {
                // New IDs go in at index selectedCount, which is then resynced to the list size;
                // e.g. check a and b ([a,b], count 2), uncheck a ([b], count 1), check c: inserted
                // at 1 giving [b,c], count set to 2.
                selectedIds.add(selectedCount, negatives.get(position).ID)
                selectedCount++
                selectedCount = selectedIds.size
            } else {
                selectedIds.remove(negatives.get(position).ID)
                selectedCount--
            }
            listener.onIntegerIdsChanged(selectedIds)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NegativeViewHolder {
        val binding = NegativeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NegativeViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return negatives.size

    }


}
