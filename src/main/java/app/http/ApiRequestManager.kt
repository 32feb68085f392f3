/*
 * Runs Retrofit calls for the app and turns their results into listener callbacks and on-screen
 * dialogs. fetchRequest checks connectivity and then launches collection of the call as a flow on
 * the IO dispatcher. Each result is moved to the main thread, where handleResponse branches on the
 * server's response code and handleError maps exceptions to localized messages. Several dialogs
 * have retry buttons that call fetchRequest again with the same Call, so a retry goes back through
 * the same path. One shared instance keeps the last launched job, the network-error dialog and a
 * flag that controls the optional update check across calls.
 */
package app.http

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.state.AdvEventBus
import app.state.ErrorStringRes
import app.state.FragmentHost
import app.state.IconRes
import connectivity.NetworkUtils
import errors.NetworkException
import ir.valvilix.data.model.OpenInvoices
import ir.valvilix.data.model.UserProvider
import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.resources.view.util.BottomSheetAlertDialog
import ir.valvilix.resources.view.util.CappButton
import ir.valvilix.resources.view.util.DialogUtils
import ir.valvilix.resources.view.util.FragmentName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import listener.ResponseListener
import retrofit2.Call
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import shared.FragmentAdapterType
import shared.StringIds
import unnamed.CustomGsonConverterFactory
import update.UpdateChecker
import update.CheckUpdateDialog
import kotlinx.coroutines.Dispatchers
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * The suppression relates to the singleton keeping a dialog field that is built from a Context.
 */
@SuppressLint("StaticFieldLeak")
class ApiRequestManager {

    companion object {
        /**
         * Created once, when the companion is initialized. Every caller of getInstance shares its
         * job, update flag and dialog state.
         */
        private val INSTANCE = ApiRequestManager()

        fun getInstance(): ApiRequestManager {
            return INSTANCE
        }
    }

    /**
     * Built once per instance, so the Authorization value given to addHeader is read from
     * UserProvider at construction. When the headers provider and headers listener lambdas run is
     * decided by HttpClientBuilder. The base URL comes from the app.baseUrl system property, with
     * a fixed address as the fallback.
     */
    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty("app.baseUrl", "https://api.example/service/api/"))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(CustomGsonConverterFactory.create())
        .client(
            HttpClientBuilder()
                .addHeader("Authorization", UserProvider.getInstance().authHeader)
                .addHeader("version-App", "0.3.9")
                .addHeader("AppType", "1")
                .setHeadersProvider { AuthHeaders.buildAuthHeaders() }
                .setHeadersListener { headers -> AuthHeaders.storeTokenFromHeaders(headers) }
                .enableBodyLogging()
                .setConnectTimeout(40).setReadTimeout(40).setWriteTimeout(40)
                .build()
        )
        .build()

    /**
     * Passes UpdateChecker the same version literal that is sent in the version-App header.
     */
    fun checkUpdate(activity: Activity, viewModelScope: CoroutineScope) {
        UpdateChecker().check(activity, viewModelScope, "0.3.9")
    }

    /**
     * Holds only the most recent job launched by fetchRequest. Starting a new request overwrites
     * it, so cancelRequests can only cancel the last one.
     */
    private var pendingJob: Job? = null
    /**
     * Controls the HasUpdateButNotImportant branch. When false, the next such response starts an
     * update check. It is set true when that check starts and reset to false when a
     * HAS_UPDATE_VERSION response arrives.
     */
    private var isUpdateChecked = false
    /**
     * The dialog from showNetworkError. It is kept so that a repeated failure can dismiss the old
     * dialog before building a new one, and so that the retry button can dismiss it.
     */
    private var dialog: BottomSheetAlertDialog? = null

    /**
     * Does nothing when no job is recorded, so a second call in a row is a no-op. Otherwise it
     * cancels the job, clears the field and removes the snackbar.
     */
    fun cancelRequests(fragmentActivity: FragmentActivity) {
        pendingJob?.let {
            it.cancel()
            pendingJob = null
            DialogUtils.removeSnackbar(fragmentActivity)
        }
    }

    fun <T> handleResponse(
        context: Context,
        responseData: T,
        responseListener: ResponseListener<T>,
        observable: Call<T>,
        viewModelScope: CoroutineScope
    ) {
        // responseData must be a BaseResponse; the cast throws ClassCastException for any other
        // type.
        val baseResponse = responseData as BaseResponse<*>
        if (baseResponse.isSuccess) {
            responseListener.onSuccess(responseData)
        } else {
            // Only a FragmentActivity context gets code-specific handling. Several branches also
            // cast it to FragmentHost, so the activity must implement that interface. Any other
            // context gets a plain onError carrying the server message.
            if (context is FragmentActivity) {
                val code = baseResponse.code
                // Codes are compared against AppState in order, and the first match wins. For
                // example, a PACKAGE_EXPIRED code calls onError and then shows the expiry dialog,
                // and the listener's success callback is never reached.
                if (code == AppState.PACKAGE_EXPIRED.code) {
                    handlePackageExpired(
                        context,
                        baseResponse,
                        responseListener
                    )
                } else if (code == AppState.NotPaymentForTurnMpg.code) {
                    (context as FragmentHost).showOpenInvoices(
                        baseResponse.result as OpenInvoices
                    )
                } else if (code == AppState.NOT_CASHED.code) {
                    // The listener is told first; the dialog's dismissal then clears data and
                    // restarts through the host.
                    handleNotCashed(
                        context,
                        responseListener,
                        baseResponse
                    )
                } else if (code == AppState.INVALID_TOKEN.code) {
                    // On an invalid token the listener always gets an error. What the user sees
                    // depends on whether the current activity is the splash screen.
                    handleInvalidToken(
                        context, baseResponse, responseListener
                    )
                } else if (code == AppState.HAS_UPDATE_VERSION.code) {
                    // Clearing the flag lets a later HasUpdateButNotImportant response start a
                    // fresh update check.
                    isUpdateChecked = false

                    val message =
                        baseResponse.message
                    // true is passed as cancelable, but showUpdateDialog still calls
                    // setCancelable(false) on the built dialog.
                    showUpdateDialog(
                        message,
                        context,
                        true
                    )
                } else if (code == AppState.TrailerTypeDisable.code) {
                    // The listener is notified before the action message appears, so the caller's
                    // loading state can end while the user decides.
                    responseListener.onError(
                        Throwable(baseResponse.message)
                    )
                    showMessageDialog(context, baseResponse)
                } else if (code == AppState.TrailerTypeNotMatch.code) {
                    responseListener.onError(
                        Throwable(baseResponse.message)
                    )
                    showMessageDialog(context, baseResponse)
                } else if (code == AppState.HAS_NOT_UPDATE_VERSION.code) {
                    // Only the dialog is shown; the listener gets no callback for this code.
                    showUpdateRequiredDialog(
                        context, baseResponse
                    )
                } else if (code == AppState.HAS_NOT_ACTIVE_VEHICLE.code) {
                    (context as FragmentHost).showVehiclesPage(null)
                    // Opens the vehicles page with no arguments first. The message joins the
                    // server text and a local hint with a single space.
                    DialogUtils.showMessage(
                        context,
                        "${baseResponse.message} ${context.getString(StringIds.no_active_vehicle_hint)}"
                    )
                } else if (code == AppState.HasUpdateButNotImportant.code) {
                    // A non-mandatory update: the first such answer starts the update check once;
                    // the check's own answer (the same code) goes to its listener, which offers it.
                    if (!isUpdateChecked) {
                        // Worked trace: on the first response the flag is false, so it becomes
                        // true, the check starts and the listener hears nothing. On the second
                        // response the flag is true, so onSuccess gets the same data.
                        isUpdateChecked = true
                        checkUpdate(context, viewModelScope)
                    } else responseListener.onSuccess(responseData)
                } else if (code == AppState.ServerIsDown.code) {
                    // The listener gets no callback here. It only hears back if the user presses
                    // retry, which reruns fetchRequest.
                    handleServerDown(
                        context,
                        observable,
                        responseListener,
                        viewModelScope
                    )
                } else {
                    // Any code not matched above goes to onFailedResponse with the untouched
                    // response object.
                    responseListener.onFailedResponse(responseData)
                }
            } else {
                // A context that is not a FragmentActivity cannot host the dialogs, so every
                // failure code collapses to an error carrying the server message.
                responseListener.onError(
                    Throwable(baseResponse.message)
                )
            }
        }
    }

    /**
     * An Activity's runOnUiThread runs the block at once when already on the UI thread and
     * otherwise posts it. Other contexts always post to the main looper, so the block runs later.
     */
    private fun onMainThread(context: Context, block: () -> Unit) {
        if (context is Activity) context.runOnUiThread(block) else Handler(Looper.getMainLooper()).post(block)
    }

    fun <T> fetchRequest(
        context: Context,
        observable: Call<T>,
        responseListener: ResponseListener<T>,
        scope: CoroutineScope
    ) {
        // When offline, no job is launched and pendingJob keeps its previous value.
        // showNetworkError notifies the listener and offers a retry.
        if (NetworkUtils.isConnected(context)) {
            // A VPN only produces a warning message, and only for an Activity context. The request
            // still proceeds.
            if (isVpnActive(context)) {
                if (context is Activity) DialogUtils.showMessage(
                    context, context.getString(
                        ErrorStringRes.vpn_active_warning
                    )
                )
            }

            // Collection runs on Dispatchers.IO. Every result is moved to the
            // UI thread before snackbars, dialogs or listeners are touched.
            pendingJob = scope.launch(Dispatchers.IO) {
                // Each emission is handled separately. Loading is ignored. Fail with data takes
                // the same route as Success. Fail without data becomes an empty_response error.
                CallFlow.responseAsFlow(observable)
                    .collect { sourceResponse ->
                        when (sourceResponse) {
                            is Result.Success -> {
                                onMainThread(context) {
                                    // context as? Activity yields null for a non-Activity context.
                                    // The snackbar is removed before the listener runs, so any
                                    // snackbar the listener shows is not cleared here.
                                    DialogUtils.removeSnackbar(context as? Activity)
                                    handleResponse(
                                        context,
                                        sourceResponse.data,
                                        responseListener,
                                        observable,
                                        scope
                                    )
                                }
                            }
                            is Result.Error -> {
                                onMainThread(context) {
                                    DialogUtils.removeSnackbar(context as? Activity)
                                    // Exceptions from the flow are not thrown to the caller; they
                                    // are turned into listener errors on the main thread.
                                    handleError(
                                        context,
                                        sourceResponse.t,
                                        responseListener
                                    )
                                }
                            }
                            is Result.Loading -> {}
                            is Result.Fail -> {
                                onMainThread(context) {
                                    DialogUtils.removeSnackbar(context as? Activity)
                                    // A failed call whose body is null has nothing for
                                    // handleResponse to cast, so it is reported as a generic
                                    // empty-response error.
                                    if (sourceResponse.data == null) {
                                        responseListener.onError(
                                            Throwable(context.getString(StringIds.empty_response)))
                                    } else {
                                        handleResponse(
                                            context,
                                            sourceResponse.data,
                                            responseListener,
                                            observable,
                                            scope
                                        )
                                    }
                                }
                            }
                        }
                    }
            }
        } else
            showNetworkError(
                context,
                observable,
                responseListener,
                scope
            )
    }

    /**
     * The exception checks run in order and the first match wins. The replacement exceptions carry
     * localized messages, and some of them keep a network exception type the listener can test.
     */
    fun handleError(
        context: Context,
        e: Throwable,
        responseListener: ResponseListener<*>
    ) {
        if (context is Activity) DialogUtils.removeSnackbar(context)
        // The timeout keeps its SocketTimeoutException type, but its message is replaced with the
        // localized text.
        if (e is SocketTimeoutException) {
            responseListener.onError(
                SocketTimeoutException(context.getString(ErrorStringRes.socket_timeout_exception))
            )
        } else if (e is SocketException) {
            responseListener.onError(SocketException(context.getString(ErrorStringRes.exception_request_socket)))
        } else if (e is ConnectException) {
            responseListener.onError(
                ConnectException(context.getString(ErrorStringRes.internet_access_failed))
            )
        } else if (e is UnknownHostException) {
            // An unresolved host is reported exactly like a refused connection: a ConnectException
            // with the internet_access_failed message.
            responseListener.onError(
                ConnectException(context.getString(ErrorStringRes.internet_access_failed))
            )
        } else if (e is NetworkException) {
            responseListener.onError(
                ConnectException(context.getString(StringIds.network_error))
            )
        } else if (e is HttpException) {
            // HTTP errors are split by status: 500, 504 and 400 each have their own string, and
            // every other status gets one shared message.
            val response = e.response()!!
            if (response.code() == 500) {
                responseListener.onError(
                    Throwable(context.getString(ErrorStringRes.error_server))
                )
            } else if (response.code() == 504) {
                responseListener.onError(
                    Throwable(context.getString(ErrorStringRes.gateway_timeout))
                )
            } else if (response.code() == 400) {
                responseListener.onError(
                    Throwable(context.getString(ErrorStringRes.exception_request_500))
                )
            } else {
                responseListener.onError(
                    Throwable(context.getString(ErrorStringRes.mualern_error))
                )
            }
        } else {
            responseListener.onError(
                Throwable(context.getString(StringIds.general_error))
            )
        }
        // The original stack trace is printed on every path, after the listener has been notified.
        e.printStackTrace()
    }

    private fun handleInvalidToken(
        activity: FragmentActivity,
        baseResponse: BaseResponse<*>,
        responseListener: ResponseListener<*>
    ) {
        // The listener gets a Throwable with no message, which lets the caller end its loading
        // state before any UI appears.
        responseListener.onError(Throwable())
        try {
            // On the splash screen the event bus is notified instead of showing a dialog
            val aClass = Class.forName("ir.valvilix.view.controller.activity.SplashActivity")
            // Compares exact classes, so a subclass of the splash activity takes the dialog
            // branch. If the class cannot be loaded, the catch below only prints the trace and no
            // dialog is shown.
            if (activity.javaClass == aClass) {
                // On the splash screen the event bus state is set to true; every other screen sets
                // it to false before showing the dialog.
                AdvEventBus.dialogState.value = true
            } else {
                AdvEventBus.dialogState.value = false
                // Outside the splash screen a non-cancelable dialog is shown, and confirming it
                // calls refreshBadgeCount on the host.
                BottomSheetAlertDialog.Builder(activity)
                    .setTitle(activity.getString(StringIds.alert_title))
                    .setSubtitle(baseResponse.message)
                    .setPositiveButton(
                        activity.getString(ErrorStringRes.invalid_token_confirm)
                    ) { dialog, which ->
                        dialog.dismiss()
                        (activity as FragmentHost).refreshBadgeCount()
                    }
                    .setCancelable(false)
                    .build()
                    .apply {
                        if (!isShowing) show()
                    }
            }
        } catch (ex: ClassNotFoundException) {
            ex.printStackTrace()
        }
    }

    /**
     * Because clearDataAndRestart is attached to the dismiss listener rather than the button, any
     * dismissal triggers it, including the OK press. The context must implement FragmentHost.
     */
    fun handleNotCashed(
        context: Context,
        responseListener: ResponseListener<*>,
        response: BaseResponse<*>
    ) {
        // Reports a message-less error to the listener before the dialog, so the caller stops
        // waiting regardless of what the user does.
        responseListener.onError(Throwable())

        BottomSheetAlertDialog.Builder(context)
            .setTitle(context.getString(StringIds.alert_title))
            .setSubtitle(response.message)
            .setPositiveButton(context.getString(StringIds.ok)) { dialog, _ ->
                dialog.dismiss()
            }
            .setOnDismissListener {
                (context as FragmentHost).clearDataAndRestart()
            }
            .build()
            .apply {
                if (!isShowing) show()
            }
    }

    /**
     * Like handleNotCashed, the host action runs on dismissal. Here it is updateInvoiceSummary,
     * called with fixed arguments and the default fragment name.
     */
    fun handlePackageExpired(
        context: Context,
        baseResponse: BaseResponse<*>,
        responseListener: ResponseListener<*>
    ) {
        responseListener.onError(Throwable())
        BottomSheetAlertDialog.Builder(context)
            .setTitle(context.getString(StringIds.alert_title))
            .setSubtitle(baseResponse.message)
            .setPositiveButton(
                context.getString(StringIds.ok)
            ) { dialog, _ -> dialog.dismiss() }
            .setOnDismissListener {
                (context as FragmentHost).updateInvoiceSummary(
                    0,
                    85L,
                    null, true,
                    FragmentName.defualt.value
                )
            }
            .build()
            .apply {
                if (!isShowing) show()
            }
    }

    @SuppressLint("CheckResult")
    fun <T> handleServerDown(
        context: Context,
        observable: Call<T>,
        responseListener: ResponseListener<T>,
        viewModelScope: CoroutineScope
    ) {
        // Retry dismisses the dialog and calls fetchRequest again with the same Call and scope, so
        // a still-down server leads back to this dialog through handleResponse.
        BottomSheetAlertDialog.Builder(context)
            .setAnimationRes(IconRes.server_down_animation)
            .setSubtitle(context.getString(StringIds.server_down_message))
            .setPositiveButton(context.getString(StringIds.server_down_retry)) { dialog, _ ->
                dialog.dismiss()
                fetchRequest(context, observable, responseListener, viewModelScope)
            }
            .show2()
    }

    @SuppressLint("CheckResult")
    private fun <T> showNetworkError(
        context: Context,
        observable: Call<T>,
        responseListener: ResponseListener<T>,
        viewModelScope: CoroutineScope
    ) {
        // Clears any snackbar left by an earlier request before reporting the failure.
        if (context is Activity) {
            DialogUtils.removeSnackbar(context)
        }
        // The listener is notified before the dialog appears. If the user retries, the same
        // listener can receive a second round of callbacks.
        responseListener.onError(Throwable())

        // Dismisses a dialog left from an earlier failure so that two network dialogs are not
        // stacked.
        dialog?.apply {
            if (isShowing) {
                dismiss()
            }
        }

        dialog = BottomSheetAlertDialog.Builder(context)
                .setSubtitle(context.getString(ErrorStringRes.network_exception))
                    .setTitle(context.getString(ErrorStringRes.network_exception_title))
                    .setNegativeButton(context.getString(ErrorStringRes.setting)) { _, _ ->
                        if (Build.VERSION.SDK_INT >= 29) {
                        // On API 29 and later the button opens the connectivity panel; on older
                        // versions it opens the general settings screen.
                        context.startActivity(Intent(android.provider.Settings.Panel.ACTION_INTERNET_CONNECTIVITY))
                    } else {
                        context.startActivity(Intent(android.provider.Settings.ACTION_SETTINGS))
                    }
                }
                .setPositiveButton(context.getString(ErrorStringRes.retry)) { _, _ ->
                    if (dialog!!.isShowing) {
                        dialog!!.dismiss()
                    }
                    // A retry goes back through fetchRequest. If the device is still offline, this
                    // method runs again and replaces the stored dialog.
                    fetchRequest(context, observable, responseListener, viewModelScope)
                }
                .setCancelable(false)
                .build()
        dialog!!.apply {
            // Only shown for an Activity context. Nothing is shown while it is finishing.
            if (!isShowing && context is Activity && context.isFinishing.not()) {
                show()
            }
        }
    }

    /**
     * Shows the server message with an OK button. After the dialog is shown, the view with id
     * action_button is hidden through post, so the change runs on the view's message queue. If no
     * such view is found, nothing is hidden.
     */
    fun showUpdateRequiredDialog(
        context: Context,
        baseResponse: BaseResponse<*>
    ) {
        val alertDialog = BottomSheetAlertDialog.Builder(context)
            .setTitle(context.getString(ErrorStringRes.update_title))
            .setSubtitle(baseResponse.message)
            .setPositiveButton(context.getString(StringIds.ok)) { dialog, which ->
                dialog.dismiss()
            }
            .build()
        if (!alertDialog.isShowing) {
            alertDialog.show()
            val view = alertDialog.getContentView()!!
            val button = view.findViewById<CappButton>(FragmentAdapterType.action_button)
            button?.post { button.visibility = View.GONE }
        }
    }

    /**
     * Casts the context to Activity, so any other context throws. The dialog is shown only while
     * the activity is not finishing. setCancelable(false) is applied afterwards whatever the
     * cancelable argument was, and the server message goes into create.
     */
    fun showUpdateDialog(
        message: String?,
        context: Context,
        cancelable: Boolean
    ) {
        val dialog = CheckUpdateDialog.Builder(context, cancelable)
            .setTitle(context.getString(ErrorStringRes.update_title))
            .setMessage(context.getString(ErrorStringRes.update_message))
            .setNegativeButton(context.getString(ErrorStringRes.update_dismiss)) { dialog, _ ->
                dialog.dismiss()
            }
            .create(
                message,
                ""
            )
            .apply {
                if (!isShowing) {
                    if ((context as Activity).isFinishing.not()) {
                        show()
                    }
                    setCancelable(false)
                }
            }
    }

    /**
     * Casts the context to Activity and later to FragmentHost. The action button opens the
     * vehicles page with a page argument in the bundle.
     */
    private fun showMessageDialog(context: Context, baseResponse: BaseResponse<*>?) {
        DialogUtils.showActionMessage(context as Activity,
            baseResponse?.message, context.getString(StringIds.trailer_action)
        ) {
            // This opens page 1 through showVehiclesPage, keyed by the page_key string.
            val args = Bundle()
            // Stores the value 1 under the page_key string in the bundle passed to
            // showVehiclesPage.
            args.putInt(context.getString(StringIds.page_key), 1)
            (context as FragmentHost).showVehiclesPage(args)
        }
    }

    // True when the active network (or any network before API 23) carries a VPN transport
    private fun isVpnActive(context: Context): Boolean {
        val sdkInt = Build.VERSION.SDK_INT
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // From API 23 on, only the active network's capabilities are checked.
        if (sdkInt >= 23) {
            val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
            return networkCapabilities!!.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
        }
        val allNetworks = manager.allNetworks
        var hasVpn = false
        // Stops at the first network with a VPN transport. An empty network list leaves hasVpn
        // false.
        for (network in allNetworks) {
            val networkCapabilities = manager.getNetworkCapabilities(network)
            if (networkCapabilities!!.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                hasVpn = true
                break
            }
        }
        return hasVpn
    }
}
