/*
 * Fetches the package items of one package type and lets the user pick one in a bottom-sheet
 * dialog, then opens InvoiceDialogFragment with the choice. loadPackageItems stores the caller's
 * settings in fields and starts the request. This object is its own RequestCallback, so onSuccess
 * later calls showPackageDialog, which copies those fields into the invoice Bundle.
 * buildPackageContainer and createPackageView give each dialog row an id equal to its list index,
 * so the confirm handler can find the chosen row again.
 */
package ui.packagetype.view

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import network.api.ApiRepository
import app.StringRes2
import app.base.BaseFragmentActivity
import common.CommonStringIds
import common.FragmentAdapterType
import app.databinding.PackageItemBinding
import app.databinding.RadioGroupBinding2
import app.support.PreferencesProvider
import app.state.AdvEventBus
import font.FontHelper
import invoice.InvoiceDialogFragment
import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.data.remote.api.model.response.RequestExecutor
import ir.valvilix.icapp.model.PackageItem
import ir.valvilix.icapp.model.PackageType
import ir.valvilix.icapp.web.api.model.request.GetPackage
import ir.valvilix.resources.view.util.BottomSheetAlertDialog
import ir.valvilix.resources.view.util.DialogUtils
import ir.valvilix.resources.view.util.FragmentName
import ir.valvilix.resources.view.util.RadioGroup
import kotlinx.coroutines.CoroutineScope
import payment.StringIds
import request.RequestCallback
import app.ui.FragmentNavigator
import app.ui.FragmentStackNavigator
import app.util.StringUtils

class PackageItemsView constructor(activity: FragmentActivity, coroutineScope: CoroutineScope) :
        BaseFragmentActivity(activity), RequestCallback<BaseResponse<List<PackageItem>>> {
    private lateinit var detailView: PackageItemBinding
    private var packageTypeId: Long = 0L
    private var dialog: BottomSheetAlertDialog? = null
    private var couponCode: String? = null
    /**
     * Runs in the coroutine scope passed to the constructor; loadPackageItems registers this
     * object and a new request on it before each execution.
     */
    private var requestExecutor = RequestExecutor<BaseResponse<List<PackageItem>>>(activity, coroutineScope)
    private var isCappOnly: Boolean = true
    /**
     * Gateway value sent to the invoice; it stays at FragmentName.defualt until loadPackageItems
     * sets it.
     */
    private var paymentGateway = FragmentName.defualt.value
    private var errorCode = 0
    private var navigator: FragmentNavigator = FragmentStackNavigator(FragmentAdapterType.fragmentContainer, activity.supportFragmentManager)
    private var selectedIndex: Int = 0

    /**
     * Read once from preferences when the view is created; it is used both in the request and in
     * the invoice Bundle.
     */
    private val userId = PreferencesProvider.instance.getUserId(activity)

    private fun showPackageDialog(packageItems: List<PackageItem?>, packageTypeIndex: Int) {
        val container = buildPackageContainer(packageItems)
        val finalRadioGroup = container.radioGroup
        dialog = BottomSheetAlertDialog.Builder(activity)
                .setTitle(activity.getString(StringRes2.choosePackage))
                .setCustomView(container.root)
                .setPositiveButton(activity.getString(StringRes2.confirm)) { dialogInterface, whichButton ->
                    // the radio button ids are the child indexes
                    val radioButton = finalRadioGroup.getChildAt(finalRadioGroup.checkedRadioButtonId)
                    // If no child matches the checked id, radioButton is null and the click
                    // neither dismisses the sheet nor opens the invoice.
                    radioButton?.let {
                        dialogInterface.dismiss()
                        // The child is the root of a PackageItemBinding, so findBinding recovers
                        // that binding and its bound PackageItem.
                        val viewDataBinding: PackageItemBinding? = DataBindingUtil.findBinding(it)
                        val bundle = Bundle().apply {
                            // The id and isCapp keys are written only when the item has those
                            // values, so the keys are absent otherwise.
                            viewDataBinding?.item?.id?.let { id ->
                                putLong(activity.getString(StringIds.packageId), id)
                            }
                            putString(activity.getString(StringIds.packageTitle), viewDataBinding?.item?.title)
                            putString(activity.getString(StringIds.packageDuration), viewDataBinding?.item?.getDuration())
                            viewDataBinding?.item?.isCapp?.let { isCapp ->
                                putBoolean(activity.getString(StringIds.packageIsCapp), isCapp)
                            }
                            putLong(activity.getString(CommonStringIds.userId), userId)
                            // The type index, type id, error code, cappOnly flag and gateway all
                            // come from the fields set by the latest loadPackageItems call.
                            putInt(getString(StringIds.packageTypeIndex), packageTypeIndex)
                            putLong(getString(StringIds.packageTypeId), packageTypeId)
                            putInt(getString(StringIds.errorCode), errorCode)
                            // The coupon key is left out when no coupon has been given; a null
                            // code passed to loadPackageItems keeps any earlier value.
                            couponCode?.let {
                                putString(activity.getString(CommonStringIds.couponCode), it)
                            }
                            putBoolean(getString(CommonStringIds.isCappOnly), isCappOnly)
                            putInt(getString(StringIds.paymentGateway), paymentGateway)
                       }
                        val invoiceFragment = InvoiceDialogFragment().apply {
                            arguments = bundle
                        }
                        invoiceFragment.show(activity.supportFragmentManager, invoiceFragment.tag)
                    }
                }
                .setNegativeButton(activity.getString(StringRes2.cancel)) { dialogInterface, whichButton ->
                    AdvEventBus.instance.packageDialogCancelled().setValue(packageTypeIndex)
                    dialogInterface.dismiss()
                }
                .build()
        // The confirm button starts hidden; the radio group's change listener shows it once a
        // package is picked.
        dialog?.getContentView()?.findViewById<View>(FragmentAdapterType.actionButton)?.visibility  = View.GONE
        if (dialog?.isShowing == false) {
            dialog?.show()
            // The divider is hidden in a post, so this runs after show has been processed.
            dialog?.getContentView()?.post { dialog?.getContentView()?.findViewById<View>(FragmentAdapterType.actionDivider)?.visibility = View.GONE }
        }
    }

    /**
     * Inflates a fresh radio group with one row per item in list order, so each row's index equals
     * its item's index.
     */
    private fun buildPackageContainer(packageItems: List<PackageItem?>): RadioGroupBinding2 {
        val binding = RadioGroupBinding2.inflate(activity.layoutInflater, null, false)
        binding.radioGroup.removeAllViews()

        for (i in packageItems.indices) {
            detailView = createPackageView(binding.radioGroup, packageItems[i], i).also { detailView = it }
            binding.radioGroup.addView(detailView.root)
        }
        // Any selection made while the sheet is showing reveals the divider and confirm button
        // that showPackageDialog hid.
        binding.radioGroup.setOnCheckedChangeListener { _, _ -> dialog?.let { if (it.isShowing){
            dialog?.getContentView()?.findViewById<View>(FragmentAdapterType.actionDivider)?.visibility = View.VISIBLE
                dialog?.getContentView()?.findViewById<View>(FragmentAdapterType.actionButton)?.visibility  = View.VISIBLE
        } } }
        return binding
    }

    /**
     * The radio button and the row root both take the list index as id, and the confirm handler
     * relies on this to map the checked id back to a child position: packageIndex 2 gives ids 2,
     * and getChildAt(2) returns this row.
     */
    private fun createPackageView(radioGroup: RadioGroup?, packageDescription: PackageItem?, packageIndex: Int): PackageItemBinding {
        val detailView = PackageItemBinding.inflate(activity.layoutInflater, radioGroup, false)
        detailView.radioButton.id = packageIndex
        detailView.root.id = packageIndex
        detailView.item = packageDescription
        FontHelper.getInstance().applyFont(detailView.root, FontHelper.getInstance().getTypeface(activity))
        return detailView
    }

    override fun onRequestStart() {
        DialogUtils.showLoading(activity)
    }

    override fun onError(throwable: Throwable) {
        DialogUtils.showError(activity, throwable.message)
    }

    /**
     * Opens the dialog only when StringUtils.isNotEmpty accepts the result; otherwise nothing is
     * shown.
     */
    override fun onSuccess(packageItems: BaseResponse<List<PackageItem>>) {
        if (StringUtils.isNotEmpty(packageItems.result)) {
            showPackageDialog(packageItems.result, selectedIndex)
        }
    }

    /**
     * Sets every field the invoice Bundle reads, then starts the request whose callbacks lead to
     * showPackageDialog. entekhabeAmalder is both sent in GetPackage and kept as the coupon code.
     */
    fun loadPackageItems(packageType: PackageType, packageTypeIndex: Int, entekhabeAmalder: String?  , isCappOnly: Boolean, paymentGateway: Int, errorCode : Int) {
        selectedIndex = packageTypeIndex
        this.isCappOnly = isCappOnly
        this.paymentGateway = paymentGateway
        this.packageTypeId = packageType.id
        this.errorCode = errorCode
        entekhabeAmalder?.let {
            this.couponCode = it}
        requestExecutor.addListener(this)
                .addRequest(ApiRepository.instance.getPackageItems(GetPackage(packageType.id, userId, packageType.errorCodePackage, entekhabeAmalder)))
                .executeWithOriginalResponse()
    }

    override fun showResponseError(packageItems: BaseResponse<List<PackageItem>>) {
        DialogUtils.showError(activity, packageItems.message)
    }

}
