/*
 * Shows one cargo's details in a bottom-sheet dialog, data-bound to a CargoDetailViewModel built
 * from the listener passed in. When the dialog is shown, it finds the sheet's frame, expands it,
 * stops it from being hidden and hands its BottomSheetBehavior to the view model. Navigation from
 * the sheet goes through a stack navigator on the host activity's fragment manager. Later steps
 * reach the view model through null-safe calls, so they do nothing when the view model was never
 * set.
 */
package cargo.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.FrameLayout
import common.FragmentAdapterType
import common.Theme
import app.databinding.CargoDetailBinding
import ids.LayoutIds
import app.presenters.CargoListener
import app.res.ResIds
import app.ui.BaseDataBindingBottomSheetDialog
import app.ui.FragmentNavigator
import app.ui.FragmentStackNavigator
import viewmodel.CargoDetailViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import ir.valvilix.data.local.db.to.Cargo

class CargoDetailSheet(private val cargo: CargoListener<Cargo>? = null) :
    BaseDataBindingBottomSheetDialog<CargoDetailBinding, CargoDetailViewModel>() {

    override fun createNavigator(): FragmentNavigator {
        return FragmentStackNavigator(
            FragmentAdapterType.DEFAULT_CONTAINER,
            activity?.supportFragmentManager
        )
    }

    /**
     * With no listener (a sheet the system restores) the view model stays unset, and it also stays
     * unset if the fragment is not attached to an activity.
     */
    override fun initViewModel(bundle: Bundle?) {
        if (cargo != null) {
            viewModel = activity?.let { CargoDetailViewModel(it, this, cargo) }
        }
    }

    override fun getLayoutId() = LayoutIds.CARGO_DETAIL

    override fun bindBinding(binding: CargoDetailBinding) {
        binding.viewModel = getViewModel()
        // The cargo is taken from the view model, so it binds as null when no view model was
        // created.
        binding.cargo = getViewModel()?.cargo
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The style must be set here, before onCreateDialog builds the dialog, or the bottom-sheet
        // theme is not applied.
        setStyle(STYLE_NORMAL, Theme.BOTTOM_SHEET)
    }

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        return (super.onCreateDialog(bundle) as BottomSheetDialog).apply {
            // The sheet's container is looked up only once the dialog is shown, when its content
            // view exists.
            setOnShowListener { di ->
                setupBottomSheet(this, di)
            }
        }
    }

    private fun setupBottomSheet(
        bottomSheetDialog: BottomSheetDialog,
        di: DialogInterface
    ) {
        // The non-null assertion throws if the dialog layout has no view with this id.
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(ResIds.DESIGN_BOTTOM_SHEET)!!
        BottomSheetBehavior.from(bottomSheet).run {
            state = BottomSheetBehavior.STATE_EXPANDED
            // With hiding off, dragging the sheet down cannot dismiss it into the hidden state.
            isHideable = false
            // The view model gets this same behavior instance, so it acts on the live sheet.
            getViewModel()?.setBehavior(this)
        }
    }
}
