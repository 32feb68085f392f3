/*
 * Shows fr_loading_places, with a MeldaLixFragment built from the activity and this fragment and
 * passed to the binding as item; without an activity the model, and so item, stays null.
 */
package places

import android.os.Bundle
import app.R
import app.databinding.SearchFormBinding
import app.ui.BaseDataBindingFragment
import meldalix.ui.MeldaLixFragment

/** The loading places list with search and sort; MeldaLixFragment is its presenter. */
class PlacesFragment : BaseDataBindingFragment<SearchFormBinding, MeldaLixFragment>() {

    override fun getLayoutId(): Int = R.layout.fr_loading_places

    override fun initViewModel(savedInstanceState: Bundle?) {
        viewModel = activity?.let { MeldaLixFragment(it, this) }
    }

    override fun bindLayout(binding: SearchFormBinding) {
        binding.setItem(viewModel)
    }
}
