/*
 * Hosts the app's fragments inside a drawer layout and hands navigation, notifications and titles
 * to a DrawerController kept in viewModel. initialize must create that controller before
 * bindLayout runs, because bindLayout dereferences viewModel with !!; bindLayout then stores the
 * binding, routes the launch intent, styles the status bar and starts syncing the toolbar with the
 * back stack. onBackPressed is a chain of per-fragment checks that close open sheets, menus or
 * overlays before popping, and at the root it asks for a second press before finishing. A
 * companion field remembers the last activity reported to the lifecycle callbacks, and the
 * FragmentHost overrides delegate to the controller, the badge reader or helper views.
 */
package ir.valvilix.view.controller.activity

import common.LayoutIds
import common.StringRes2
import app.databinding3.MainDrawerBinding
import app.invoice.InvoiceView
import invoice.NotifsModel
import ir.valvilix.data.model.OpenInvoices
import app.presenter.DrawerController
import app.ui.BaseDataBindingActivity
import app.ui.screen.ActivityFragment
import app.vehicle.ui.ObbeLiaBottomSheet
import app.vehicle.ui.ObbeLiaResultFragment
import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ir.valvilix.data.model.UserProvider
import ir.valvilix.icapp.model.PackageType
import ir.valvilix.resources.view.util.CappDialogActions
import ir.valvilix.resources.view.util.CappToolbar
import ir.valvilix.resources.view.util.DialogUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.state.AdvEventBus
import app.state.FragmentHost
import app.http.AppState
import push.NotificationStrings
import notifications.StringIds
import navigation.FragmentAdapterType
import ui.packagetype.view.PackageItemsView
import meldalix.ui.MeldaLixFragment
import companysearch.CompanySearchPresenter
import ui.fragments.CompaniesFragment
import ui.fragment.InsideTerminalServiceFragment
import cargo.ui.CargoListFragment
import cargovm.CargoListViewModel
import profile.ProfileFragment
import profile.VerifyFragment
import extensionvm.ExtensionSheetViewModel
import help.HelpFragment
import home.HomeFragment
import adv.AdvCreateFragment
import adv.AdvDetailFragment
import app.ui.info.FeedbackResponseFragment
import packagesheet.PackageSheetFragment
import tabs.TabChildFragment
import extension.ExtensionFragment
import places.PlacesFragment
import saloon.SaloonSheetViewModel
import app.ui.BaseDataBindingFragment
import com.mikepenz.materialdrawer.util.getDrawerItem
import com.mikepenz.materialdrawer.util.updateBadge
import com.mikepenz.materialdrawer.holder.StringHolder
import com.koushikdutta.ion.Ion

/**
 * The ActivityLifecycleCallbacks overrides only update the companion's currentActivity; the other
 * FragmentHost and CappToolbar overrides forward to the controller or to local helpers.
 */
class MainActivity :
    BaseDataBindingActivity<MainDrawerBinding, DrawerController>(),
    FragmentHost, CappToolbar, Application.ActivityLifecycleCallbacks {
    /**
     * Assigned in bindLayout; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: MainDrawerBinding
    /**
     * Kept from initialize; the controller receives the same bundle through bundleField.
     */
    private var savedState: Bundle? = null
    /**
     * onBackPressed resets this to false on every press, and the AdvEventBus.backEnabled observer
     * may set it again; when true, a press pops and then shows home.
     */
    private var backPressEnabled = true
    /**
     * Set by the first press at the root and cleared 2000 ms later by a posted callback.
     */
    private var backPressedOnce = false
    /**
     * Created in initialize and used only by showOpenInvoices to show the payment dialog.
     */
    lateinit var turnAmountBtm: InvoiceView

    companion object {
        /**
         * Static, so it outlives any single MainActivity; created, started and resumed events set
         * it, and only the destruction of a MainActivity clears it.
         */
        private var currentActivity: Activity? = null
        fun getActivity(): Activity? = currentActivity
    }

    /**
     * Runs two independent checks: a deep-link query parameter in the intent data is shown as a
     * message, and the notification extras are then routed separately, so one intent can show the
     * message and also open home.
     */
    private fun handleIntent() {
        if (intent.data != null && intent.data!!.getQueryParameter(
                getString(StringRes2.deepLinkParam)
            ) != null
        ) {
            DialogUtils.showMessage(
                this,
                intent.data!!.getQueryParameter(getString(StringRes2.deepLinkParam)).toString()
            )
        }
        // Notification extras are routed only when the from-notification flag is true and a
        // notification type is present; otherwise, or with neither title nor link, home is shown.
        if (intent.hasExtra(getString(NotificationStrings.fromNotificationKey))) {
            // getBoolean returns false for a missing key, and the safe call yields null when there
            // are no extras, so only an explicit true passes the check below.
            val isFcmLeadNotification =
                intent.extras?.getBoolean(getString(NotificationStrings.fromNotificationKey))
            if (isFcmLeadNotification == true && intent.hasExtra(getString(NotificationStrings.notificationTypeKey))) {

                // With a title, the link is forwarded if present and null otherwise; a missing
                // notification id key reads as 0 through getInt.
                if (intent.hasExtra(getString(StringRes2.extraTitleKey))) {
                    if (intent.hasExtra(getString(StringRes2.extraLinkKey))) {
                        viewModel.handleNotification(
                            intent.extras!!.getInt(getString(NotificationStrings.notificationTypeKey)),
                            intent.extras!!.getInt(getString(NotificationStrings.notificationIdKey)),
                            intent.extras!!.getString(getString(StringRes2.extraTitleKey)),
                            intent.extras!!.getString(getString(StringRes2.extraLinkKey))
                        )
                    } else {
                        viewModel.handleNotification(
                            intent.extras!!.getInt(getString(NotificationStrings.notificationTypeKey)),
                            intent.extras!!.getInt(getString(NotificationStrings.notificationIdKey)),
                            intent.extras!!.getString(getString(StringRes2.extraTitleKey)),
                            null
                        )
                    }
                } else {
                    // Without a title, a link is required: it is forwarded with an empty title,
                    // and if it is null the home fragment is shown.
                    val deepLink = intent.extras!!.getString(getString(StringRes2.extraLinkKey))
                    deepLink?.let {
                        viewModel.handleNotification(
                            intent.extras!!.getInt(getString(NotificationStrings.notificationTypeKey)),
                            intent.extras!!.getInt(getString(NotificationStrings.notificationIdKey)),
                            "",
                            deepLink
                        )
                    } ?: viewModel.showHomeFragment()
                }
            } else {
                viewModel.showHomeFragment()
            }
        } else {
            viewModel.showHomeFragment()
        }
    }

    /**
     * Lets the window draw its own status bar background and makes that bar transparent, so
     * content is laid out beneath it. On API 23 and above the light-status-bar flag is added as
     * well, giving dark icons; older versions get only the fullscreen layout flag.
     */
    private fun setupStatusBar() {
        val version = Build.VERSION.SDK_INT
        val window = this.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        val decorView: View = window.decorView
        if (version >= Build.VERSION_CODES.M) {
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        } else {
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        window.statusBarColor = Color.TRANSPARENT
    }

    // Syncs the toolbar, back button and drawer selection with the fragment on top of the back stack.
    private fun updateToolbarForFragment(activity: MainActivity, activityMainBinding: MainDrawerBinding) {
        activity.resetTitle()
        DialogUtils.clearDialogs()
        // Despite its name this is the FragmentManager; the top back-stack entry's name is used as
        // the fragment tag, so fragments must be added with a tag equal to their entry name, or
        // the lookup returns null and nothing is updated.
        val transaction = activity.supportFragmentManager
        if (transaction.backStackEntryCount != 0) {
            val fm = transaction.findFragmentByTag(
                transaction.getBackStackEntryAt(transaction.backStackEntryCount - 1).name
            )
            if (fm is BaseDataBindingFragment<*, *>) {
                // When the container shows HomeFragment, attached tab, extension, package sheet,
                // cargo list and activity fragments are removed through the top fragment's
                // removeFragment; otherwise only the drawer's selection is cleared.
                if (activity.currentFragment !is HomeFragment) {
                    activity.binding.navigationView.selectExtension.deselect()
                } else {
                    for (fr in activity.supportFragmentManager.fragments) {
                        if (fr is TabChildFragment) {
                            fm.removeFragment(fr)
                        }
                        if (fr is ExtensionFragment) {
                            fm.removeFragment(fr)
                        }
                        if (fr is PackageSheetFragment) {
                            fm.removeFragment(fr)
                        }
                        if (fr is CargoListFragment) {
                            fm.removeFragment(fr)
                        }

                        if (fr is ActivityFragment){
                            fm.removeFragment(fr)
                        }
                    }
                }
                // The terminal service screen keeps the full toolbar and hides the back button;
                // every other tracked fragment shows the back button and hides the toolbar
                // container.
                if (fm is InsideTerminalServiceFragment) {
                    if (activity.binding.backButton != null) {
                        activity.binding.backButton.visibility = View.GONE
                        activityMainBinding.toolbarContainer.visibility = View.VISIBLE
                    }
                } else {
                    activity.binding.backButton.visibility = View.VISIBLE
                    activityMainBinding.toolbarContainer.visibility = View.GONE
                }
                // Goes through the overridden setTitle below, so the title lands in the
                // controller's title field.
                activity.setTitle(fm.getTitle())
            }
        }
    }

    private fun onBackButtonClick(activity: MainActivity, view: View) {
        activity.onBackPressed()
    }

    private fun setBackPressEnabled(activity: MainActivity, b: Boolean) {
        activity.backPressEnabled = b
    }

    /**
     * Registered in onResume as the notFoundPackageRegister observer; only the value 1 triggers a
     * back press, while null and any other number are ignored.
     */
    private fun onBackPressResult(activity: MainActivity, integer: Int?) {
        if (integer == 1) activity.onBackPressed()
    }

    // A second back press within two seconds finishes the activity.
    private fun exitOnDoubleBack() {
        if (!backPressedOnce) {
            backPressedOnce = true
            DialogUtils.showToast(this, getString(StringRes2.exitHint))
            val activity = this
            // The posted callback keeps a reference to the activity until it runs, 2000 ms later.
            Handler(Looper.getMainLooper()).postDelayed({ activity.clearBackPressedOnce(activity) }, 2000)
        } else {
            finish()
        }
    }

    private fun clearBackPressedOnce(activity: MainActivity) {
        activity.backPressedOnce = false
    }

    /**
     * Whatever sits in the fragment container, which is not necessarily the fragment named by the
     * top back-stack entry.
     */
    val currentFragment: Fragment?
        get() = supportFragmentManager.findFragmentById(FragmentAdapterType.fragmentContainer)

    /**
     * Called on every back-stack change, so a subtitle or title click listener set for one
     * fragment does not carry over to the next.
     */
    fun resetTitle() {
        if (viewModel != null) {
            viewModel.getSubtitleField().set("")
        }
        binding.titleView.setOnClickListener(null)
    }

    /**
     * The binding is stored on both the activity and the controller before handleIntent runs, so
     * the controller already holds it when handleIntent calls into it.
     */
    override fun bindLayout(binding: MainDrawerBinding) {
        this.binding = binding
        viewModel!!.binding = binding
        setSupportActionBar(this.binding.toolbar)
        Ion.getDefault(this).configure().setLogging("ion-sample", 3)
        setSupportActionBar(binding.toolbar)
        handleIntent()
        setupStatusBar()
        val activity = this
        // Fires after every back-stack push or pop and keeps the toolbar, back button and drawer
        // selection in step with the top fragment.
        supportFragmentManager.addOnBackStackChangedListener {
            updateToolbarForFragment(
                activity,
                binding
            )
        }
        // Routes the toolbar's back button through onBackPressed, so it follows the same
        // per-fragment rules as the system back key.
        this.binding.backButton.setOnClickListener { view -> onBackButtonClick(activity, view) }
    }

    /**
     * Reads the unread count on the main dispatcher, keeping it in a LongRef across the
     * withContext block, then updates the notifications drawer item found by its tag. A count of 0
     * clears the badge with a null StringHolder; a count of 3 shows "3". The !! throws if no
     * drawer item carries that tag.
     */
    fun readBadgeCount() {
        val count = Ref.LongRef()
        MainScope().launch {
            withContext(Dispatchers.Main) {
                count.element = viewModel.getUnreadNotificationCount()
            }
            val sliderBtmStart = viewModel.binding.sliderEnd
            val sliderBtmEnd = viewModel.binding.sliderEnd
            val btnStartItem = sliderBtmEnd.getDrawerItem(
                getString(NotificationStrings.notificationsTag)
            )!!
            if (count.element == 0L) {
                sliderBtmStart.updateBadge(
                    btnStartItem.identifier,
                    StringHolder(null)
                )
            } else {
                sliderBtmStart.updateBadge(
                    btnStartItem.identifier,
                    StringHolder(
                        (count.element).toString()
                    )
                )
            }
        }
    }

    /**
     * Opens NotifsModel as a dialog with the notifications argument set to true.
     */
    fun showNotifications() {
        val bundle = Bundle()
        bundle.putBoolean(getString(StringIds.notificationsArgKey), true)
        val dialog = NotifsModel()
        dialog.arguments = bundle
        dialog.show(supportFragmentManager, dialog.getTag())
    }

    /**
     * show, onNotifsCleared and refreshBadgeCount all just re-read the badge count.
     */
    override fun show() = readBadgeCount()

    override fun onNotifsCleared() = readBadgeCount()

    /**
     * A null string leaves the current subtitle unchanged, but the click listener is replaced in
     * every case.
     */
    fun setButton(string: String?, onTitleClickListener: View.OnClickListener) {
        if (string != null && viewModel != null) {
            viewModel.getSubtitleField().set(string)
        }
        binding.titleView.setOnClickListener(onTitleClickListener)
    }

    public override fun getLayoutId(): Int {
        return LayoutIds.activityMain
    }

    fun onReset() {}
    /**
     * Builds the controller and invoice view; when recreated from saved state, the bundle is
     * handed to the controller wrapped in an ObservableField.
     */
    public override fun initialize(savedInstanceState: Bundle?) {
        Ion.getDefault(this).configure().setLogging("ion-sample", 3)
        savedState = savedInstanceState
        viewModel = DrawerController(this)
        if (savedInstanceState != null) {
            viewModel.bundleField = ObservableField(savedInstanceState)
        }
        turnAmountBtm = InvoiceView(this)
    }

    override fun clearDataAndRestart() {
        viewModel.clearDataAndRestart()
    }

    override fun showVehiclesPage(bundle: Bundle?) {
        viewModel.showVehiclesPage(bundle)
    }

    fun getContext(): Context {
        return this
    }

    override fun showOpenInvoices(openInvoices: OpenInvoices) {
        turnAmountBtm.showPaymentDialog(openInvoices)
    }

    override fun refreshBadgeCount() {
        readBadgeCount()
    }

    /**
     * Differs from updateInvoiceDetail only in the second argument to loadPackageItems, 1 here and
     * 0 there, and in allowing a null turntbl; each call builds a new PackageItemsView given the
     * activity's lifecycleScope.
     */
    override fun updateInvoiceSummary(
        type: Int,
        programId: Long,
        turntbl: String?,
        isLead: Boolean,
        plateID: Int
    ) {
        val packageItems = PackageItemsView(this@MainActivity, lifecycleScope)
        val packageType = PackageType(type, programId)
        packageItems.loadPackageItems(
            packageType,
            1,
            turntbl,
            isLead,
            plateID,
            0
        )
    }

    override fun updateInvoiceDetail(
        type: Int,
        programId: Long,
        turntbl: String,
        isLead: Boolean,
        plateID: Int
    ) {
        val packageItems = PackageItemsView(this@MainActivity, lifecycleScope)
        val packageType = PackageType(type, programId)
        packageItems.loadPackageItems(packageType, 0, turntbl, isLead, plateID, 0)
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        currentActivity = activity
    }

    /**
     * The destruction of any other activity leaves currentActivity untouched, even if it still
     * points at that activity.
     */
    override fun onActivityDestroyed(activity: Activity) {
        if (activity is MainActivity) {
            currentActivity = null
        }
    }

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {}
    /**
     * Each press first turns backPressEnabled off and observes AdvEventBus.backEnabled; a LiveData
     * observer is handed the latest value as soon as its owner is active, so a stored value can
     * switch it back on before the checks below. The first match in the chain then decides what
     * the press does.
     */
    override fun onBackPressed() {
        backPressEnabled = false
        // The bus is an object (AdvEventBus) that needs no registration.
        val eventBus = AdvEventBus
        eventBus.backEnabled.observe(
            this
        ) { b -> setBackPressEnabled(this, b) }
        DialogUtils.removeSnackbar(this)
        val fragment = currentFragment

        // With the profile dialog present and the drawer open, the press only closes the drawer.
        if (viewModel.profileDialog != null &&
            binding.drawerLayout.isDrawerOpen(
                binding.navigationView
            )
        ) {
            binding.drawerLayout.closeDrawer(binding.navigationView)
        } else if (backPressEnabled) {
            super.onBackPressed()
            viewModel.showHomeFragment()
        } else if (fragment is CargoListFragment) {
            val current = fragment as CargoListFragment
            val sheetBehavior: BottomSheetBehavior<*>? =
                (current.getViewModel() as CargoListViewModel)
                    .bottomSheetBehavior
            if (sheetBehavior != null &&
                sheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN &&
                !(current.getViewModel() as CargoListViewModel).binding.menu.isOpened()
            ) {
                if (eventBus.waiting) {
                    eventBus.dismissEvents.value = true
                } else {
                    super.onBackPressed()
                }
            } else {
                val s = (current.getViewModel() as CargoListViewModel).bottomSheetBehavior
                s?.state = (BottomSheetBehavior.STATE_HIDDEN)
                (current.getViewModel() as CargoListViewModel).binding.menu.close(true)
            }
        } else if (fragment is ExtensionFragment) {
            val current = fragment as ExtensionFragment
            val sheetBehavior = (current.getViewModel() as ExtensionSheetViewModel)
                .getSheetBehavior()
            // An expanded sheet, or an open menu, skips this block and falls through to close the
            // menu and hide the sheet; otherwise a pending priority-cargo flag fires a trigger
            // event in place of popping.
            if (sheetBehavior == null || sheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                val selectedObBinding = (current.getViewModel() as ExtensionSheetViewModel)
                    .getBinding()
                val selectedPackageFloatingActionMenu = selectedObBinding?.menu
                if (selectedObBinding == null ||
                    selectedPackageFloatingActionMenu == null ||
                    !selectedPackageFloatingActionMenu.isOpened()
                ) {
                    if (AdvEventBus.priorityCargosPending) {
                        eventBus.triggerEvents.value = true
                    } else {
                        super.onBackPressed()
                    }
                    return
                }
            }
            val selectedObBinding =
                (current.getViewModel() as ExtensionSheetViewModel).getBinding()
            selectedObBinding?.menu?.close(true)

            val s = (current.getViewModel() as ExtensionSheetViewModel).getSheetBehavior()
            s?.state = (BottomSheetBehavior.STATE_HIDDEN)
        } else if (fragment is PackageSheetFragment) {
            val current = fragment as PackageSheetFragment
            val sheetBehavior = (current.getViewModel() as SaloonSheetViewModel).getSheetBehavior()
            // Same pattern as the extension screen, minus the bus events: a null binding, a null
            // menu or a closed menu pops, while an expanded sheet or open menu is closed instead.
            if (sheetBehavior == null ||
                sheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED
            ) {
                val selectedPackageBinding = (current.getViewModel() as SaloonSheetViewModel)
                    .getBinding()
                if (selectedPackageBinding == null) {
                    super.onBackPressed()
                    return
                }
                val selectedPackageFloatingActionMenu = selectedPackageBinding.menu
                if (selectedPackageFloatingActionMenu == null || !selectedPackageFloatingActionMenu.isOpened()) {
                    super.onBackPressed()
                    return
                }
            }
            val selectedPackageBinding = (current.getViewModel() as SaloonSheetViewModel)
                .getBinding()
            selectedPackageBinding?.menu?.close(true)

            val s = (current.getViewModel() as SaloonSheetViewModel).getSheetBehavior()
            s?.state = (BottomSheetBehavior.STATE_HIDDEN)
        } else if (fragment is ProfileFragment) {
            super.onBackPressed()
        } else if (fragment is VerifyFragment) {
            super.onBackPressed()
        } else if (fragment is FeedbackResponseFragment) {
            super.onBackPressed()
        } else if (fragment is HelpFragment) {
        } else if (fragment is ObbeLiaBottomSheet) {
            // Without a vehicle the press opens the packages screen and the sheet is not popped;
            // with one, messageData is set before popping.
            if (UserProvider.getInstance().iCappState == AppState.HAS_NOT_VEHICLE) {
                viewModel.showPackages()
            } else {
                eventBus.messageData.value = true
                super.onBackPressed()
            }
        } else if (fragment is PlacesFragment) {
            val current = fragment as PlacesFragment
            val mutableLiveEvent = (current.getViewModel() as MeldaLixFragment)
                .binding.container
            // An open overlay container or menu is closed first, and only a second press pops; the
            // companies screen below uses the same rule.
            if (mutableLiveEvent.visibility == View.VISIBLE || (current.getViewModel() as MeldaLixFragment)
                .binding.menu.isOpened()
            ) {
                (current.getViewModel() as MeldaLixFragment)
                    .binding.container.visibility = View.GONE
                (current.getViewModel() as MeldaLixFragment)
                    .binding.menu.close(true)
            } else {
                super.onBackPressed()
            }
        } else if (fragment is CompaniesFragment) {
            val current = fragment as CompaniesFragment
            val mutableLiveEvent = (current.getViewModel() as CompanySearchPresenter)
                .binding.container

            if (mutableLiveEvent.visibility == View.VISIBLE || (current.getViewModel() as CompanySearchPresenter)
                .binding.floatingMenu.isOpened()
            ) {
                (current.getViewModel() as CompanySearchPresenter)
                    .binding.container.visibility = View.GONE
                (current.getViewModel() as CompanySearchPresenter)
                    .binding.floatingMenu.close(true)
            } else {
                super.onBackPressed()
            }

        } else if (currentFragment is ObbeLiaResultFragment) {
            if (currentFragment !is HomeFragment) {
                super.onBackPressed()
            } else {
                // super.onBackPressed() runs at most once per press, either for the check above or
                // for the first home fragment still attached.
                for (fr in supportFragmentManager.fragments) {
                    if (fr is HomeFragment) {
                        super.onBackPressed()
                        break
                    }
                }
            }
            // After the pop, a user with a vehicle is sent to the default fragment.
            if (UserProvider.getInstance().iCappState == AppState.HAS_VEHICLE &&
                fragment !is InsideTerminalServiceFragment
            ) {
                viewModel.showDefaultFragment()
            }
        } else if (fragment is AdvDetailFragment) {
            // The press is ignored until the detail fragment sets isBackAllowed.
            if ((fragment as AdvDetailFragment).isBackAllowed) {
                super.onBackPressed()
            }
        } else if (fragment is AdvCreateFragment) {
            // The navigator is cleared before the pop, so leaving the create screen drops the
            // navigator's whole history.
            viewModel.fragmentNavigator.clearAll()
            super.onBackPressed()
        } else if (supportFragmentManager.backStackEntryCount > 1) {
            if (fragment !is HomeFragment) {
                super.onBackPressed()
            } else {
                for (fr in supportFragmentManager.fragments) {
                    if (fr is HomeFragment) {
                        viewModel.fragmentNavigator.popBackStackTo(fr.javaClass)
                    }
                }
                super.onBackPressed()
            }
        } else {
            exitOnDoubleBack()
        }
    }

    override fun onResume() {
        super.onResume()
        // Removing this activity's observers first means resuming again does not stack observers
        // on the same LiveData.
        AdvEventBus.notFoundPackageRegister.removeObservers(this)
        AdvEventBus.notFoundPackageRegister.observe(
            this
        ) { integer -> onBackPressResult(this, integer) }
        viewModel.refreshLocationPermission()
    }

    override fun onSaveInstanceState(localBundle: Bundle) {
        // Drawer state is written into the bundle first and then passed to the profile dialog to
        // add its own state, before the framework saves the rest.
        if (viewModel != null && viewModel.profileDialog != null) {
            val withDrawable = binding.navigationView.saveInstanceState(localBundle)
            viewModel.profileDialog?.saveInstanceState(
                withDrawable
            )!!
        }
        super.onSaveInstanceState(localBundle)
    }

    /**
     * Does not call the superclass, so the text goes only into the controller's title field; a
     * null title is ignored.
     */
    override fun setTitle(str: CharSequence?) {
        if (str != null && viewModel != null) {
            viewModel.getTitleField().set(str.toString())
        }
    }
}
