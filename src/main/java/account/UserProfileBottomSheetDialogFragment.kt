/*
 * Supplies the profile bottom-sheet layout, builds a DriverTypeSheet from the host activity and
 * this sheet, and sets it as the binding's viewModel variable.
 */
package account

import android.os.Bundle
import app.account.change.DriverTypeSheet
import app.binding2.UserProfileBinding
import app.ui.BaseDataBindingBottomSheetDialog

/** The profile sheet (btm_user_profile): avatar, driver type, logout. */
class UserProfileBottomSheetDialogFragment : BaseDataBindingBottomSheetDialog<UserProfileBinding, DriverTypeSheet>() {
    override fun getLayoutId(): Int = app.R.layout.btm_user_profile

    override fun initViewModel(savedInstanceState: Bundle?) {
        // requireActivity throws when the sheet is not attached.
        viewModel = DriverTypeSheet(requireActivity(), this)
    }

    override fun bindBinding(binding: UserProfileBinding) {
        binding.setViewModel(viewModel)
    }
}
