/*
 * Builds the presenter from the host activity and this fragment, then hands it to the layout as
 * its personInfo variable.
 */
package app.password

import android.os.Bundle
import app.account.change.RecoverPasswordPresenter
import app.binding2.AbstractPersonInfoBinding
import app.ui.BaseDataBindingFragment

/** The forgotten-password screen (fr_recover_password): national and licence codes. */
class ForgetPasswordFragment : BaseDataBindingFragment<AbstractPersonInfoBinding, RecoverPasswordPresenter>() {
    override fun getLayoutId(): Int = app.R.layout.fr_recover_password

    override fun initViewModel(savedInstanceState: Bundle?) {
        // requireActivity throws IllegalStateException if the fragment is not attached, so this
        // must run only after attachment.
        viewModel = RecoverPasswordPresenter(requireActivity(), this)
    }

    override fun bindBinding(binding: AbstractPersonInfoBinding) {
        binding.setPersonInfo(viewModel)
    }
}
