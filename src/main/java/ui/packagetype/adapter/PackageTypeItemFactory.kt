package ui.packagetype.adapter

import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.expandable.ExpandableExtension
import itemfactory.ItemFactory

/**
 * Registers ExpandableExtension with the item factory so it is built per adapter rather than by
 * reflection.
 */
class PackageTypeItemFactory
    : ItemFactory<ExpandableExtension<*>> {

    override fun getItemClass(): Class<ExpandableExtension<*>> =
        ExpandableExtension::class.java

    override fun createItem(fastAdapter: FastAdapter<out IItem<out RecyclerView.ViewHolder>>): ExpandableExtension<*> {
        return ExpandableExtension(fastAdapter)
    }
}
