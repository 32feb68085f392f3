/*
 * Lists OwnAdvModel items with OwnAdvBaseBinding rows. Each bind first resolves a status label
 * from string resources and writes it into the model, then colours statusView from the numeric
 * Status, then hands the model to the binding. Tapping a card passes the Parceler-wrapped model
 * under OWN_ADV_MODEL_KEY and opens OwnAdvFragment through the FragmentNavigator.
 */
package app.advert

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.adv.binding.OwnAdvBaseBinding
import app.state.ThemeColorIds
import app.ui.FragmentNavigator
import advresources.StringRes2
import fragments.OwnAdvFragment
import ir.valvilix.adv.model.OwnAdvModel
import org.parceler.Parcels
import res.ColorRes

class AdvListAdapter(private val activity: Activity, private val mFragmentTransaction: FragmentNavigator) : RecyclerView.Adapter<AdvListAdapter.OwnAdvViewHolder>() {

    var ownAdvList: MutableList<OwnAdvModel> = ArrayList()

    fun getItems() = ownAdvList

    /**
     * Replaces the list reference only; the next bind or count reads the new list.
     */
    fun setItems(items: MutableList<OwnAdvModel>) {
        ownAdvList = items
    }

    inner class OwnAdvViewHolder(val ownAdbListItem: OwnAdvBaseBinding) : RecyclerView.ViewHolder(ownAdbListItem.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OwnAdvViewHolder {
        val binding =
            OwnAdvBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OwnAdvViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OwnAdvViewHolder, position: Int) {
        // The label is written into the model before the model is given to the binding at the end
        // of this method, so it is already in place when the binding receives it.
        ownAdvList[position].statusString = getStatusString(ownAdvList[position].Status)
        // Status 1 uses STATUS_WAITING, 2 and 3 use STATUS_DEFAULT, 4 uses STATUS_REJECTED, and 0
        // and 5 use ColorRes.STATUS_NONE; any other value, for example 9, falls back to
        // STATUS_DEFAULT.
        when (ownAdvList[position].Status) {
            1 -> {
                holder.ownAdbListItem.statusView.setBackgroundColor(ContextCompat.getColor(activity,
                    ThemeColorIds.STATUS_WAITING))
            }
            2, 3 -> {
                holder.ownAdbListItem.statusView.setBackgroundColor(ContextCompat.getColor(activity,
                    ThemeColorIds.STATUS_DEFAULT))
            }
            4 -> {
                holder.ownAdbListItem.statusView.setBackgroundColor(ContextCompat.getColor(activity,
                    ThemeColorIds.STATUS_REJECTED))
            }
            0 -> {
                holder.ownAdbListItem.statusView.setBackgroundColor(ContextCompat.getColor(activity,
                    ColorRes.STATUS_NONE))
            }
            5 -> {
                holder.ownAdbListItem.statusView.setBackgroundColor(ContextCompat.getColor(activity,
                    ColorRes.STATUS_NONE))
            }
            else -> {
                holder.ownAdbListItem.statusView.setBackgroundColor(ContextCompat.getColor(activity,
                    ThemeColorIds.STATUS_DEFAULT))
            }
        }

        holder.ownAdbListItem.cardView.setOnClickListener {
            val decorBundle = Bundle()
            decorBundle.putParcelable(activity.getString(StringRes2.OWN_ADV_MODEL_KEY), Parcels.wrap(ownAdvList[position]))
            mFragmentTransaction.addFragmentWithBackStack(OwnAdvFragment(), decorBundle)
        }
        holder.ownAdbListItem.advModel = ownAdvList[position]
        // Null or empty IMG_Link shows infoView and otherwise hides it, set on every bind because
        // holders are recycled.
        if (ownAdvList[position].IMG_Link == null || ownAdvList[position].IMG_Link == ""){
            holder.ownAdbListItem.infoView.visibility = View.VISIBLE
        }else{
            holder.ownAdbListItem.infoView.visibility = View.GONE
        }

    }

    override fun getItemCount(): Int {
        return ownAdvList.size
    }

    /**
     * Builds a resource name from the status and looks it up by name in the app package. For
     * example, status 4 gives "prompt_adv_status_4"; if no string has that name, getIdentifier
     * returns 0 and the label is empty.
     */
    private fun getStatusString(status: Int): String {
        val plural = String.format("prompt_adv_status_%s", status)
        val id = activity.resources.getIdentifier(plural, "string", activity.packageName)
        return if (id == 0 || id == -1) {
            ""
        } else activity.getString(id)
    }
}
