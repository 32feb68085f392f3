/*
 * A bottom sheet for paying for a chosen package. It inflates fr_invoice, creates an
 * InvoicePaymentPresenter with this dialog and passes it to the layout as its listener. Once the
 * dialog starts, the presenter also gets the sheet's behaviour. Its navigator puts any screen it
 * opens into the activity's fragmentContainer, not inside the sheet.
 */
package invoice

import android.os.Bundle
import app.ui.BaseDataBindingBottomSheetDialog
import app.ui.FragmentNavigator
import app.ui.FragmentStackNavigator
import app.ui.binding.InvoiceEditBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import invoice.ui.InvoicePaymentPresenter
import navigation.FragmentAdapterType

/** The invoice sheet of a chosen package: free or paid, discount code and pay (fr_invoice). */
class InvoiceDialogFragment : BaseDataBindingBottomSheetDialog<InvoiceEditBinding, InvoicePaymentPresenter>() {
    override fun getLayoutId(): Int = app.R.layout.fr_invoice

    override fun initViewModel(savedInstanceState: Bundle?) {
        viewModel = InvoicePaymentPresenter(this)
    }

    /** The sheet's buttons (discount, browser help, pay) call the presenter. */
    override fun bindBinding(binding: InvoiceEditBinding) {
        binding.setListener(viewModel)
    }

    /** The presenter hides the sheet through its behaviour. */
    override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)?.let { viewModel!!.attachBottomSheetBehavior(it.behavior) }
    }

    /** Screens that the sheet opens (the payment tutorial) go into the main screen's container. */
    override fun createNavigator(): FragmentNavigator =
        FragmentStackNavigator(FragmentAdapterType.fragmentContainer, requireActivity().supportFragmentManager)
}
