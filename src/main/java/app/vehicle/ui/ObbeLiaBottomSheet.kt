/*
 * Bottom sheet that inflates btm_vehicle_inquiry, builds ObbeLiaDialog from the activity, and
 * binds it as the layout's handler. Once started, it gives the presenter the sheet's behavior, and
 * its navigator targets the activity's manager instead of the sheet's own.
 */
package app.vehicle.ui

import android.os.Bundle
import app.R
import app.databinding.ObbeLiaBinding2
import app.obbelia.ObbeLiaDialog
import app.ui.BaseDataBindingBottomSheetDialog
import app.ui.FragmentNavigator
import app.ui.FragmentStackNavigator
import com.google.android.material.bottomsheet.BottomSheetDialog
import navigation.FragmentAdapterType

/** The vehicle inquiry sheet: plate and card code in, ObbeLiaDialog asks the server. */
class ObbeLiaBottomSheet : BaseDataBindingBottomSheetDialog<ObbeLiaBinding2, ObbeLiaDialog>() {

    override fun getLayoutId(): Int = R.layout.btm_vehicle_inquiry

    override fun initPresenter(savedInstanceState: Bundle?) {
        viewModel = activity?.let { ObbeLiaDialog(it, this) }
    }

    override fun bindViewBinding(binding: ObbeLiaBinding2) {
        binding.setHandler(viewModel)
    }

    override fun onStart() {
        // The dialog exists by onStart, so its behavior is read here; if the dialog is not a
        // BottomSheetDialog, the presenter receives null.
        super.onStart()
        // The presenter hides the sheet through its behavior once the inquiry is answered.
        viewModel?.setBottomSheet((dialog as? BottomSheetDialog)?.behavior)
    }

    /** The inquiry's result screen goes into the main screen's container. */
    override fun createNavigator(): FragmentNavigator =
        FragmentStackNavigator(FragmentAdapterType.fragmentContainer, requireActivity().supportFragmentManager)
}
