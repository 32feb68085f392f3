package ui.packagetype.adapter

import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.expandable.ExpandableExtension as PackageTypeItem
import itemfactory.ItemFactory

/**
 * Registers PackageTypeItem with the item factory so it is built per adapter rather than by
 * reflection.
 */
class PackageTypeItemFactory
    : ItemFactory<PackageTypeItem<*>> {

    override fun getItemClass(): Class<PackageTypeItem<*>> =
        PackageTypeItem::class.java

    override fun createItem(fastAdapter: FastAdapter<out IItem<out RecyclerView.ViewHolder>>): PackageTypeItem<*> {
        return PackageTypeItem(fastAdapter)
    }
}
