/*
 * Presents Positive options as checkboxes, tracks the IDs of checked ones in selectedIds and
 * reports that list to the IndexListCallback after every toggle. Checked state lives only in the
 * adapter; each bind copies it back to the recycled checkbox.
 */
package app.presenters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PositiveOptionBinding
import app.support.IndexListCallback
import be.ListUtils
import ir.valvilix.data.remote.api.model.response.Positive

class PositiveAdapter (onclick: IndexListCallback) : RecyclerView.Adapter<PositiveAdapter.PositiveViewHolder>() {

    var positives: List<Positive> = ListUtils.emptyList()
    /**
     * Checked option IDs; remove(ID) on this list removes by element, not by index, since Kotlin
     * names the index form removeAt.
     */
    private var selectedIds: ArrayList<Int> = ArrayList()
    private var listener: IndexListCallback = onclick
    private var selectedCount: Int = 0


    inner class PositiveViewHolder(itemViewRate: PositiveOptionBinding) : RecyclerView.ViewHolder(itemViewRate.root) {
        val binding =itemViewRate
    }

    override fun onBindViewHolder(holder: PositiveViewHolder, position: Int) {
        holder.binding.positive = positives.get(position)
        // Unhooks the listener so restoring isChecked for this row does not trigger the handler
        // left from the row previously shown.
        holder.binding.checkBox.setOnCheckedChangeListener(null)
        holder.binding.checkBox.isChecked = selectedIds.contains(positives.get(position).ID)
        holder.binding.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->


            if (holder.binding.checkBox.isChecked) {
                // selectedCount is incremented and then overwritten with selectedIds.size, so
                // after any check it equals the list length; an uncheck only decrements it.
                selectedIds.add(selectedCount, positives.get(position).ID)
                   selectedCount++
                selectedCount = selectedIds.size
            } else {
                selectedIds.remove(positives.get(position).ID)
                selectedCount--
            }
            listener.onIndexesChanged(selectedIds)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PositiveViewHolder {
        val binding = PositiveOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PositiveViewHolder(binding)
    }



    override fun getItemCount(): Int {
        return positives.size
    }

}
