/*
 * Screen that inflates fr_sign_up and binds a SignUpPresenter, built from the activity and this
 * fragment, as the layout's handler.
 */
package app.verify

import android.os.Bundle
import app.account.change.SignUpPresenter
import app.binding2.SignUpBinding
import app.ui.BaseDataBindingFragment

/** The sign-up screen (fr_sign_up). */
class RegisterFragment : BaseDataBindingFragment<SignUpBinding, SignUpPresenter>() {
    override fun getLayoutId(): Int = app.R.layout.fr_sign_up

    override fun initViewModel(savedInstanceState: Bundle?) {
        // The presenter extends these arguments and hands them to the verification screen.
        if (arguments == null) arguments = Bundle()
        // The presenter is built after the bundle exists, so it never sees null arguments;
        // requireActivity() throws if the fragment is not attached.
        viewModel = SignUpPresenter(requireActivity(), this)
    }

    override fun bindBinding(binding: SignUpBinding) {
        binding.setHandler(viewModel)
    }
}
