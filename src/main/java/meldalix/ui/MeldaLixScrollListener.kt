package meldalix.ui

import android.widget.AbsListView
import app.databinding.SearchFormBinding

/**
 * Turns swipe-to-refresh on or off as the list scrolls.
 */
class MeldaLixScrollListener(
    private val binding: SearchFormBinding
) : AbsListView.OnScrollListener {

    override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {}

    // Pull-to-refresh is only enabled while the list is scrolled to the top
    override fun onScroll(view: AbsListView, scrollSize: Int, visibleItems: Int, previousTotal: Int) {
        // An empty list also counts as not at the top, so refresh is disabled while no rows are
        // shown.
        val isEnable = binding.list.childCount > 0 && binding.list.firstVisiblePosition == 0
        binding.swipeRefresh.isEnabled = isEnable
    }
}
