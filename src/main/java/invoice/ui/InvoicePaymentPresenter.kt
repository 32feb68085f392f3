/*
 * Drives an invoice payment bottom sheet: it reads the fragment's arguments, requests a free or
 * paid package invoice, shows it through the data binding, and lets the user apply a discount code
 * and pick a payment method. Calls must come in order. onBindingReady stores the binding, starts
 * the request and builds the two help dialogs. The request's callbacks fill in the invoice.
 * toggleInvoiceDialog builds the payment-method dialog that payWithChrome and payWithDefault need,
 * and both hand off to PaymentHelper. The bottom sheet behavior is optional; when attached, it
 * lets link clicks and one failure code hide the sheet.
 */
package invoice.ui

import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import app.payment.res.StringIds
import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.data.remote.api.model.response.RequestExecutor
import ir.valvilix.payment.model.view.Invoice
import ir.valvilix.payment.web.api.model.request.DiscountCode
import ir.valvilix.payment.web.api.model.request.SelectedPackage
import ir.valvilix.payment.web.api.response.Discount
import ir.valvilix.resources.view.util.BottomSheetAlertDialog
import ir.valvilix.resources.view.util.DialogUtils
import ir.valvilix.resources.view.util.ImageType
import app.base.BaseActivity
import app.http.AppState
import app.payment.flow.PaymentHelper
import app.ui.BaseDataBindingBottomSheetDialog
import app.ui.FragmentNavigator
import app.ui.binding.ButtonsTextBinding
import app.ui.binding.InvoiceEditBinding
import app.ui.binding.SingleTextBinding
import app.ui.binding.TwoButtonBinding
import app.state.AdvEventBus
import app.common.ErrorStringRes
import instruction.InstructionFragment as InfoFragment
import app.api.PackageRequests
import app.util.StringUtils
import app.payment.method.PaymentMethod
import app.res.ColorRes
import app.res.DrawableIds
import app.res.SharedStrings
import app.util.KeyboardUtils
import app.callback.BindingCallback
import app.request.RequestCallback
import androidx.lifecycle.lifecycleScope

/**
 * Acts as the binding callback for the invoice layout and as the request callback for the invoice
 * request. Both roles share the binding, invoice and dialog fields below.
 */
class InvoicePaymentPresenter(private val mBottomSheetDialogFragment: BaseDataBindingBottomSheetDialog<*, *>) :
  BaseActivity(mBottomSheetDialogFragment.activity), BindingCallback<InvoiceEditBinding>,
  RequestCallback<BaseResponse<Invoice>> {

  /**
   * Filled from the toolbar-title argument and shown as the title only for paid packages.
   */
  private var callbackUrl: String? = null
  private var subtitle: String? = null
  private var autoRenew: Boolean = false
  private var paymentType: Int = 0
  /**
   * Built lazily, once, by toggleInvoiceDialog and reused after that. payWithChrome and
   * payWithDefault dereference discountDialog with !!, so the dialog must be built before they
   * run.
   */
  private var discountDialogBinding: TwoButtonBinding? = null
  private var discountDialog: BottomSheetAlertDialog? = null
  /**
   * Null until attachBottomSheetBehavior is called; until then every ?. call that hides the sheet
   * does nothing.
   */
  var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    private set
  private var binding: InvoiceEditBinding? = null
  /**
   * Set only by onSuccess. applyDiscountCode does nothing while it is null, which keeps the !!
   * uses in applyDiscount from failing.
   */
  private var invoice: Invoice? = null
  var browserDialog: BottomSheetAlertDialog? = null
    private set
  private var browserDialogBinding: ButtonsTextBinding? = null
  /**
   * Assigned in setupTutorialDialog during onBindingReady; toggleDialog reaches it when
   * paymentKind is 3, and calling it before then throws UninitializedPropertyAccessException.
   */
  lateinit var tutorialPaymentBtmMpgParking: BottomSheetAlertDialog
  private lateinit var tutorialPaymentBtmViewMpgParking: SingleTextBinding
  private var isFreePackage: Boolean = false
  private var timestamp: Long = 0
  private var count: Int = 0
  private var packageType: String? = null
  /**
   * Stays null when the argument is absent, so toggleDialog then falls through to the browser
   * dialog.
   */
  private var paymentKind: Long? = null
  private var packageId = 0L
  /**
   * Tied to the fragment's lifecycleScope, so the request work follows that scope's lifetime.
   */
  private val requestExecutor =
    RequestExecutor<BaseResponse<Invoice>>(activity, mBottomSheetDialogFragment.lifecycleScope)
  private val invoicePresenter = PaymentHelper()
  /**
   * requireArguments throws IllegalStateException when the fragment has no arguments, so the
   * fragment must already carry them when this presenter is built.
   */
  private var arguments: Bundle? = mBottomSheetDialogFragment.requireArguments()
  /**
   * The dialog fragment itself serves as the navigator that the help links use to push fragments.
   */
  val fragmentNavigator: FragmentNavigator = mBottomSheetDialogFragment

  /**
   * Builds the three-button browser help dialog: the first button calls openBazaarChrome, the
   * second openChrome and the third openBazaarFirefox, and part of the message becomes a link.
   */
  private fun setupBrowserDialog() {
    browserDialogBinding = ButtonsTextBinding.inflate(LayoutInflater.from(activity))
    browserDialogBinding?.secondButton?.setOnClickListener(this::openChrome)
    browserDialogBinding?.firstButton?.setOnClickListener(this::openBazaarChrome)
    browserDialogBinding?.thirdButton?.setOnClickListener(this::openBazaarFirefox)
    // The span runs over characters 49 up to but not including 65 of the message resource, so the
    // resource text must be at least 65 characters long or setSpan throws.
    val infoLinkText = Spannable.Factory.getInstance().newSpannable(activity.getString(StringIds.tutorial_message))
    infoLinkText.setSpan(object : ClickableSpan() {
      override fun onClick(view: View) {
        // Both the dialog and the sheet close before navigating, so the pushed fragment is not
        // left under them.
        browserDialog?.dismiss()
        bottomSheetBehavior?.setState(STATE_HIDDEN)
        // Any failure to create or add the fragment is swallowed, leaving the user with both
        // closed and no navigation.
        try {
          val fr = InfoFragment::class.java.newInstance() as Fragment
          fragmentNavigator.addFragmentSimple(fr)
        } catch (ignored: Exception) {
        }
      }

      // Draws the link text in the main color with an underline instead of the default link style.
      override fun updateDrawState(ds: TextPaint) {
        ds.color = activity.resources.getColor(ColorRes.ic_main_color)
        ds.isUnderlineText = true
      }
    }, 49, 65, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    browserDialogBinding?.textView?.text = infoLinkText
    browserDialogBinding?.textView?.movementMethod = LinkMovementMethod.getInstance()
    browserDialog = BottomSheetAlertDialog.Builder(activity)
      .setCustomView(browserDialogBinding?.root)
      .setTitle(activity.getString(StringIds.browser_dialog_title))
      .setPositiveButton(activity.getString(ErrorStringRes.close)) { dialog, which -> dismissBrowserDialog(dialog, which) }
      .build()
  }

  /**
   * Starts the browser's launcher activity by explicit component. If that fails, for example with
   * ActivityNotFoundException when the package is missing, it opens the store page for the package
   * instead.
   */
  private fun openChrome(view: View) {
    try {
      val intent = Intent("android.intent.action.MAIN")
      intent.component = ComponentName.unflattenFromString("com.android.chrome/com.android.chrome.Main")
      intent.addCategory("android.intent.category.LAUNCHER")
      activity.startActivity(intent)
    } catch (ex: Exception) {
      val i = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.android.chrome&hl=en&gl=US"))
      i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      activity.startActivity(i)
    }
  }

  private fun openBazaarChrome(view: View) {
    openStoreLink("https://cafebazaar.ir/app/com.android.chrome?l=en", "bazaar://details?id=com.android.chrome")
  }

  private fun openBazaarFirefox(view: View) {
    openStoreLink("https://cafebazaar.ir/app/org.mozilla.firefox?l=en", "bazaar://details?id=org.mozilla.firefox")
  }

  private fun dismissBrowserDialog(
    dialog: DialogInterface,
    which: Int
  ) {
    dialog.dismiss()
  }

  private fun setupTutorialDialog() {
    tutorialPaymentBtmViewMpgParking = SingleTextBinding.inflate(LayoutInflater.from(activity))
    // Same link set-up as the browser dialog, but the span covers characters 45 up to 66 of its
    // own message resource.
    val tutorialSpannable = Spannable.Factory.getInstance().newSpannable(activity.getString(StringIds.tutorial_message_zarin))
    tutorialSpannable.setSpan(object : ClickableSpan() {
      override fun onClick(view: View) {
        tutorialPaymentBtmMpgParking.dismiss()
        bottomSheetBehavior?.setState(STATE_HIDDEN)
        try {
          // Loaded by name through reflection, so a missing class shows up only as a caught
          // exception at click time.
          val clazz = Class.forName("ir.valvilix.icapp.view.reports.BalanceReportsFragment")
          val fr = clazz.newInstance() as Fragment
          fragmentNavigator.addFragmentSimple(fr)
        } catch (ignored: Exception) {
        }
      }

      override fun updateDrawState(ds: TextPaint) {
        ds.color = activity.resources.getColor(ColorRes.ic_main_color)
        ds.isUnderlineText = true
      }
    }, 45, 66, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    tutorialPaymentBtmViewMpgParking.textView.text = tutorialSpannable
    tutorialPaymentBtmViewMpgParking.textView.movementMethod = LinkMovementMethod.getInstance()
    tutorialPaymentBtmMpgParking = BottomSheetAlertDialog.Builder(activity)
      .setCustomView(tutorialPaymentBtmViewMpgParking.root)
      .setTitle(activity.getString(StringIds.browser_dialog_title))
      .setPositiveButton(activity.getString(ErrorStringRes.close)) { dialog, which -> dismissTutorialDialog(dialog, which) }
      .build()
  }

  private fun dismissTutorialDialog(
    dialog: DialogInterface,
    which: Int
  ) {
    dialog.dismiss()
  }

  /**
   * Picks the free or paid package request from isFreePackage. The paid request carries packageId,
   * autoRenew and packageType. The result arrives through onSuccess, onResponseFailed or onError,
   * since this object is registered as listener.
   */
  private fun requestPackage() {
    requestExecutor.addListener(this).addRequest(
      if (isFreePackage)
        PackageRequests.freePackage()
      else
        PackageRequests.paidPackage(SelectedPackage(this.packageId, autoRenew, this.packageType))
    )
      .executeWithOriginalResponse()
  }

  /**
   * Copies tax, discount amount and pay amount from the discount response onto the current
   * invoice. It then rebinds it so the layout shows the new totals, and shows a success message.
   */
  private fun applyDiscount(
    presenter: InvoicePaymentPresenter,
    discount: Discount
  ) {

    presenter.invoice!!.tax = discount.tax
    presenter.invoice!!.discountAmount = discount.discountAmount
    presenter.invoice!!.payAmount = discount.payAmount
    presenter.binding?.setInvoice(presenter.invoice)
    DialogUtils.showSuccess(presenter.activity, presenter.binding?.root, presenter.activity.getString(StringIds.invoice_changed))
  }

  /**
   * Hands the invoice to PaymentHelper with the Chrome payment method value, along with
   * paymentKind, paymentType and the optional sheet behavior; view is not used.
   */
  private fun payWithChrome(
    invoice: Invoice,
    view: View
  ) {
    invoicePresenter.payInvoice(mBottomSheetDialogFragment, discountDialog!!,
      invoice, { s -> onChromePayResult(s) }, bottomSheetBehavior, paymentKind,
      paymentType,
      PaymentMethod.Chrome.value(), mBottomSheetDialogFragment.lifecycleScope
    )
  }

  private fun onChromePayResult(modelString: String) {

  }

  /**
   * Same as payWithChrome but with the Default payment method value.
   */
  private fun payWithDefault(
    invoice: Invoice,
    view: View
  ) {
    invoicePresenter.payInvoice(mBottomSheetDialogFragment, discountDialog!!, invoice,
      { s -> onDefaultPayResult(s) },
      bottomSheetBehavior, paymentKind, paymentType, PaymentMethod.Default.value(), mBottomSheetDialogFragment.lifecycleScope
    )
  }

  private fun onDefaultPayResult(rs: String) {

  }

  /**
   * First tries the store app package with its own URI scheme; if no activity handles it, opens
   * webUrl in whatever handles ACTION_VIEW.
   */
  private fun openStoreLink(webUrl: String, bazaarUrl: String) {
    try {
      val intent = Intent(Intent.ACTION_MAIN)
      intent.data = Uri.parse(bazaarUrl)
      intent.`package` = "com.farsitel.bazaar"
      activity.startActivity(intent)
    } catch (exception: Exception) {
      val browser = Intent(Intent.ACTION_VIEW, Uri.parse(webUrl))
      browser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      activity.startActivity(browser)
    }
  }

  /**
   * Each field changes only when its key is present, so a missing key keeps the field's initial
   * value (false, 0, 0L or null).
   */
  override fun onBindingReady(fragmentInvoiceBinding: InvoiceEditBinding) {
    this.binding = fragmentInvoiceBinding

    if (arguments != null) {
      if (arguments!!.containsKey(activity.getString(StringIds.args_free_package)))
        isFreePackage = arguments!!.getBoolean(activity.getString(StringIds.args_free_package))

      if (arguments!!.containsKey(activity.getString(StringIds.args_package_id)))
        packageId = arguments!!.getLong(activity.getString(StringIds.args_package_id))

      if (arguments!!.containsKey(activity.getString(StringIds.args_toolbar_title)))
        callbackUrl = arguments!!.getString(activity.getString(StringIds.args_toolbar_title))

      if (arguments!!.containsKey(activity.getString(StringIds.args_subtitle)))
        subtitle = arguments!!.getString(activity.getString(StringIds.args_subtitle))

      if (arguments!!.containsKey(activity.getString(StringIds.args_auto_renew)))
        autoRenew = arguments!!.getBoolean(activity.getString(StringIds.args_auto_renew))

      if (arguments!!.containsKey(activity.getString(SharedStrings.args_timestamp)))
        timestamp = arguments!!.getLong(activity.getString(SharedStrings.args_timestamp))

      if (arguments!!.containsKey(activity.getString(StringIds.args_device_limit_count)))
        count = arguments!!.getInt(activity.getString(StringIds.args_device_limit_count))

      if (arguments!!.containsKey(activity.getString(SharedStrings.args_package_type)))
        packageType = arguments!!.getString(activity.getString(SharedStrings.args_package_type))

      if (arguments!!.containsKey(activity.getString(StringIds.args_payment_kind)))
        paymentKind = arguments!!.getLong(activity.getString(StringIds.args_payment_kind))

      if (arguments!!.containsKey(activity.getString(StringIds.args_payment_type)))
        paymentType = arguments!!.getInt(activity.getString(StringIds.args_payment_type))
    }

    // A free package shows expanded with a fixed title; a paid one uses the title passed in the
    // arguments.
    fragmentInvoiceBinding.setExpanded(isFreePackage)
    fragmentInvoiceBinding.setTitle(if (isFreePackage) activity.getString(StringIds.freePackage) else callbackUrl)
    fragmentInvoiceBinding.setNote(subtitle)

    // The binding is already stored here, which matters because showLoadingIndicator and the
    // response callbacks read it.
    requestPackage()
    setupBrowserDialog()
    setupTutorialDialog()
  }

  fun attachBottomSheetBehavior(bottomSheetBehavior: BottomSheetBehavior<*>) {
    this.bottomSheetBehavior = bottomSheetBehavior
  }

  /**
   * Blank text gives an error message. Non-blank text with no invoice yet is ignored without any
   * message. Otherwise the code and invoice id are sent, and applyDiscount runs on the result.
   */
  fun applyDiscountCode(discountCodeEditText: EditText) {
    if (StringUtils.hasText(discountCodeEditText.text)) {
      if (invoice != null) {
        KeyboardUtils.hideKeyboard(discountCodeEditText)
        invoicePresenter.requestDiscount(
          activity, binding!!.root,
          DiscountCode(discountCodeEditText.text.toString(), invoice!!.id),
          mBottomSheetDialogFragment.lifecycleScope
        ) { discount -> applyDiscount(this, discount) }
      }
    } else {
      DialogUtils.showError(activity, binding?.root, activity.getString(StringIds.enter_discount_code))
    }
  }

  /**
   * A null invoice shows an error and asks for the package again instead of opening the dialog.
   */
  fun toggleInvoiceDialog(invoice: Invoice?) {
    if (invoice != null) {
      if (discountDialogBinding == null) {
        discountDialogBinding =
          TwoButtonBinding.inflate(LayoutInflater.from(mBottomSheetDialogFragment.context), null, false)

        discountDialog = BottomSheetAlertDialog.Builder(mBottomSheetDialogFragment.context!!)
          .setTitle(mBottomSheetDialogFragment.getString(StringIds.choose_payment_method))
          .setImage(ImageType.Drawable.value, DrawableIds.pay, null)
          .setSubtitle(mBottomSheetDialogFragment.getString(StringIds.accept_payment_message))
          .setCustomView(discountDialogBinding!!.root)
          .build()
      }

      // Each call flips the dialog between shown and dismissed.
      if (discountDialog!!.isShowing) {
        discountDialog!!.dismiss()
      } else {
        discountDialog!!.show()
      }

      // Listeners are set again on every call so they capture the invoice passed this time, not
      // the one from the first call.
      discountDialogBinding!!.firstButton.setOnClickListener { view ->
        payWithChrome(invoice, view)
      }

      discountDialogBinding!!.secondButton.setOnClickListener { view ->
        payWithDefault(invoice, view)
      }

    } else {
      DialogUtils.showError(mBottomSheetDialogFragment.activity, mBottomSheetDialogFragment.view?.rootView, mBottomSheetDialogFragment.getString(StringIds.app_error))
      requestPackage()
    }
  }

  /**
   * Stores the result so applyDiscountCode and toggleInvoiceDialog can use it, binds it, then
   * hides the loading view.
   */
  override fun onSuccess(baseResponse: BaseResponse<Invoice>) {
    invoice = baseResponse.result
    binding?.setInvoice(invoice)
    DialogUtils.hideLoadingIndicator(binding?.container)
  }

  override fun onDismiss() {
  }

  /**
   * A paymentKind of exactly 3 toggles the tutorial dialog; any other value, including null,
   * toggles the browser dialog.
   */
  fun toggleDialog(view: View) {
    if (paymentKind != null && paymentKind == 3L) {
      if (tutorialPaymentBtmMpgParking.isShowing)
        tutorialPaymentBtmMpgParking.dismiss()
      else
        tutorialPaymentBtmMpgParking.show()
    } else {
      if (browserDialog?.isShowing == true)
        browserDialog?.dismiss()
      else
        browserDialog?.show()
    }
  }

  /**
   * Only the NOT_FOUND_PACKAGE_REGISTER code hides the sheet and posts 1 to the event bus; every
   * failure hides the loading view.
   */
  override fun onResponseFailed(baseResponse: BaseResponse<Invoice>) {
    if (baseResponse.code == AppState.NOT_FOUND_PACKAGE_REGISTER.code) {
      bottomSheetBehavior?.setState(STATE_HIDDEN)
      AdvEventBus.notFoundPackageRegister.value = 1
    }
    DialogUtils.hideLoadingIndicator(binding?.container)
  }

  /**
   * Uses binding!!, so it relies on onBindingReady having stored the binding before requestPackage
   * starts.
   */
  override fun showLoadingIndicator() {
    DialogUtils.showLoadingIndicator(binding!!.container)
  }

  /**
   * Hides the loading view first, then shows the throwable's message in an error dialog.
   */
  override fun onError(throwable: Throwable) {
    DialogUtils.hideLoadingIndicator(binding?.container)
    DialogUtils.showErrorDialog(activity, throwable.message)
  }

}
