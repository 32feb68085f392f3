package invoice

import android.os.Bundle
import app.ui.BaseDataBindingBottomSheetDialog
import app.ui.binding.InvoiceEditBinding
import invoice.ui.InvoicePaymentPresenter

/** The invoice sheet of a chosen package: free or paid, discount code and pay (fr_invoice). */
class InvoiceDialogFragment : BaseDataBindingBottomSheetDialog<InvoiceEditBinding, InvoicePaymentPresenter>() {
    override fun getLayoutId(): Int = app.R.layout.fr_invoice

    override fun initViewModel(savedInstanceState: Bundle?) {
        viewModel = InvoicePaymentPresenter(this)
    }
}
