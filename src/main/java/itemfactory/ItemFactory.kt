package itemfactory

import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IAdapterExtension as Item
import com.mikepenz.fastadapter.IItem as ItemHolder

/**
 * Creates items of a registered type for a [FastAdapter].
 *
 * @param <T> The type of item this factory can create
 */
interface ItemFactory<T : Item<out ItemHolder<out RecyclerView.ViewHolder>>> {

    /**
     * Key under which the registry stores this factory; it should match the class that createItem
     * returns.
     */
    fun getItemClass(): Class<T>

    fun createItem(adapter: FastAdapter<out ItemHolder<out RecyclerView.ViewHolder>>): T
}
