/*
 * Shows the virtual permit cargo screen as a bottom sheet bound to a
 * VirtualPermitCargoDeletePresenter. The presenter is created in initPresenter only when an
 * activity is attached, and the binding receives it as virtualViewModel. Once the dialog is shown,
 * the sheet's behavior and the window's decor view are handed to the presenter.
 */
package app.permit2

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.FrameLayout
import app.core.Theme
import navigation.FragmentAdapterType
import app.databinding.VirtualPermitCargoBinding
import zb.VirtualPermitCargoDeletePresenter
import app.res.LayoutIds
import app.ui.BaseDataBindingBottomSheetDialog
import app.ui.FragmentNavigator
import app.ui.FragmentStackNavigator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class VirtualPermitCargoSheet : BaseDataBindingBottomSheetDialog<VirtualPermitCargoBinding, VirtualPermitCargoDeletePresenter>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the bottom sheet dialog theme in onCreate, so it is set before onCreateDialog
        // builds the dialog.
        setStyle(STYLE_NORMAL, Theme.bottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet view is looked up in the show listener, once the dialog is showing. If the
        // view is not found, the presenter gets neither the behavior nor the view.
        dialog.setOnShowListener { dialogInterface: DialogInterface ->
            val bottomSheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                // Puts the sheet into one fixed state and turns off dragging, so the user cannot
                // drag it closed.
                behavior.setState(3)
                behavior.setDraggable(false)
                viewModel.mBottomSheetBehavior = behavior
                viewModel.view = dialog.window?.decorView
            }
        }

        return dialog

    }


    override fun getLayoutId(): Int = LayoutIds.virtualPermitCargoSheet

    override fun bindViewBinding(fragmentVirtualPermitCargoDetailBinding: VirtualPermitCargoBinding) {
        fragmentVirtualPermitCargoDetailBinding.virtualViewModel = viewModel
    }

    override fun initPresenter(savedInstanceState: Bundle?) {
        viewModel = activity?.let { VirtualPermitCargoDeletePresenter(it, this) }
    }

    override fun createAdapter(): FragmentNavigator {
        // The navigator gets a null fragment manager when no activity is attached; it opens screens
        // in the container the app's screens are in.
        return FragmentStackNavigator(
            FragmentAdapterType.fragmentContainer,
            activity?.supportFragmentManager
        )
    }

}
