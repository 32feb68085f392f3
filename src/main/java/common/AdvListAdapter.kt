/*
 * getItems hands back the list given to the constructor, which is the same list the ArrayAdapter
 * was built on.
 */
package common

import android.content.Context
import android.widget.ArrayAdapter
import layouts.LayoutIds

/** Dropdown adapter of the auto-complete fields: one row per item, shown by its toString. */
class AdvListAdapter<T>(context: Context, private val items: List<T>) :
    ArrayAdapter<T>(context, LayoutIds.dropdownItem, items) {

    fun getItems(): List<T> = items
}
