/*
 * Lists one FAQ's child entries in a RecyclerView. Each row binding gets its FaqChild and also
 * this adapter as faqState.
 */
package app.presenters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FaqChildBinding
import ir.valvilix.data.remote.api.model.response.FaqChild

class FaqCallback : RecyclerView.Adapter<FaqCallback.FaqChildViewHolder>() {

    /**
     * Replacing this list does not notify the RecyclerView, so it should be set before the adapter
     * is attached.
     */
    var items: List<FaqChild> = mutableListOf()

    override fun onBindViewHolder(holder: FaqChildViewHolder, position: Int) {
        holder.binding.faqChild = items[position]
        holder.binding.faqState = this
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqChildViewHolder {
        val binding = FaqChildBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FaqChildViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    inner class FaqChildViewHolder(val binding: FaqChildBinding) : RecyclerView.ViewHolder(binding.root)
}
