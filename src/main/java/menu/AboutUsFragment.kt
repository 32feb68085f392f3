/*
 * Shows fr_about_us with an AboutPresenter built from the host activity and this fragment, and
 * hands that presenter to the binding as viewModel; AboutApplicationFragment is this same class
 * under a second name.
 */
package menu

import android.os.Bundle
import app.R
import app.databinding3.ButtonsBinding
import app.presenter.AboutPresenter
import app.ui.BaseDataBindingFragment

/** About and support (drawer slots 5 and 6): dial or e-mail support, terms, invite friends. */
class AboutUsFragment : BaseDataBindingFragment<ButtonsBinding, AboutPresenter>() {

    override fun getLayoutId(): Int = R.layout.fr_about_us

    override fun initViewModel(savedInstanceState: Bundle?) {
        // With no activity there is no presenter, and the binding then gets null.
        viewModel = activity?.let { AboutPresenter(it, this) }
    }

    override fun bindLayout(binding: ButtonsBinding) {
        binding.setViewModel(viewModel)
    }

    companion object {
        @JvmStatic
        fun newInstance() = AboutUsFragment()
    }
}

/** The drawer names the same about screen under this name too. */
typealias AboutApplicationFragment = AboutUsFragment
