/*
 * Adapter base that binds items through bindItem and remembers the last holder bound at each
 * position for later lookup.
 */
package ui.cardslider

import android.util.SparseArray
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView

abstract class CachingViewHolderAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    // Last holder bound at each position, keyed by position.
    val viewHolders = SparseArray<VH>()

    /**
     * Overrides must call super, or viewHolders stops being updated.
     */
    @CallSuper
    override fun onBindViewHolder(holder: VH, position: Int) {
        bindItem(holder, position)
        viewHolders.put(position, holder)
    }

    abstract fun bindItem(holder: VH, position: Int)
}
