/*
 * Implements ExpandableListAdapter directly over a fixed list of FAQs, with one group per FAQ and
 * one child per group. The group view shows the FAQ and switches its icon between remove and add
 * as the group expands. The child view is a vertical RecyclerView with a new FaqCallback holding
 * that FAQ's faqChildren. The observer and expand/collapse hooks are empty, so this adapter never
 * pushes change notifications.
 */
package app.presenters

import android.content.Context
import android.database.DataSetObserver
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListAdapter
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FaqBinding
import app.databinding.RecyclerListBinding2
import ir.valvilix.data.remote.api.model.response.Faq
import shared.res.DrawableIds

class FaqViewModel(private val context: Context, private val faqs: List<Faq>) : ExpandableListAdapter {

    override fun areAllItemsEnabled(): Boolean = false

    /**
     * Returns the FAQ itself, because its single child view lists that FAQ's children.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): Any = faqs[groupPosition]

    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val binding = RecyclerListBinding2.inflate(LayoutInflater.from(parent?.context), parent, false)

        // Each child view gets its own layout manager and adapter, because a RecyclerView cannot
        // share either with another view.
        val mLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = mLayoutManager

        val callback = FaqCallback()
        callback.items = faqs[groupPosition].faqChildren
        binding.recyclerView.adapter = callback

        return binding.root
    }

    override fun getChildrenCount(groupPosition: Int): Int = 1

    override fun getCombinedChildId(groupId: Long, childId: Long): Long = 0

    override fun getCombinedGroupId(groupId: Long): Long = 0

    override fun getGroup(groupPosition: Int): Any = faqs[groupPosition]

    override fun getGroupCount(): Int = faqs.size

    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val faq = getGroup(groupPosition) as Faq
        val binding = FaqBinding.inflate(LayoutInflater.from(parent?.context), parent, false)

        binding.faq = faq
        // visible follows isExpanded, so the layout can show or hide parts of the group row as it
        // expands.
        binding.visible = isExpanded

        // Shows the remove icon while expanded and the add icon while collapsed.
        if (isExpanded) binding.icon.setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.baseline_remove_24))
        else binding.icon.setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.baseline_add_24))

        return binding.root
    }

    override fun hasStableIds(): Boolean = true

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = false

    /**
     * Always reports non-empty, even when faqs has no entries.
     */
    override fun isEmpty(): Boolean = false

    override fun onGroupCollapsed(groupPosition: Int) {}

    override fun onGroupExpanded(groupPosition: Int) {}

    override fun registerDataSetObserver(observer: DataSetObserver?) {}

    override fun unregisterDataSetObserver(observer: DataSetObserver?) {}
}
