/*
 * Shows AdvModel items in a RecyclerView, one AdvBaseBinding row each. The caller fills advList
 * directly, and the adapter reads it for the count and for every bind. Tapping a row's card wraps
 * that row's model with Parceler, stores it in a Bundle under the ADV_MODEL_KEY string, and opens
 * AdvDetailFragment on the back stack through the FragmentNavigator.
 */
package app.advert

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adv.binding.AdvBaseBinding
import app.ui.FragmentNavigator
import advresources.StringRes2
import fragments.AdvDetailFragment
import ir.valvilix.adv.model.AdvModel
import org.parceler.Parcels

class AdvAdapter(private val mFragmentTransaction: FragmentNavigator, private val context: Context) :
    RecyclerView.Adapter<AdvAdapter.AdvViewHolder>() {

    /**
     * Backing list read on each bind and count; replacing or editing it does not refresh the list
     * on its own.
     */
    var advList: MutableList<AdvModel> = ArrayList()

    inner class AdvViewHolder(val item: AdvBaseBinding) : RecyclerView.ViewHolder(item.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdvViewHolder {
        val binding = AdvBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AdvViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AdvViewHolder, position: Int) {
        holder.item.advModel = advList[position]

        holder.item.cardView.setOnClickListener {
            val decorBundle = Bundle()
            // The bundle key string comes from the tapped view's context, so the context
            // constructor field is not used here.
            decorBundle.putParcelable(it.context.getString(StringRes2.ADV_MODEL_KEY), Parcels.wrap(advList[position]))
            mFragmentTransaction.addFragmentWithBackStack(AdvDetailFragment(), decorBundle)
        }

        // A null or empty IMG_Link shows infoView and anything else hides it; both branches set
        // visibility because a recycled holder keeps the previous row's value.
        if (advList[position].IMG_Link == null || advList[position].IMG_Link == ""){
            holder.item.infoView.visibility = View.VISIBLE
        }else{
            holder.item.infoView.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return advList.size
    }
}
