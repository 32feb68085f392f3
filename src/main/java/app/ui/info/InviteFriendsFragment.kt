/*
 * Bottom sheet that inflates btm_invite_friends, builds InviteFriendsPresenter from the activity,
 * and binds it as the layout's detailViewModel.
 */
package app.ui.info

import android.os.Bundle
import app.R
import app.databinding3.ProgressBinding
import app.presenter.InviteFriendsPresenter
import app.ui.BaseDataBindingBottomSheetDialog

/** The invite sheet: InviteFriendsPresenter loads the invite code and shares it. */
class InviteFriendsFragment : BaseDataBindingBottomSheetDialog<ProgressBinding, InviteFriendsPresenter>() {

    override fun getLayoutId(): Int = R.layout.btm_invite_friends

    override fun initPresenter(savedInstanceState: Bundle?) {
        viewModel = activity?.let { InviteFriendsPresenter(it, this) }
    }

    override fun bindBinding(binding: ProgressBinding) {
        // The presenter also receives the sheet's BottomSheetBehavior; if the dialog is not a
        // BottomSheetDialog or the presenter is null, that step is skipped.
        binding.setDetailViewModel(viewModel)
        (dialog as? com.google.android.material.bottomsheet.BottomSheetDialog)?.let { viewModel?.setBottomSheetBehavior(it.behavior) }
    }
}
