package app.ui.screen

import android.os.Bundle
import app.databinding.PermitInfoFormBinding
import app.permit.ReceiverCargoVM
import app.ui.BaseDataBindingFragment
import app.ui.FragmentNavigator
import app.ui.FragmentStackNavigator
import navigation.FragmentAdapterType
import res.LayoutIds
import res.StringRes2

class ContentFragment : BaseDataBindingFragment<PermitInfoFormBinding, ReceiverCargoVM>() {
    override fun onBindingCreated(mDataBinding: PermitInfoFormBinding) = Unit
    override fun getLayoutId(): Int = LayoutIds.permitInfoForm
    override fun getTitle(): String = this.getString(StringRes2.permitInfoTitle)
    override fun initView(view: Bundle?) = Unit

    lateinit var mFragmentTransaction: FragmentNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The navigator is built in onCreate because requireActivity throws before attach; it uses
        // the activity's fragment manager, not the child one, and the container the app's screens are in.
        mFragmentTransaction = FragmentStackNavigator(
            FragmentAdapterType.fragmentContainer, requireActivity().supportFragmentManager
        )
        viewModel = activity?.let { ReceiverCargoVM(it, this, mFragmentTransaction) }
        // Launchers are registered during onCreate because activity result launchers must be
        // registered before the fragment is started.
        viewModel.registerLaunchers()
    }

    override fun onDestroy() {
        viewModel.onDestroyed()
        super.onDestroy()
    }
}
