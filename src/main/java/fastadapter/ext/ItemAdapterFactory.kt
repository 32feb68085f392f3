/*
 * Implements ItemFactory for ExpandableExtension: it reports that class as its item type and
 * builds a new extension bound to the given FastAdapter on each createItem call.
 */
package fastadapter.ext

import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.expandable.ExpandableExtension
import itemfactory.ItemFactory

class ItemAdapterFactory : ItemFactory<ExpandableExtension<*>> {
    override fun getItemClass(): Class<ExpandableExtension<*>> = ExpandableExtension::class.java

    override fun createItem(fastAdapter: FastAdapter<out IItem<out RecyclerView.ViewHolder>>): ExpandableExtension<*> {
        return ExpandableExtension(fastAdapter)
    }
}
