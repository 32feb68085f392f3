package fragments

import android.os.Bundle
import adv.ui.OwnAdvDetailPresenter
import app.adv.binding.OwnAdvBinding
import app.ui.BaseDataBindingFragment

/** One of the driver's adverts: status, map, delete, edit and pay (fragment_detail_adv_own). */
class OwnAdvFragment : BaseDataBindingFragment<OwnAdvBinding, OwnAdvDetailPresenter>() {
    override fun getLayoutId(): Int = app.R.layout.fragment_detail_adv_own

    override fun initViewModel(savedInstanceState: Bundle?) {
        viewModel = OwnAdvDetailPresenter(requireActivity(), this)
    }
}
