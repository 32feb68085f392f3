/*
 * Screen that inflates fr_mobile_verification and binds a MobileVerificationPresenter as the
 * layout's handler.
 */
package app.verify

import android.os.Bundle
import app.account.change.MobileVerificationPresenter
import app.binding2.AbstractMobileVerificationBinding
import app.ui.BaseDataBindingFragment

/** The SMS-code screen (fr_mobile_verification); its arguments choose the flow. */
class VerifyFragment : BaseDataBindingFragment<AbstractMobileVerificationBinding, MobileVerificationPresenter>() {
    override fun getLayoutId(): Int = app.R.layout.fr_mobile_verification

    override fun initViewModel(savedInstanceState: Bundle?) {
        // The fragment comes before the activity here; requireActivity() throws if the fragment is
        // not attached, and no empty arguments are created, so they may be null.
        viewModel = MobileVerificationPresenter(this, requireActivity())
    }

    override fun bindBinding(binding: AbstractMobileVerificationBinding) {
        binding.setHandler(viewModel)
    }
}
