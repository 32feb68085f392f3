/*
 * Screen that inflates fr_inquiry_vehicle_result and binds a ViewHandler, built from the activity
 * and this fragment, as the layout's viewModel.
 */
package app.vehicle.ui

import android.os.Bundle
import app.R
import app.databinding.VehicleInfoFormBinding
import app.obbelia.ViewHandler
import app.ui.BaseDataBindingFragment

/** The inquiry result: the found vehicle, its trailer type and plate, and the register button. */
class ObbeLiaResultFragment : BaseDataBindingFragment<VehicleInfoFormBinding, ViewHandler>() {

    override fun getLayoutId(): Int = R.layout.fr_inquiry_vehicle_result

    override fun initViewModel(savedInstanceState: Bundle?) {
        // With no activity, viewModel stays null.
        viewModel = activity?.let { ViewHandler(it, this) }
    }

    override fun bindBinding(binding: VehicleInfoFormBinding) {
        binding.setViewModel(viewModel)
    }
}
