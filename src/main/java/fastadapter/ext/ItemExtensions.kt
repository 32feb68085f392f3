/*
 * Runs a block only when a possibly null FastAdapter item is expandable, or is a sub-item with a
 * parent, and returns null otherwise.
 */
package fastadapter.ext

import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.IExpandable
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.IParentItem
import com.mikepenz.fastadapter.ISubItem

inline fun <R> IItem<out RecyclerView.ViewHolder>?.mapItem(
    block: IExpandable<*>.() -> R,
): R? = (this as? IExpandable<*>)?.let {
    block(it)
}

fun <R> IItem<out RecyclerView.ViewHolder>?.mapSubItem(
    block: (subItem: ISubItem<*>, parent: IParentItem<*>) -> R,
): R? {
    return (this as? ISubItem<*>)?.let {
        // A sub-item without a parent also yields null.
        val parent = it.parent ?: return null
        block(it, parent)
    }
}

/**
 * Null or non-expandable items report false.
 */
fun IItem<out RecyclerView.ViewHolder>?.isExpanded(): Boolean = mapItem { isExpanded } ?: false
