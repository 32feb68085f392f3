/*
 * Adapts a list of feedback responses to an expandable list in which every feedback is one group
 * with exactly one child, and both views are bound to the same item. Group rows show an expanded
 * or collapsed icon chosen from the isExpanded flag. Both kinds of view are inflated fresh on each
 * call, with convertView ignored. Observer registration and the expand and collapse callbacks do
 * nothing, so the adapter holds no state beyond the list it was given.
 */
package app.ui.settings

import android.content.Context
import android.database.DataSetObserver
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListAdapter
import androidx.core.content.ContextCompat
import app.databinding3.FeedBackBaseBinding
import app.databinding3.ResponseBaseBinding
import ir.valvilix.data.remote.api.model.response.FeedBackResponse
import sharedres.DrawableIds

class FeedbackAdapter(private var context: Context, private var feedBackResponse: List<FeedBackResponse>) : ExpandableListAdapter {
    /**
     * No observers are kept, so data-set change notices cannot reach the list through this
     * adapter.
     */
    override fun registerDataSetObserver(observer: DataSetObserver) {

    }

    override fun unregisterDataSetObserver(observer: DataSetObserver) {

    }

    override fun getGroupCount(): Int {
        return feedBackResponse.size
    }

    /**
     * One child per group: the detail view of the same feedback.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        return 1
    }

    override fun getGroup(groupPosition: Int): Any {
        return feedBackResponse[groupPosition]
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return feedBackResponse[groupPosition]
    }
    /**
     * Group ids equal positions, so a group's id is its index in the list.
     */
    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }
    /**
     * Every group has a single child, so every child id is 0.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        val feedBackResponse: FeedBackResponse = getGroup(groupPosition) as FeedBackResponse
        // A new binding is inflated on every call instead of reusing convertView.
        val binding = ResponseBaseBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        binding.feedBackResponse = feedBackResponse
        // Passes the expansion state to the binding alongside the icon set just below.
        binding.isSelected = isExpanded
        if (isExpanded) {
            binding.iconView.setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.ic_expanded))
        } else {
            binding.iconView.setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.ic_collapsed))
        }
        return binding.root
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {

        val binding = FeedBackBaseBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        binding.feedBackResponse = feedBackResponse[groupPosition]
        return binding.root
    }

    /**
     * Child rows never respond to selection.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return false
    }

    override fun areAllItemsEnabled(): Boolean {
        return false
    }

    /**
     * Reports non-empty even when the list holds no items.
     */
    override fun isEmpty(): Boolean {
        return false
    }

    override fun onGroupExpanded(groupPosition: Int) {

    }

    override fun onGroupCollapsed(groupPosition: Int) {

    }

    /**
     * Both combined ids are 0 for every group and child.
     */
    override fun getCombinedChildId(groupId: Long, childId: Long): Long {
        return 0
    }

    override fun getCombinedGroupId(groupId: Long): Long {
        return 0
    }
}
