/*
 * Screen that inflates fr_vehicles and binds a FilterItem, built from the activity and this
 * fragment, as the layout's item variable.
 */
package app.vehicle.ui

import android.os.Bundle
import app.R
import app.databinding.FilterFormBinding
import app.ui.BaseDataBindingFragment
import app.vehicles.FilterItem

/** The my-vehicles screen: the list that FilterItem searches, sorts and edits. */
class VehiclesFragment : BaseDataBindingFragment<FilterFormBinding, FilterItem>() {

    override fun getLayoutId(): Int = R.layout.fr_vehicles

    override fun initViewModel(savedInstanceState: Bundle?) {
        viewModel = activity?.let { FilterItem(it, this) }
    }

    override fun bindBinding(binding: FilterFormBinding) {
        binding.setItem(viewModel)
    }

    companion object {
        /** The menu id that SignInPresenter picks for a driver without a vehicle: this screen's first tab. */
        const val defaultTab = 0

        @JvmStatic
        fun newInstance() = VehiclesFragment()
    }
}
