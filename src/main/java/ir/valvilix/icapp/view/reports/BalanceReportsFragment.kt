/*
 * Inflates fr_balance_reports, builds a BalanceScreen from the host activity and this fragment,
 * and hands it to the binding as its view model.
 */
package ir.valvilix.icapp.view.reports

import android.os.Bundle
import app.R
import app.databinding.BalanceBinding
import app.capp.screens.BalanceScreen
import app.ui.BaseDataBindingFragment

/** Report 5: the driver's balance (InvoicePaymentPresenter opens it by name). */
class BalanceReportsFragment : BaseDataBindingFragment<BalanceBinding, BalanceScreen>() {

    override fun getLayoutId(): Int = R.layout.fr_balance_reports

    override fun initViewModel(savedInstanceState: Bundle?) {
        // Stays null when no activity is attached.
        viewModel = activity?.let { BalanceScreen(it, this) }
    }

    override fun bindBinding(binding: BalanceBinding) {
        binding.setViewModel(viewModel)
    }
}
