/*
 * Supplies the sign-in layout, builds a SignInPresenter from the host activity and this fragment,
 * and sets it as the binding's handler variable.
 */
package account

import android.os.Bundle
import app.account.change.SignInPresenter
import app.binding2.AbstractSignInBinding
import app.ui.BaseDataBindingFragment

/** The sign-in screen (fr_sign_in). */
class LoginFragment : BaseDataBindingFragment<AbstractSignInBinding, SignInPresenter>() {
    override fun getLayoutId(): Int = app.R.layout.fr_sign_in

    override fun initViewModel(savedInstanceState: Bundle?) {
        // requireActivity throws when the fragment is not attached.
        viewModel = SignInPresenter(requireActivity(), this)
    }

    override fun bindBinding(binding: AbstractSignInBinding) {
        binding.setHandler(viewModel)
    }

    /**
     * The observers are removed before super.onDestroyView runs; the safe call skips this when
     * viewModel is null.
     */
    override fun onDestroyView() {
        viewModel?.removeLoginObservers()
        super.onDestroyView()
    }
}
