/*
 * Runs the side drawer and the top-level navigation of a MainActivity. It builds the drawer rows,
 * their unread-news badge and the account header, and turns drawer clicks and incoming
 * notification codes into fragment transactions through one shared FragmentStackNavigator.
 * showHomeFragment and handleNotification both check the session token first: with a token they
 * build the drawer once through setupDrawer, which in turn calls setupProfile; without one they
 * open the login screen. The fragments list and menuItems share one order, so a clicked row's
 * index picks its fragment. The controller also checks location and notification permissions, and
 * runs logout, which wipes most local tables and restarts the activity.
 */
package app.presenter

import account.LoginFragment
import account.UserProfileBottomSheetDialogFragment

import notification.ApiCall as CappActions

import advertise.AdvertiseFragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.view.View
import android.widget.ImageView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import api.CappRequests
import api.ICappState

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.mikepenz.materialdrawer.holder.BadgeStyle
import com.mikepenz.materialdrawer.holder.ColorHolder
import com.mikepenz.materialdrawer.holder.StringHolder
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem
import com.mikepenz.materialdrawer.model.ProfileDrawerItem
import com.mikepenz.materialdrawer.model.SecondaryDrawerItem
import com.mikepenz.materialdrawer.model.interfaces.descriptionText
import com.mikepenz.materialdrawer.model.interfaces.iconDrawable
import com.mikepenz.materialdrawer.model.interfaces.nameText
import com.mikepenz.materialdrawer.model.interfaces.withName
import com.mikepenz.materialdrawer.util.addStickyFooterItem
import com.mikepenz.materialdrawer.widget.AccountHeaderView
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView
import com.raizlabs.android.dbflow.config.FlowManager
import com.raizlabs.android.dbflow.sql.language.Delete

import contract.Bindable

import controller.BaseController

import app.databinding3.MainDrawerBinding as MainBinding

import font.FontHelper as TypefaceUtil

import home.HomeFragment

import instruction.InstructionFragment
import app.ui.info.FeedbackResponseFragment as ResponseFeedbackFragment

import insurance.InsuranceFragment

import ir.valvilix.data.local.db.CappDatabase
import ir.valvilix.data.local.db.to.NewMenu
import ir.valvilix.data.local.db.to.Notif
import ir.valvilix.data.local.db.to.SecurityQuestion
import ir.valvilix.data.local.db.to.TrailerType
import ir.valvilix.data.local.db.to.User
import ir.valvilix.data.model.UserProvider as AppSession
import ir.valvilix.data.model.bl.NotifBL as NotifBl
import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.data.remote.api.model.response.RequestExecutor
import ir.valvilix.resources.view.util.BottomSheetAlertDialog as CappDialog
import ir.valvilix.resources.view.util.DialogUtils as MessageUtil
import ir.valvilix.view.controller.activity.MainActivity

import app.util.KeyboardUtils

import listener.ApiListener

import location.LocationRepository

import menu.AboutApplicationFragment
import menu.AboutUsFragment
import app.ui.info.FeedbackResponseFragment
import menu.MoreServiceFragment
import menu.ProductInfoFragment
import menu.SosFragment

import app.ui.BaseDataBindingFragment as BaseFragment
import app.ui.FragmentStackNavigator as DefaultFragmentNavigator
import app.ui.FragmentNavigator

import news.CappNewsFragment
import app.ui.home.NewsFragment

import permit.PermitFragment

import verification.RecoverPasswordSender as ProfileLoader

import resources.ScreenUtils

import saloon.SaloonFragment

import app.state.AdvEventBus as AppEvents

import app.util.StringUtils as StringUtil

import turn.TurnFragment

import update.UpdateChecker

import userprofile.UserProfileFragment
import ui.packagetype.PackageTypesFragment

import core.R as CoreR
import drawer.R as DrawerR
import feature.R as FeatureR
import resources.R as ResourcesR
import shared.R as SharedR

/**
 * The layout receives the title and subtitle fields through bindBinding. The ApiListener callbacks
 * for a menu list only react on error. Of the drawer events, only onDrawerOpened does anything.
 */
class DrawerController(activity: MainActivity) : BaseController(activity), Bindable<MainBinding>,
    ApiListener<List<NewMenu>>, DrawerLayout.DrawerListener {
    /**
     * Assigned only in buildAccountHeader, from the session user, so reading it before setupDrawer
     * has run throws UninitializedPropertyAccessException.
     */
    private lateinit var user: User

    private var profileImage: ImageView? = null

    /**
     * Written by bindBinding and refreshLocationPermission from checkLocationPermissions. A false
     * value means a permission request was just launched, not that the user refused.
     */
    private var hasLocationPermission = false

    private lateinit var userProfileBottomSheetDialogFragment: UserProfileBottomSheetDialogFragment

    /**
     * Must be assigned before setupDrawer, showHomeFragment or handleNotification touch the drawer
     * layout; an unassigned lateinit throws on first read.
     */
    lateinit var binding: MainBinding

    /**
     * Holds the last account header built by setupProfile's callback. Because that callback can
     * run twice, the second header replaces the first here.
     */
    var profileDialog: AccountHeaderView? = null
        private set

    /**
     * Stays null until setupDrawer has configured the slider once. Its non-null value is the guard
     * that keeps items, footer and click listener from being added again.
     */
    private var drawerResult: MaterialDrawerSliderView? = null
    private val activity: MainActivity = activity
    /**
     * Every screen change in this class goes through this one navigator, which targets the
     * fragmentContainer view in the activity's support fragment manager.
     */
    val fragmentNavigator: FragmentNavigator = DefaultFragmentNavigator(
        ResourcesR.id.fragmentContainer,
        fragmentActivity.supportFragmentManager
    )
    /**
     * Starts as an empty string while the subtitle starts as null. bindBinding hands both to the
     * layout, so whatever other code sets here shows up there.
     */
    private val title: ObservableField<String> = ObservableField("")
    private val subtitle: ObservableField<String> = ObservableField()
    private val locationRepository = LocationRepository()

    // Menu positions without a fragment hold null
    private val fragments: ArrayList<BaseFragment<*, *>?> = ArrayList()
    /**
     * setupDrawer registers a callback that passes each new Bundle set here to setSavedInstance.
     * Values set before the drawer is first built are not forwarded.
     */
    var bundleField: ObservableField<Bundle> = ObservableField()
    private val notifBl = NotifBl()
    /**
     * Loaded once from the font path resource. It is then reused for the header, the menu rows and
     * the version footer.
     */
    private val typeface: Typeface = TypefaceUtil.getInstance().getTypeFace(
        fragmentActivity.application,
        fragmentActivity.application.getString(ResourcesR.string.fontPath)
    )
    /**
     * mapOf keeps insertion order, so the drawer rows appear in this order and their indices match
     * the fragments list: home 0, profile 1, news 2, through update 7 and more services 8. Two
     * equal titles would merge into one entry and shift every later index.
     */
    private val menuItems: Map<String, Int> = mapOf(
        fragmentActivity.getString(CoreR.string.menuHome) to ResourcesR.drawable.icHome,
        fragmentActivity.getString(CoreR.string.menuUserProfile) to ResourcesR.drawable.icUserProfile,
        fragmentActivity.getString(CoreR.string.menuCappNews) to ResourcesR.drawable.icCappNews,
        fragmentActivity.getString(CoreR.string.menuProductInfo) to ResourcesR.drawable.icProductInfo,
        fragmentActivity.getString(FeatureR.string.menuInstruction) to ResourcesR.drawable.icInstruction,
        fragmentActivity.getString(FeatureR.string.menuAboutUs) to ResourcesR.drawable.icAboutUs,
        fragmentActivity.getString(SharedR.string.menuAboutApplication) to ResourcesR.drawable.icAboutApplication,
        fragmentActivity.getString(CoreR.string.menuUpdate) to ResourcesR.drawable.icUpdate,
        fragmentActivity.getString(CoreR.string.menuMoreService) to ResourcesR.drawable.icMoreService
    )
    /**
     * Assigned only on API 29 and above. checkLocationPermissions uses it only in its sdk >= 29
     * branch, so on older devices it is never read.
     */
    private lateinit var locationPermissionRequestAndroid10: ActivityResultLauncher<Array<String>>

    init {
        // The AndroidX result API requires registration before the activity reaches STARTED. For
        // that reason this controller must be constructed early in the activity's lifecycle.
        if (Build.VERSION.SDK_INT >= 29) {
            locationPermissionRequestAndroid10 =
                fragmentActivity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
                    onPermissionsResult(permissions)
                }
        }
        // Index in this list is the clicked row's index among the drawer items. Slot 0 (home) opens the
        // home screen and slot 7 (update) runs the update check; neither opens a fragment from this list.
        fragments.add(null)
        fragments.add(UserProfileFragment.newInstance())
        fragments.add(CappNewsFragment.newInstance())
        fragments.add(ProductInfoFragment.newInstance())
        fragments.add(InstructionFragment.newInstance())
        fragments.add(AboutUsFragment.newInstance())
        fragments.add(AboutApplicationFragment.newInstance())
        fragments.add(null)
        fragments.add(MoreServiceFragment.newInstance())
        fragments.add(SosFragment.newInstance())
    }

    /**
     * Uses the platform request with code 4003, so the answer goes to the activity's
     * onRequestPermissionsResult, not to onPermissionsResult in this class.
     */
    fun requestLocationPermission() {
        ActivityCompat.requestPermissions(
            fragmentActivity,
            arrayOf(
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION",
            ),
            4003
        )
    }

    @SuppressLint("ResourceAsColor")
    private fun setupProfile(useToolbar: Boolean) {
        // The callback builds a fresh header each time it receives a user. buildAccountHeader may
        // invoke it twice, once with the cached session user and again after fetchUser. Each run
        // attaches a new header to sliderEnd and replaces profileDialog.
        buildAccountHeader(false, io.reactivex.functions.Consumer<User> { user ->
            if (user != null) {
                // The compact layout is used only when setupProfile is called with useToolbar
                // true. setupDrawer always passes false.
                val dialog = AccountHeaderView(fragmentActivity, compact = useToolbar).apply {
                    attachToSliderView(binding.sliderEnd)
                    dividerBelowHeader = true
                    displayBadgesOnSmallProfileImages = true
                    // The left padding is 0; the top, right and bottom all use the same
                    // screen-dependent header padding.
                    setPadding(
                        0,
                        ScreenUtils.headerPadding(activity),
                        ScreenUtils.headerPadding(activity),
                        ScreenUtils.headerPadding(activity)
                    )
                    layoutDirection = View.LAYOUT_DIRECTION_RTL
                    addProfiles(ProfileDrawerItem().apply {
                        descriptionText = user.phonenumber
                        nameText = "${user.firstName} ${user.lastName}"
                    })
                    selectionListEnabledForSingleProfile = false
                    // Memory and disk caches are both skipped, so every header build downloads the
                    // image again. A changed profile picture therefore appears on the next build.
                    Glide.with(fragmentActivity)
                        .load(user.imgURL)
                        .placeholder(ResourcesR.drawable.profilePlaceholder)
                        .error(ResourcesR.drawable.profilePlaceholder)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .listener(ProfileImageListener(this))
                        .into(currentProfileView)
                    // Tapping the header opens the profile bottom sheet instead of a profile list.
                    // selectionListEnabledForSingleProfile is false because there is only one
                    // profile.
                    onAccountHeaderListener = { _, _, _ ->
                        showUserProfileSheet()
                        false
                    }
                }

                dialog.typeface = typeface
                profileDialog = dialog
            }
        })
    }

    private fun buildAccountHeader(useToolbar: Boolean, callback: io.reactivex.functions.Consumer<User>) {
        // Requires a logged-in session: a null session user throws here. Callers reach this only
        // after the token check in showHomeFragment or handleNotification.
        user = AppSession.getInstance().user!!
        // When a first name is cached, the header is drawn at once from local data. Any exception
        // from the callback is printed so that the network refresh below still runs.
        if (StringUtil.hasValue(user.firstName)) {
            try {
                callback.accept(user)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Fetches the user again and reuses the same callback, so the header is rebuilt with fresh
        // data when the fetch delivers a user.
        ProfileLoader().fetchUser(fragmentActivity, useToolbar, activity.lifecycleScope, callback)
    }

    /**
     * Keeps a reference to the header so a failed load can reset its current profile image view
     * directly.
     */
    private class ProfileImageListener(private val header: AccountHeaderView) : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            // Sets the placeholder explicitly in addition to the error drawable configured on the
            // request.
            header.currentProfileView.setImageResource(ResourcesR.drawable.profilePlaceholder)
            // Returning false lets Glide go on with its normal failure handling for the target.
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            // Returning false lets Glide place the loaded drawable into the target as usual.
            return false
        }
    }

    private fun setupDrawer() {
        // The count is read on every call but only used when the drawer items are first built.
        // Later calls do not refresh the badge.
        val profileNumber = getUnreadNotificationCount()

        // The toggle listener is set on every call. Only the slider build below is guarded against
        // running twice.
        binding.menuButton.setOnClickListener {
            KeyboardUtils.hideKeyboard(it)

            if (binding.drawerLayout.isDrawerOpen(binding.sliderEnd)) {
                binding.drawerLayout.close()
            } else {
                binding.drawerLayout.open()
            }
        }

        binding.menuButton.visibility = View.VISIBLE

        // The first call builds the header, footer, rows and click listener. Later calls from
        // showHomeFragment or handleNotification skip this block.
        if (drawerResult == null) {
            setupProfile(false)
            val menu = binding.sliderEnd.apply {
                // The version row is disabled, so it is not clickable, and it sits in the sticky
                // footer apart from the menu rows.
                val versionItem = SecondaryDrawerItem().withName("نسخه 0.3.9")
                versionItem.name
                versionItem.typeface = typeface
                versionItem.isEnabled = false
                versionItem.textColor = ContextCompat.getColorStateList(
                    fragmentActivity,
                    CoreR.color.drawerText
                )
                addStickyFooterItem(versionItem)
                // Adds the rows in menuItems order, which the click handler's index relies on.
                itemAdapter.add(buildDrawerItems(profileNumber))
                adapter.onClickListener = { _, rows, item, _ ->
                    // The row's index among the items (the click position also counts the account header)
                    val i = rows.getAdapterPosition(item)
                    if (binding.drawerLayout.isDrawerOpen(binding.sliderEnd)) {
                        binding.drawerLayout.closeDrawer(binding.sliderEnd)
                    }
                    // Position 7 is the update entry
                    if (i == 7) {
                        val updateObj = UpdateChecker()
                        updateObj.checkForUpdate(
                            fragmentActivity,
                            activity.lifecycleScope,
                            "0.3.9"
                        )
                    } else
                        Handler(Looper.myLooper()!!).postDelayed({
                            this@DrawerController.navigateToFragment(i)
                        }, 300L)
                    false
                }
                // Registered inside the one-time build block, so there is only one such callback
                // for the controller's lifetime.
                bundleField.addOnPropertyChangedCallback(object :
                    Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(
                        sender: Observable?,
                        propertyId: Int
                    ) {
                        setSavedInstance(bundleField.get())
                    }
                })
            }
            // Width comes from a dimension resource converted to whole pixels, and the background
            // is set from a drawable resource.
            menu.customWidth = fragmentActivity.resources
                .getDimension(DrawerR.dimen.drawerWidth).toInt()
            menu.background = ResourcesCompat
                .getDrawable(fragmentActivity.resources, ResourcesR.drawable.drawerBackground, null)
            drawerResult = menu
        }
    }

    private fun navigateToFragment(index: Int) {
        // Home has no slot: it opens the home screen, as the start does.
        if (index == 0) return showHomeFragment()
        // Slot 7, the update row, is null. Its click normally takes the update branch, and this
        // return covers it if it ever arrives here.
        val fragment = fragments[index] ?: return
        // Clicking the row of the screen already on top does nothing.
        if ((fragmentActivity as MainActivity).currentFragment != fragment) {
            // Each slot holds one instance created in init and reused. An instance that is still
            // added is removed first so that showing it again brings it back to the front.
            if (fragment.isAdded) {
                fragmentNavigator.remove(fragments[index])
                fragmentNavigator.show((fragments[index] as Fragment?)!!)
            } else
                fragmentNavigator.show((fragments[index] as Fragment?)!!)
        }
    }

    /**
     * Builds one styled row per menuItems entry, all with the same text and icon tint. Only the
     * news row gets a badge and a tag.
     */
    private fun buildDrawerItems(unreadNotifCount: Long): ArrayList<PrimaryDrawerItem> {
        val drawerItems = ArrayList<PrimaryDrawerItem>()

        for ((title, iconRes) in menuItems) {
            val drawerItem = PrimaryDrawerItem().withName(title)
            drawerItem.textColor = ContextCompat.getColorStateList(
                fragmentActivity,
                CoreR.color.drawerText
            )
            drawerItem.typeface = typeface
            drawerItem.isIconTinted = true
            drawerItem.iconColor = ContextCompat.getColorStateList(
                fragmentActivity,
                CoreR.color.drawerText
            )
            drawerItem.iconDrawable = ContextCompat.getDrawable(fragmentActivity, iconRes)
            // The row is found by comparing titles, so the news title must differ from the other
            // titles.
            if (title == fragmentActivity.getString(CoreR.string.menuCappNews)) {
                val badgeStyle = BadgeStyle()
                badgeStyle.textColor = (ColorHolder.fromColorRes(ResourcesR.color.badge))
                badgeStyle.badgeBackground = ContextCompat.getDrawable(
                    fragmentActivity,
                    FeatureR.drawable.badgeBackground
                )
                drawerItem.badgeStyle = badgeStyle
                // A count of 0 gives an empty badge, and 3 unread notifications give the text "3".
                drawerItem.badge = (
                    if (unreadNotifCount == 0L) StringHolder(null)
                    else StringHolder(unreadNotifCount.toString())
                )
                drawerItem.tag = (fragmentActivity.getString(CoreR.string.menuCappNews))
            }
            drawerItems.add(drawerItem)
        }
        return drawerItems
    }

    /**
     * The positive button closes the activity. The negative button, labelled logout, starts the
     * server logout instead of simply dismissing.
     */
    fun showExitDialog() {
        val dialog = CappDialog.Builder(fragmentActivity)
            .setTitle(fragmentActivity.getString(FeatureR.string.exitTitle))
            .setSubtitle(fragmentActivity.getString(FeatureR.string.exitMessage))
            .setPositiveButton(fragmentActivity.getString(FeatureR.string.exit)) { dialog, _ ->
                dialog.dismiss()
                fragmentActivity.finish()
            }
            .setNegativeButton(fragmentActivity.getString(ResourcesR.string.logout)) { dialog, _ ->
                dialog.dismiss()
                logout()
            }
            .build()
        // A dialog returned fresh from build() is not yet showing, so show is called on it.
        if (!dialog.isShowing) dialog.show()
    }

    @Suppress("UNCHECKED_CAST")
    fun clearDataAndRestart() {
        AppSession.getInstance().user = null
        val list = FlowManager.getDatabase(CappDatabase::class.java).modelClasses
        for (aClass in list) {
            // Tables are compared by class name. These two tables keep their rows across logout.
            if (aClass.name != TrailerType::class.java.name && aClass.name != SecurityQuestion::class.java.name) {
                Delete().from(aClass as Class<Any>).execute()
            }
        }

        val intent = Intent(
            activity,
            activity::class.java
        )
        // CLEAR_TOP drops activities above an existing instance of this activity in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activity.startActivity(intent)
        // Published before finish so that observers of loginState see the value 2 after the
        // restart.
        AppEvents.loginState.value = 2
        activity.finish()
    }

    fun getTitleField(): ObservableField<String> {
        return title
    }

    fun getSubtitleField(): ObservableField<String> {
        return subtitle
    }

    /**
     * A null binding throws here. The permission check runs at binding time, so a request may be
     * launched as soon as the layout is bound.
     */
    override fun bindBinding(value: MainBinding?) {
        value!!.setTitle(title)
        value.setSubtitle(subtitle)
        profileImage = value.menuButton
        hasLocationPermission = checkLocationPermissions()
    }

    /**
     * Returns true when no request is needed and false after launching one. The required set
     * depends on the API level: fine only on 23–28, fine on 29–32, fine plus notifications on 33+,
     * and both coarse and fine below 23.
     */
    private fun checkLocationPermissions(): Boolean {
        // When the repository reports no location, the method returns true without checking or
        // requesting any permission.
        if (locationRepository.getLocation() == null)
            return true

        // A result of 0 is PackageManager.PERMISSION_GRANTED.
        val coarsePermission = ContextCompat.checkSelfPermission(
            fragmentActivity,
            "android.permission.ACCESS_COARSE_LOCATION"
        ) == 0

        val finePermission = (ContextCompat.checkSelfPermission(
            fragmentActivity,
            "android.permission.ACCESS_FINE_LOCATION"
        ) == 0)

        val notificationPermission = (ContextCompat.checkSelfPermission(
            fragmentActivity,
            "android.permission.POST_NOTIFICATIONS"
        ) == 0)

        val sdk = Build.VERSION.SDK_INT
        // On API 23–28 only fine location is required, and the request goes through the platform
        // call with code 4003.
        if (sdk in 23..28) {
            if (!finePermission) {
                requestLocationPermission(); return false
            }
            return true
        }
        // From API 29 the launcher is used, so its answer comes back to onPermissionsResult.
        if (sdk >= 29) {
            // For example, on API 33 with fine location granted but notifications denied, all
            // three permissions are requested and the method returns false.
            if (sdk >= 33) {
                if (finePermission && notificationPermission) return true
                locationPermissionRequestAndroid10
                    .launch(
                        arrayOf(
                            "android.permission.ACCESS_FINE_LOCATION",
                            "android.permission.ACCESS_COARSE_LOCATION",
                            "android.permission.POST_NOTIFICATIONS"
                        )
                    )
            } else {
                Intent()
                val packageName = fragmentActivity.packageName
                val power =
                    fragmentActivity.getSystemService(Context.POWER_SERVICE) as PowerManager
                power.isIgnoringBatteryOptimizations(packageName)
                // On API 29–32 fine location alone is enough, and the request does not include
                // notifications.
                if (finePermission) return true
                locationPermissionRequestAndroid10
                    .launch(
                        arrayOf(
                            "android.permission.ACCESS_FINE_LOCATION",
                            "android.permission.ACCESS_COARSE_LOCATION"
                        )
                    )
            }
            // Reached only after a launch on API 29 and above, so the caller treats the permission
            // as not yet granted.
            return false
        }
        // Only below API 23 are both location permissions checked together.
        if (coarsePermission && finePermission) return true

        requestLocationPermission(); return false
    }

    /**
     * Asks for one missing permission at a time, in this order: fine location, then coarse
     * location, then notifications on API 33 and above. A key absent from the map counts as
     * denied.
     */
    private fun onPermissionsResult(permissions: Map<String, Boolean>) {
        val fineLocationGranted = permissions.getOrDefault("android.permission.ACCESS_FINE_LOCATION", false)
        val coarseLocationGranted = permissions.getOrDefault("android.permission.ACCESS_COARSE_LOCATION", false)
        val notificationGranted = permissions.getOrDefault("android.permission.POST_NOTIFICATIONS", false)

        // For example, {fine: true, coarse: false} skips this branch and asks for coarse location
        // with code 4003.
        if (!fineLocationGranted) {
            ActivityCompat.requestPermissions(
                fragmentActivity,
                arrayOf("android.permission.ACCESS_FINE_LOCATION"),
                4002
            )
        } else if (!coarseLocationGranted) {
            ActivityCompat.requestPermissions(
                fragmentActivity,
                arrayOf("android.permission.ACCESS_COARSE_LOCATION"),
                4003
            )
        } else if (!notificationGranted && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(
                fragmentActivity,
                arrayOf("android.permission.POST_NOTIFICATIONS"),
                4003
            )
        }
    }

    /**
     * Re-runs the check, which may launch a permission request, and stores the result.
     */
    fun refreshLocationPermission() {
        hasLocationPermission = checkLocationPermissions()
        if (!hasLocationPermission) {
            checkLocationPermissions()
        }
        // The location updates service starts only when the check returned true.
        if (hasLocationPermission) fragmentActivity.startService(Intent(fragmentActivity, ir.valvilix.service.GetDriverLocation.LocationUpdatesService::class.java))
    }

    /**
     * Turns off back navigation and replaces the whole stack with one root screen. That screen is
     * login without a token, the profile screen when the user has no vehicle, and home otherwise.
     */
    fun showHomeFragment() {
        AppEvents.backEnabled.value = false
        val bundle = Bundle()
        val fragmentClass: Class<*>
        // With a token, the drawer is built before the root fragment opens.
        if (StringUtil.hasValue(AppSession.getInstance().token)) {
            when (AppSession.getInstance().iCappState) {
                ICappState.HAS_NOT_VEHICLE -> {
                    // The profile screen is told there is no vehicle through the keyHasVehicle
                    // argument.
                    bundle.putBoolean(getString(ResourcesR.string.keyHasVehicle), false)
                    fragmentClass = UserProfileFragment::class.java
                }
                else -> fragmentClass = HomeFragment::class.java
            }
            setupDrawer()
        } else {
            // Without a token the drawer is locked closed, so it cannot be swiped open over the
            // login screen.
            binding.drawerLayout.setDrawerLockMode(
                DrawerLayout.LOCK_MODE_LOCKED_CLOSED,
                binding.sliderEnd
            )
            fragmentClass = LoginFragment::class.java
        }
        // The fragment is created by reflection, so each target class needs a public no-argument
        // constructor.
        fragmentNavigator.openWithArguments(
            fragmentClass.newInstance() as Fragment,
            bundle,
            FragmentNavigator.Mode.REPLACE
        )
    }

    /**
     * Added on top of the current screen, so back returns to it.
     */
    fun showPackages() {
        fragmentNavigator.open(PackageTypesFragment(), FragmentNavigator.Mode.ADD)
    }

    /**
     * Replaces the current screen and passes the bundle, which may be null, as the fragment's
     * arguments.
     */
    fun showVehiclesPage(bundle: Bundle?) {
        fragmentNavigator.openWithArguments(UserProfileFragment(), bundle, FragmentNavigator.Mode.REPLACE)
    }

    /**
     * Maps a notification type code to a screen. Most codes set fragmentClass, which is added on
     * top at the end. Some codes show a fragment or start an action directly and leave
     * fragmentClass null, so nothing more is added. Any exception is swallowed, so a failing
     * branch leaves the screen as it was.
     */
    fun handleNotification(typ: Int, priority: Int, message: String?, link: String?) {
        try {
            // Back stays enabled for every type except the two driver-status codes, which lead
            // back to home.
            if (typ != CappActions.DriverChangeLicences.code &&
                typ != CappActions.DriverActiveOrg.code
            ) {
                AppEvents.backEnabled.value = true
            } else AppEvents.backEnabled.value = false
            val bundle = Bundle()
            // A priority of 0 or less is not put into the bundle.
            if (priority > 0) bundle.putInt(getString(CoreR.string.keyPriority), priority)
            var fragmentClass: Class<*>? = null
            // Without a token, every code falls through to the login screen.
            if (StringUtil.hasValue(AppSession.getInstance().token)) {
                setupDrawer()
                // Any code below JustNotification's code shows the product info screen directly.
                if (typ < CappActions.JustNotification.code) {
                    fragmentNavigator.show(
                        ProductInfoFragment()
                    )
                } else if (typ == CappActions.TurnInvalidate.code || typ == CappActions.TurnRevalidate.code
                    || typ == CappActions.TurnReturned.code || typ == CappActions.TurnChangeDriver.code
                    || typ == CappActions.TurnChangeVehicle.code
                ) {
                    fragmentClass =
                        TurnFragment::class.java
                } else if (typ == CappActions.PermitChangeVehicle.code
                    || typ == CappActions.PermitChangeDriver.code
                ) {
                    fragmentClass =
                        PermitFragment::class.java
                } else if (typ == CappActions.DriverChangeLicences.code || typ == CappActions.DriverActiveOrg.code
                ) {
                    showUserProfileSheet()
                    fragmentClass = HomeFragment::class.java
                } else if (typ == CappActions.VehicleChangePlate.code || typ == CappActions.VehicleChangeTrailerType.code
                ) {
                    fragmentClass = UserProfileFragment::class.java
                } else if (typ == CappActions.SaloonStart.code || typ == CappActions.SaloonAddCargo.code
                    || typ == CappActions.SaloonAssignCargo.code || typ == CappActions.SaloonEtebar.code
                    || typ == CappActions.ChargeCredit.code
                ) {
                    fragmentClass =
                        SaloonFragment::class.java
                } else if (typ == CappActions.Instruction.code) {
                    fragmentClass = InstructionFragment::class.java
                } else if (typ == CappActions.ResponseFeedBack.code) {
                    fragmentClass = ResponseFeedbackFragment::class.java
                } else if (typ == CappActions.Advertise.code) {
                } else if (typ == CappActions.CappNews.code) {
                    fragmentClass =
                        NewsFragment::class.java
                } else if (typ == CappActions.FeedbackResponse.code) {
                    fragmentClass =
                        FeedbackResponseFragment::class.java
                } else if (typ == CappActions.VirtualSaloon.code) {
                    // The class is loaded by name at run time. If it cannot be loaded, the
                    // exception reaches the catch and no screen opens.
                    fragmentClass =
                        Class.forName("ir.valvilix.icapp.view.Virtualsaloon.VirtualSaloonFr")
                } else if (typ == CappActions.MoreServices.code) {
                    fragmentNavigator.show(MoreServiceFragment())
                } else if (typ == CappActions.CallOilApi.code) {
                    fragmentNavigator.show(MoreServiceFragment())
                } else if (typ == CappActions.GetVehicleAbout.code) {
                    fragmentClass = UserProfileFragment::class.java
                } else if (typ == CappActions.GetUpdateFromLink.code) {
                    // The link is opened in whichever app handles VIEW for that URI.
                    val i = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                    fragmentActivity.startActivity(i)
                } else if (typ == CappActions.GetUpdateNotforce.code) {
                    // The update check runs, and home is added on top of the stack.
                    val instance = UpdateChecker()
                    instance.checkForUpdate(
                        fragmentActivity, activity.lifecycleScope,
                        "0.3.9"
                    )
                    fragmentClass =
                        HomeFragment::class.java
                } else if (typ == CappActions.ShowProfile.code) {
                    // The profile sheet opens only after the fetch delivers a non-null user, while
                    // home is added at once.
                    val obj = ProfileLoader()
                    obj.fetchUser(
                        fragmentActivity, true,
                        activity.lifecycleScope,
                        io.reactivex.functions.Consumer<User> { user ->
                            if (user != null) {
                                showUserProfileSheet()
                            }
                        }
                    )
                    fragmentClass =
                        HomeFragment::class.java
                } else if (typ == CappActions.AcceptAddAdv.code) {
                    fragmentClass =
                        AdvertiseFragment::class.java
                } else if (typ == CappActions.Inusrance.code) {
                    // The notification message is passed to the insurance screen under
                    // keyInsurance.
                    bundle.putString(getString(FeatureR.string.keyInsurance), message)
                    fragmentClass = InsuranceFragment::class.java
                } else fragmentClass = HomeFragment::class.java
            } else fragmentClass =
                LoginFragment::class.java
            // The Advertise and more-services codes leave fragmentClass null, so nothing is added
            // here for them.
            if (fragmentClass != null) fragmentNavigator.openWithArguments(
                fragmentClass.newInstance() as Fragment,
                bundle,
                FragmentNavigator.Mode.ADD
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Replaces the stack with a new home screen. Any failure while creating it is swallowed.
     */
    fun showDefaultFragment() {
        try {
            val fragmentClass = HomeFragment::class.java
            fragmentNavigator.open(
                fragmentClass.newInstance() as Fragment,
                FragmentNavigator.Mode.REPLACE
            )
        } catch (e: Exception) {
        }
    }

    override fun onRequestStarted() {
    }

    override fun onCacheLoaded(menus: List<NewMenu>) {
    }

    override fun onSuccess(menus: List<NewMenu>) {
    }

    override fun onRequestFinished() {
    }

    /**
     * Of the menu-list callbacks, only an error has an effect: it shows the throwable's message.
     */
    override fun onError(throwable: Throwable) {
        MessageUtil.showMessage(fragmentActivity, throwable.message)
    }

    /**
     * Each call creates and shows a new sheet instance, and the field keeps only the latest one.
     */
    private fun showUserProfileSheet() {
        userProfileBottomSheetDialogFragment = UserProfileBottomSheetDialogFragment()
        userProfileBottomSheetDialogFragment.show(
            fragmentActivity.supportFragmentManager,
            userProfileBottomSheetDialogFragment.tag
        )
    }

    /**
     * Sends the logout request and clears local data only on success. On error only the message is
     * shown, and the session and tables stay as they are.
     */
    private fun logout() {
        RequestExecutor<BaseResponse<Any>>(fragmentActivity, activity.lifecycleScope)
            .addListener(object : ApiListener<BaseResponse<Any>> {
                override fun onCacheLoaded(baseResponse: BaseResponse<Any>) {
                    MessageUtil.showMessage(fragmentActivity, baseResponse.message)
                }

                // A successful response clears the tables and restarts the activity through
                // clearDataAndRestart.
                override fun onSuccess(baseResponse: BaseResponse<Any>) {
                    clearDataAndRestart()
                }

                // Runs after both success and error, removing any snackbar left from the request.
                override fun onRequestFinished() {
                    MessageUtil.removeSnackbar(fragmentActivity)
                }

                override fun onError(throwable: Throwable) {
                    MessageUtil.showMessage(fragmentActivity, throwable.message)
                }
            })
            .addRequest(
                CappRequests
                    .logout()
            )
            .executeWithOriginalResponse()
    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
    }

    /**
     * Hides the soft keyboard whenever the drawer finishes opening, like the menu button does
     * before toggling.
     */
    override fun onDrawerOpened(drawerView: View) {
        KeyboardUtils.hideKeyboard(drawerView)
    }

    override fun onDrawerClosed(drawerView: View) {
    }

    override fun onDrawerStateChanged(newState: Int) {
    }

    /**
     * Counts notifications whose readNotif is 0. A null or empty list gives 0. For example, three
     * notifications with readNotif 0, 1 and 0 give 2.
     */
    fun getUnreadNotificationCount(): Long {
        var notificationCount = 0L
        val notifications = notifBl.all
        val collection: Collection<Notif>? = notifBl.all
        // The null and empty check reads notifBl.all a second time, while the loop uses the first
        // result.
        if (!collection.isNullOrEmpty()) {
            for (notification in notifications) {
                if (notification.readNotif == 0) {
                    notificationCount += 1
                }
            }
        }
        return notificationCount
    }
}
