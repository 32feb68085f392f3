/*
 * Shows fr_faq backed by a ListItem built from the host activity and this fragment; newInstance
 * returns a new fragment with no arguments.
 */
package faq

import android.os.Bundle
import app.R
import app.databinding.ExpandableListBinding
import app.ui.BaseDataBindingFragment
import instruction.ui.ListItem

/** The FAQ page: ListItem loads the expandable groups and refreshes them on a pull. */
class FaqFragment : BaseDataBindingFragment<ExpandableListBinding, ListItem>() {

    override fun getLayoutId(): Int = R.layout.fr_faq

    override fun initViewModel(savedInstanceState: Bundle?) {
        // Null when no activity is attached, where requireActivity would throw.
        viewModel = activity?.let { ListItem(it, this) }
    }

    companion object {
        @JvmStatic
        fun newInstance() = FaqFragment()
    }
}
