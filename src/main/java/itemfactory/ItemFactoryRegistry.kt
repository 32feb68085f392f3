/*
 * Maps each item class to one ItemFactory. createItem looks up the factory for the requested class
 * and has it build an item for the given adapter, returning null when no factory is registered for
 * that class.
 */
package itemfactory

import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IAdapterExtension
import com.mikepenz.fastadapter.IItem

object ItemFactoryRegistry {

    private val factories = LinkedHashMap<
            Class<out IAdapterExtension<out IItem<out RecyclerView.ViewHolder>>>,
            ItemFactory<*>>()

    fun createItem(
        fastAdapter: FastAdapter<out IItem<out RecyclerView.ViewHolder>>,
        clazz: Class<out IAdapterExtension<out IItem<out RecyclerView.ViewHolder>>>
    ): IAdapterExtension<out IItem<out RecyclerView.ViewHolder>>? {

        val factory = factories[clazz]

        return factory?.createItem(fastAdapter)
    }

    fun register(factory: ItemFactory<*>) {
        // Registering again for the same class replaces the earlier factory, and the LinkedHashMap
        // keeps the key's first insertion position.
        factories[factory.getItemClass()] = factory
    }

}
