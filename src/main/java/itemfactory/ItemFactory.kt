package itemfactory

import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IAdapterExtension
import com.mikepenz.fastadapter.IItem

/**
 * Creates items of a registered type for a [FastAdapter].
 *
 * @param <T> The type of item this factory can create
 */
interface ItemFactory<T : IAdapterExtension<out IItem<out RecyclerView.ViewHolder>>> {

    /**
     * Key under which the registry stores this factory; it should match the class that createItem
     * returns.
     */
    fun getItemClass(): Class<T>

    fun createItem(adapter: FastAdapter<out IItem<out RecyclerView.ViewHolder>>): T
}
