/*
 * Binds more-services rows and reports the id of a tapped service to an
 * OnPositionSelectedListener. Rows are bound from the base adapter's getItem. Clicks look the
 * service up in the moreServices field, which only the four-argument constructor fills.
 */
package app.ui.settings

import android.app.Activity
import android.content.Context
import android.view.View
import app.databinding3.MoreServicesItemBinding
import app.ui.FragmentNavigator
import appres.LayoutIds
import ir.valvilix.data.remote.api.model.response.MoreServices
import base.BaseListAdapter

class MoreServicesAdapter : BaseListAdapter<MoreServices, MoreServicesItemBinding> {
    private lateinit var chooseTypeMoreServices: OnPositionSelectedListener
    private var fragmentTransaction: FragmentNavigator? = null
    private var activity: Activity? = null;
    private var moreServices: List<MoreServices>? = null

    /**
     * With this constructor alone, moreServices stays null, so row clicks report nothing.
     */
    constructor(context: Context, moreServicesList: List<MoreServices>, chooseTypeMoreServices: OnPositionSelectedListener) : super(context, moreServicesList) {
        this.chooseTypeMoreServices = chooseTypeMoreServices
    }

    /**
     * Delegates to the three-argument constructor for the listener, then stores the activity, the
     * list and the navigator.
     */
    constructor(context: Activity, moreServicesList: List<MoreServices>, fragmentTransaction: FragmentNavigator, chooseTypeMoreServices: OnPositionSelectedListener) : this(context, moreServicesList, chooseTypeMoreServices) {
        activity = context
        moreServices = moreServicesList
        this.fragmentTransaction = fragmentTransaction
    }

    override fun getLayoutId(position: Int): Int {
        return LayoutIds.list_item_more_services
    }

    /**
     * Sends the service's id rather than its position; while the list is null, nothing is sent.
     */
    private fun onItemClick(position: Int, view: View) {
        val service = moreServices?.get(position)
        if(service!=null) {
            chooseTypeMoreServices.onPositionSelected(service.id)
        }
    }


    override fun onBindViewHolder(holder: MoreServicesItemBinding?, position: Int) {
        holder?.setServices(getItem(position))
        // The listener captures the bound position, so it is replaced on each bind of a reused
        // holder.
        holder!!.container.setOnClickListener { onItemClick(position, it) }
    }
}
