/*
 * Shows AdvModel items in a RecyclerView using AdvItemBinding rows. It takes the context first and
 * the FragmentNavigator second. Like AdvAdapter, it binds the model, toggles infoView by image
 * link, and opens AdvDetailFragment with the Parceler-wrapped model when the card is tapped.
 */
package app.advert

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adv.binding.AdvItemBinding
import app.ui.FragmentNavigator
import advresources.StringRes2
import fragments.AdvDetailFragment
import ir.valvilix.adv.model.AdvModel
import org.parceler.Parcels

class AdvAdapter2(private val context: Context, private val mFragmentTransaction: FragmentNavigator) :
    RecyclerView.Adapter<AdvAdapter2.AdvViewHolder>() {

    /**
     * Filled by the caller; getItemCount and onBindViewHolder read whatever list is assigned here.
     */
    var advList: MutableList<AdvModel> = ArrayList()

    inner class AdvViewHolder(val listItemAdvBinding: AdvItemBinding) : RecyclerView.ViewHolder(listItemAdvBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdvViewHolder {
        val binding = AdvItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AdvViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AdvViewHolder, position: Int) {
        holder.listItemAdvBinding.advModel = advList[position]
        // Null and "" both count as no image and show infoView, for example IMG_Link = "" shows
        // it; every bind sets the value so reused rows do not keep the old state.
        if (advList[position].IMG_Link == null || advList[position].IMG_Link == ""){
            holder.listItemAdvBinding.infoView.visibility = View.VISIBLE
        }else{
            holder.listItemAdvBinding.infoView.visibility = View.GONE
        }

        holder.listItemAdvBinding.cardView.setOnClickListener {
            val decorBundle = Bundle()
            // Unlike AdvAdapter, the key string is resolved from the constructor context rather
            // than the clicked view.
            decorBundle.putParcelable(context.getString(StringRes2.ADV_MODEL_KEY), Parcels.wrap(advList[position]))
            mFragmentTransaction.addFragmentWithBackStack(AdvDetailFragment(), decorBundle)
        }
    }

    override fun getItemCount(): Int {
        return advList.size
    }
}
