/*
 * Drives the profile bottom sheet around three pieces of shared state: the current user, the bound
 * views and the pending driver type id. onBind must run first, since it sets the lateinit binding
 * and the user that the image, list and submit code dereference with !!. Picking a list entry
 * records the id and toggles cancelButton, and submitDriverType then sends that id. saveButton
 * opens a logout confirmation whose positive button sends the logout request and, on success,
 * wipes local data and relaunches the activity.
 */
package app.account.change

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.AdapterView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.raizlabs.android.dbflow.config.FlowManager
import app.support.PreferencesProvider
import requests.RequestFactory
import com.bumptech.glide.load.engine.DiskCacheStrategy
import password.RecoverPasswordSender
import ir.valvilix.data.local.db.CappDatabase
import ir.valvilix.data.local.db.to.SecurityQuestion
import ir.valvilix.data.local.db.to.TrailerType
import ir.valvilix.data.local.db.to.User
import ir.valvilix.data.model.DriverType
import ir.valvilix.data.model.UserProvider
import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.data.remote.api.model.response.RequestExecutor
import ir.valvilix.resources.view.util.DialogUtils
import ir.valvilix.resources.view.util.TimedAlertDialog
import app.base.BaseActivity
import app.binding2.UserProfileBinding
import app.http.ApiRequests
import app.ui.BaseDataBindingBottomSheetDialog
import app.state.AdvEventBus
import common.IconRes
import callbacks.RequestCallback
import res.DrawableIds
import res.StringIds
import adapters.AdvListAdapter
import bindings.BindingCallback

/**
 * Bottom-sheet controller for the profile: shows the avatar and driver type list, submits a driver
 * type change, and handles logout. Requests are tied to the sheet's lifecycle scope, except the
 * user refetch after a driver type change, which runs on the activity's.
 */
class DriverTypeSheet(
    private val fragmentActivity: FragmentActivity,
    private val bottomSheetDialogFragment: BaseDataBindingBottomSheetDialog<*, *>
) : BaseActivity(fragmentActivity),
    BindingCallback<UserProfileBinding> {

    /**
     * Read with !! by the image, list and submit code, so it must be non-null whenever those run.
     */
    private var user: User? = null
    /**
     * -1 means no new type has been picked, and submitDriverType then sends nothing.
     */
    private var selectedDriverTypeId: Int = -1
    /**
     * Assigned only in onBind, so any list or selection callback before that throws an
     * uninitialized-property error.
     */
    private lateinit var binding: UserProfileBinding
    private var requestExecutor: RequestExecutor<BaseResponse<Any>>? = null


    private fun dismissDialog(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
    }

    /**
     * The confirmation is dismissed before the logout request starts, so it does not stay on
     * screen during the request.
     */
    private fun logoutConfirmed(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
        logout()
    }

    override fun onUnbind() {
    }

    /**
     * If the cached user has no first name, the stored user is used instead: a stored name
     * triggers a refetch that rebinds (avatar and list included), otherwise the stored copy becomes
     * the current user.
     */
    override fun onBind(bind: UserProfileBinding) {
        this.binding = bind
        // Re-read from the provider on every bind, so a user set by an earlier refetch or logout
        // is picked up here.
        user = UserProvider.getInstance().user

        binding.saveButton.setOnClickListener {
            onLogoutClick(it)
        }
        if (user?.firstName == null) {
            UserProvider.getInstance().userStorage.user.apply {
                // An empty stored name counts as missing, so only a non-empty one triggers the
                // network refetch. On the other path no avatar or list is loaded for this bind.
                if (firstName != null && firstName.length != 0) {
                    // The fetched user, which may be null, goes to bindUser. That call runs on the
                    // sheet's lifecycle scope.
                    RecoverPasswordSender().fetchUser(activity, false, bottomSheetDialogFragment.lifecycleScope) { user ->
                        bindUser(bind, user)
                    }
                } else {
                    UserProvider.getInstance().user = this
                }
            }
        } else {
            // In this branch firstName is non-null, so user cannot be null.
            user?.let {
                loadProfileImage(bind)
                setupDriverTypeList()
                bind.user = it
            }
        }
    }

    /**
     * Memory and disk caching are both off, so every bind reloads the image from imgURL. A changed
     * photo behind the same URL therefore shows up.
     */
    private fun loadProfileImage(binding: UserProfileBinding) {
        Glide.with(activity)
            .load(user!!.imgURL)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .placeholder(DrawableIds.avatarPlaceholder)
            .error(DrawableIds.avatarPlaceholder)
            .listener(DriverImageListener(binding))
            .into(binding.avatar)
    }

    /**
     * Does nothing when DriverTypeInfo is null, and then the list stays empty and the button keeps
     * its current state.
     */
    private fun setupDriverTypeList() {
        user!!.DriverTypeInfo?.let { info ->
            val attachedToAdapter =
                AdvListAdapter(activity, info.driverType).also { binding.cityInput.setAdapter(it) }
            // Starts disabled because nothing has been changed yet; onDriverTypeSelected turns it
            // on.
            binding.cancelButton.isEnabled = false
            binding.cityInput.setOnItemClickListener { parent, view, position, id ->
                onDriverTypeSelected(
                    parent,
                    view,
                    position,
                    id
                )
            }
            info.driverType.indices.forEach {
                // The Int id is widened to Double to compare with driverTypeSelected. For example,
                // id 3 becomes 3.0 and matches a selection of 3.0. If nothing matches, the input
                // stays blank. If several match, the last one's name is what the input shows.
                if ((info.driverType[it] as DriverType).id.toDouble() == info.driverTypeSelected) {
                    binding.cityInput.isSelected = true
                    binding.cityInput.setSelection(
                        attachedToAdapter.getPosition(
                            info.driverType[it]
                        )
                    )
                    binding.cityInput.setText((info.driverType[it] as DriverType).name)
                }
            }
        }

    }

    /**
     * A status of 1.0 locks the button whatever is picked. Otherwise, with a current type of 2.0,
     * picking id 5 enables the button and stores 5. Picking id 2 disables it but leaves the stored
     * id at the earlier pick.
     */
    private fun onDriverTypeSelected(parent: AdapterView<*>?, view: View?, i: Int, l: Long) {
        user!!.DriverTypeInfo.let { info ->
            run {
                if (info.status == 1.0) {
                    binding.cancelButton.isEnabled = false
                } else {
                    if (info.driverTypeSelected != (info.driverType[i] as DriverType).id.toDouble()) {
                        binding.cancelButton.isEnabled = true
                        selectedDriverTypeId = (info.driverType[i] as DriverType).id
                    } else {
                        binding.cancelButton.isEnabled = false
                    }
                }
            }
        }
    }

    /**
     * The request is tied to the sheet's lifecycle scope. Only success clears data; failures show
     * an error and leave the user logged in.
     */
    private fun logout() {

        RequestExecutor<BaseResponse<Any>>(
            activity,
            bottomSheetDialogFragment.lifecycleScope
        )
            .addListener(object : RequestCallback<BaseResponse<Any>> {
                override fun onSuccess(baseResponse: BaseResponse<Any>) {
                    clearDataAndRestart()
                }

                override fun onFailure(baseResponse: BaseResponse<Any>) {
                    DialogUtils.showError(activity, baseResponse.message)
                }

                override fun onError(throwable: Throwable) {
                    DialogUtils.showError(activity, throwable.message)
                }

                override fun onConnectionError() {
                    DialogUtils.showConnectionError(activity)
                }
            })
            .addRequest(ApiRequests.logout())
            .executeWithOriginalResponse()
    }

    /**
     * The clicked view is ignored; every click opens the confirmation.
     */
    private fun onLogoutClick(it: View?) {
        showLogoutDialog()
    }

    private fun bindUser(binding: UserProfileBinding, it: User?) {
        // Must come first, because loadProfileImage and setupDriverTypeList read this field rather
        // than the parameter.
        user = it
        // A null user skips the image and list, which would fail on user!!, but the binding and
        // provider are still set to null.
        if (it != null) {
            loadProfileImage(binding)
            setupDriverTypeList()
        }
        binding.user = it
        UserProvider.getInstance().user = it
    }

    /**
     * Both buttons dismiss the dialog themselves, and only the positive one goes on to send the
     * logout request.
     */
    private fun showLogoutDialog() {
        val createAlertDialog = TimedAlertDialog.Builder(activity)
            .setTitle(activity.getString(StringIds.logoutTitle))
            .setTimeout(6000L)
            .setAnimation(IconRes.dialogAnimation)
            .setMessage(activity.getString(StringIds.logoutMessage))
            .setNegativeButton(
                activity.getString(StringIds.cancel)
            ) { dialog: DialogInterface, which: Int ->
                this.dismissDialog(
                    dialog,
                    which
                )
            }.setPositiveButton(
                activity.getString(StringIds.confirm)
            ) { dialog: DialogInterface, which: Int ->
                this.logoutConfirmed(
                    dialog,
                    which
                )
            }.create()
        if (!createAlertDialog.isShowing) {
            createAlertDialog.show()
        }
    }

    /**
     * Order matters: the in-memory user and stored preference go first, then the database tables,
     * and only then is the activity relaunched and finished.
     */
    fun clearDataAndRestart() {
        UserProvider.getInstance().user = null
        PreferencesProvider.saveLong(fragmentActivity, 0)
        // Every table except the trailer type and security question lookups is cleared.
        for (cls in FlowManager.d(CappDatabase::class.java).modelClasses) {
            if (!(cls.name == TrailerType::class.java.name || cls.name == SecurityQuestion::class.java.name)) {
                s8.g_2().b(cls).f()
            }
        }
        // Targets the current activity's own class, so the same screen starts over.
        val intent = Intent(activity, activity.javaClass)
        // With CLEAR_TOP, any existing instance of that activity in the task has the activities
        // above it cleared.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activity.startActivity(intent)
        AdvEventBus.appState().setValue(2)
        activity.finish()
    }

    fun getBottomSheetFragment(): BaseDataBindingBottomSheetDialog<*, *> {
        return bottomSheetDialogFragment
    }

    /**
     * The view parameter is unused. Nothing is sent when no type was picked (-1) or when the pick
     * equals the current selection; for example, a pick of 4 against a current 4.0 is skipped.
     */
    fun submitDriverType(view: View) {
        if (selectedDriverTypeId != -1 && selectedDriverTypeId.toDouble() != user!!.DriverTypeInfo.driverTypeSelected) {
            RequestExecutor<BaseResponse<Any>>(
                activity,
                bottomSheetDialogFragment.lifecycleScope
            )
                .also { requestExecutor = it }
                .addListener(object : RequestCallback<BaseResponse<Any>> {
                    override fun onSuccess(objectBaseResponse: BaseResponse<Any>) {
                        // The sheet is dismissed and its onDestroy called directly before the
                        // success message is shown.
                        getBottomSheetFragment().dismiss()
                        getBottomSheetFragment().onDestroy()
                        DialogUtils.showSuccess(
                            activity,
                            objectBaseResponse.message
                        )
                        // Runs on the activity's scope, since the sheet's has just been dismissed.
                        // The callback is empty, so the fetched user is not bound here.
                        RecoverPasswordSender().fetchUser(activity, true, fragmentActivity.lifecycleScope) { user ->

                        }
                    }

                    override fun onFailure(objectBaseResponse: BaseResponse<Any>) {
                        getBottomSheetFragment().dismiss()
                        DialogUtils.showError(activity, objectBaseResponse.message)
                    }

                    override fun onError(throwable: Throwable) {
                        getBottomSheetFragment().dismiss()
                        DialogUtils.showError(activity, throwable.message)

                    }

                    // Unlike the other failure paths, a connection error leaves the sheet open.
                    override fun onConnectionError() {
                        DialogUtils.showConnectionError(activity)
                    }
                })
                .addRequest(RequestFactory.changeDriverType(selectedDriverTypeId))
                .executeWithOriginalResponse()
        }
    }
}
