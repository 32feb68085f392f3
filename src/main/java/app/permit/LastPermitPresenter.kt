/*
 * Loads the user's latest permit over the network, shows it in a data-bound layout with
 * pull-to-refresh, and, when asked, checks the device location before opening the permit detail
 * screen. Binding starts the first load. Each load builds a request executor tied to the
 * fragment's lifecycle, which reports back through onSuccess, onFailure or onError, and all three
 * stop the refresh spinner. A successful result is stored in the LiveData field before the map is
 * requested, because onMapReady reads the marker position from that stored value. The location
 * checker is replaced on each check and stopped in onStop.
 */
package app.permit

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import network.api.ApiRepository
import app.base.BaseActivity
import callback.BindingCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import app.databinding.LastPermitBinding
import ua.AmountFormatter
import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.data.remote.api.model.response.RequestExecutor
import ir.valvilix.icapp.model.LastPermitInfo
import ir.valvilix.resources.view.util.DialogUtils
import app.support.LocationChecker
import app.support.LocationListener2
import app.support.LocationStatus
import app.support.PreferencesProvider
import parcel.ParcelUtils
import request.RequestCallback
import res.DrawableRes
import res.StringRes2
import res.ViewIds
import app.ui.screen.ContentFragment
import app.settings.AppSettings
import sharedres.StringIds
import app.ui.BaseDataBindingFragment

/**
 * Serves as the layout's presenter, the request listener and the map-ready callback at once, so
 * every callback path writes into the same binding.
 */
class LastPermitPresenter(fragmentActivity: FragmentActivity, private val fragment: BaseDataBindingFragment<*, *>) :
    BaseActivity(fragmentActivity), BindingCallback<LastPermitBinding>,
    RequestCallback<BaseResponse<LastPermitInfo>>, com.google.android.gms.maps.OnMapReadyCallback {

    /**
     * Reassigned on every load, so a refresh always goes through a new executor.
     */
    lateinit var requestExecutor: RequestExecutor<BaseResponse<LastPermitInfo>>

    /**
     * Null until onBind runs; the callbacks dereference it with !!, so they depend on binding
     * having happened first.
     */
    private var binding: LastPermitBinding? = null
    /**
     * Holds only the most recent checker, so it can be stopped before a new one is created and
     * when the screen stops.
     */
    private var locationChecker: LocationChecker? = null
    /**
     * Last successful permit payload; onMapReady reads the marker position from it.
     */
    private var permitInfoLiveData: MutableLiveData<LastPermitInfo?>? = MutableLiveData()


    private fun requestLocationPermission(view: View) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                fragmentActivity,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            ActivityCompat.requestPermissions(
                fragmentActivity,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                2001
            )
        } else {
            ActivityCompat.requestPermissions(
                fragmentActivity,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                2001
            )
        }

    }

    /**
     * One Bundle is reused for every navigation, and each call overwrites the same permit key in
     * it.
     */
    private val args = Bundle()

    /**
     * Wraps the permit as a Parcelable under the permit_info_key string and hands a new
     * ContentFragment with those arguments to the host fragment's addFragmentWithBackStack.
     */
    private fun navigateToDetail(value: LastPermitInfo) {
        val fragment = ContentFragment()

        args.putParcelable(fragmentActivity.getString(StringRes2.permit_info_key), ParcelUtils.toParcelable(value))
        this.fragment.addFragmentWithBackStack(fragment, args)
    }


    override fun onBind(binding: LastPermitBinding) {
        bindView(binding)
    }

    /**
     * Stores the binding, exposes this presenter to the layout, starts the first load and wires
     * pull-to-refresh to reload.
     */
    private fun bindView(binding: LastPermitBinding) {
        this.binding = binding
        binding.presenter = this
        loadLastPermit()
        binding.swipeRefresh.setOnRefreshListener { this.onRefresh() }
    }

    private fun onRefresh() {
        loadLastPermit()
    }


    private fun openLocationSettings(view: View) {
        val settingsIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        fragmentActivity.startActivity(settingsIntent)
    }

    /**
     * Does nothing when either the response or its payload is null.
     */
    private fun applyPermitResult(result: BaseResponse<LastPermitInfo>?) {
        if (result != null && result.result != null) {
            // A coordinate of exactly 0.0 counts as absent, and the map fragment is looked up only
            // while the fragment is attached; otherwise no map callback is requested.
            if (result.result!!.LatCentral != 0.0 && result.result!!.LongCenteral != 0.0 && fragment.isAdded) {
                (fragment
                    .childFragmentManager
                    .findFragmentById(ViewIds.map) as SupportMapFragment)
                    .getMapAsync(this)
            }
            binding!!.setEnabled(result.isSuccess)
            // The plate number and serial are formatted into one plate string before the payload
            // reaches the layout, so the layout sees the formatted value.
            result.result!!
                .setCompletePlate(
                    AmountFormatter.formatPlate(
                        activity,
                        result.result!!.PlateNo,
                        result.result!!.PlateSerial
                    )
                )
            binding!!.setPermitInfo(result.result)
        }
    }

    /**
     * Sends the user token read from preferences to getLastPermitInfo; the result arrives later in
     * onSuccess, onFailure or onError.
     */
    private fun loadLastPermit() {

        requestExecutor = RequestExecutor(
            activity,
            fragment.lifecycleScope
        )
        requestExecutor
            .addRequest(ApiRepository.getLastPermitInfo(PreferencesProvider.getUserToken(fragmentActivity)))
            .addListener(this)
            .executeWithOriginalResponse()
    }

    /**
     * The dialog's confirm action passes its view on to the permission request.
     */
    private fun showLocationPermissionDialog() {
        DialogUtils.showActionDialog(
            fragmentActivity,
            fragmentActivity.getString(StringRes2.location_permission_message),
            fragmentActivity.getString(StringRes2.confirm)
        ) {
            requestLocationPermission(it)
        }

    }

    /**
     * Shows the response's own message under the error title and disables the view; a null
     * response leaves the subtitle null.
     */
    override fun onFailure(result: BaseResponse<LastPermitInfo>?) {
        binding!!.swipeRefresh.setRefreshing(false)
        binding!!.setSubtitle(result?.message)
        binding!!.setTitle(fragmentActivity.getString((StringIds.error_title)))
        binding!!.setEnabled(false)
    }

    override fun onSuccess(result: BaseResponse<LastPermitInfo>?) {
        // Stored before applyPermitResult so that the map callback it may trigger finds the
        // position.
        permitInfoLiveData!!.value = result!!.result
        applyPermitResult(result)
        binding!!.swipeRefresh.setRefreshing(false)
    }

    /**
     * Opens the detail screen either directly or only after the location checker reports
     * Available.
     */
    fun checkLocationAndLoad(permitInfo: LastPermitInfo) {
        // Skips the check when the permit does not ask for it or has a latitude of 0.0; for
        // example, checkLocation true with LatCentral 0.0 still opens the detail screen at once.
        if (!permitInfo.checkLocation || permitInfo.LatCentral == 0.0) {
            navigateToDetail(permitInfo)
            return
        }

        // Stopping the previous checker keeps repeated taps from leaving several checkers
        // reporting to separate listeners.
        locationChecker?.stop()
        // Gets the permit's central coordinates, its distance value and a listener; only Available
        // leads to navigation, and every other reported status shows a message.
        locationChecker = LocationChecker(permitInfo.LatCentral, permitInfo.LongCenteral, permitInfo.distance, fragmentActivity, object : LocationListener2 {
                override fun onStatusChanged(locationStatus: LocationStatus) {
                    when (locationStatus) {
                        LocationStatus.FarAway -> {
                            DialogUtils.showMessage(fragmentActivity, getString(StringRes2.far_from_location))
                        }
                        LocationStatus.Available -> {
                            navigateToDetail(permitInfo)
                        }
                        LocationStatus.IsMock -> {
                            DialogUtils.showMessage(fragmentActivity, fragmentActivity.getString(StringRes2.mock_location))
                        }
                        else -> {
                            DialogUtils.showMessage(fragmentActivity, getString(StringRes2.location_not_found))
                        }
                    }
                }
            })

        // Missing permission and GPS off are handled here; otherwise tracking starts and the listener reports the result
        when (locationChecker!!.checkPermissionStatus()) {
            LocationStatus.NotPermission -> {
                showLocationPermissionDialog()
            }
            LocationStatus.GpsOff -> {
                DialogUtils.showActionDialog(fragmentActivity,  fragmentActivity.getString(StringRes2.gps_off_message),
                    fragmentActivity.getString(StringRes2.confirm)
                ) {
                    openLocationSettings(it)
                }
            }

            else -> locationChecker!!.start()


        }
    }




    fun openMapDirections(lastPermitInfo: LastPermitInfo) {

        try {
            // Example: LatCentral 35.7 and LongCenteral 51.4 give "35.7,51.4", so the URI becomes
            // the maps_url string followed by "35.7,51.4?q=35.7,51.4(" plus the company and ")".
            val url = "${lastPermitInfo.LatCentral},${lastPermitInfo.LongCenteral}"
            val gmmIntentUri =
                Uri.parse("${fragment.getString(StringRes2.maps_url)}$url?q=$url(${lastPermitInfo.Company})")
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            activity.startActivity(mapIntent)

        } catch (e: Exception) {
            // Any exception from building the URI or starting the activity, such as no app
            // handling the view intent, is only logged.
            e.printStackTrace()
        }

    }

    /**
     * Stops the current checker, if one exists, whenever the screen stops.
     */
    override fun onStop() {
        locationChecker?.stop()
    }


    /**
     * Closes the dialog through DialogUtils and resets the enabled state to null rather than true
     * or false.
     */
    override fun onDismiss() {

        DialogUtils.dismissDialog(activity)
        binding!!.setEnabled(null)

    }

    override fun onMapReady(map: com.google.android.gms.maps.GoogleMap) {

        val position = if (permitInfoLiveData != null && permitInfoLiveData!!.value != null) {
            LatLng(permitInfoLiveData!!.value!!.LatCentral, permitInfoLiveData!!.value!!.LongCenteral)
        } else {
            null
        }

        // Applies the night map style from a raw resource only when app settings report night
        // mode.
        if (AppSettings.getInstance(activity).isNightMode()) {
            map.setMapStyle(
                com.google.android.gms.maps.model.MapStyleOptions.loadRawResourceStyle(
                    activity, DrawableRes.map_night_style))
        }
        // Places a default marker with hue 0 at the permit's centre; the camera then moves there
        // at zoom 12 without animation.
        map.addMarker(com.google.android.gms.maps.model.MarkerOptions().icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.defaultMarker(0f))
            .position(position!!))


        val cameraUpdate = com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(position, 12f)
        if (cameraUpdate != null) {
            map.moveCamera(cameraUpdate)
        }


    }


    /**
     * Shows the same error display as onFailure, but with the throwable's message instead of a
     * response message.
     */
    override fun onError(throwable: Throwable?) {
        binding!!.swipeRefresh.setRefreshing(false)
        binding!!.setSubtitle(throwable?.message)
        binding!!.setTitle(fragmentActivity.getString((StringIds.error_title)))
        binding!!.setEnabled(false)
    }
}
