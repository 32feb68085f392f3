package fastadapter.ext

import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.expandable.ExpandableExtension as ItemAdapter
import itemfactory.ItemFactory

class ItemAdapterFactory : ItemFactory<ItemAdapter<*>> {
    override fun getItemClass(): Class<ItemAdapter<*>> = ItemAdapter::class.java

    override fun createItem(fastAdapter: FastAdapter<out IItem<out RecyclerView.ViewHolder>>): ItemAdapter<*> {
        return ItemAdapter(fastAdapter)
    }
}
