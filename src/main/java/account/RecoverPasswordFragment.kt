/*
 * Supplies the change-password layout, builds a ChangePasswordPresenter from the host activity and
 * this fragment, and sets it as the binding's viewModel variable; PasswordFragment is an alias of
 * this class.
 */
package account

import android.os.Bundle
import app.account.change.ChangePasswordPresenter
import app.binding2.ChangePasswordBinding
import app.ui.BaseDataBindingFragment

/** The new-password screen (fr_change_password), after sign-up or recovery. */
class RecoverPasswordFragment : BaseDataBindingFragment<ChangePasswordBinding, ChangePasswordPresenter>() {
    override fun getLayoutId(): Int = app.R.layout.fr_change_password

    override fun initViewModel(savedInstanceState: Bundle?) {
        // requireActivity throws when the fragment is not attached.
        viewModel = ChangePasswordPresenter(requireActivity(), this)
    }

    override fun bindBinding(binding: ChangePasswordBinding) {
        binding.setViewModel(viewModel)
    }
}
