/*
 * Runs a map screen where the user picks a position for a loading place and sends it to the
 * server. onBind stores the binding, reads the LoadingPlace from the fragment arguments, prefills
 * the report with terminal id, code and name, and creates the request executor. onMapReady then
 * either centres on the place's saved position or, when its latitude is 0.0, asks for location
 * permission and centres on the device's last known position. Each map tap moves the place marker
 * and rebinds the secondary button to submit that tap. registerPermissionLauncher must run before
 * onMapReady launches the request, and AndroidX only allows registration before the fragment is
 * started.
 */
package meldalix.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import app.databinding.LoadingPlaceBinding
import app.settings.AppSettings
import app.ui.BaseDataBindingFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.LatLng
import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.data.remote.api.model.response.LoadingPlace
import ir.valvilix.data.remote.api.model.response.RequestExecutor
import ir.valvilix.icapp.model.ReportSetLocationLP
import ir.valvilix.resources.view.util.BottomSheetAlertDialog
import ir.valvilix.resources.view.util.DialogUtils
import app.support.PreferencesProvider
import network.api.ApiRepository
import request.RequestCallback
import parcel.ParcelUtils
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.FusedLocationProviderClient
import res.AnimRes
import res.IconRes
import res.StringRes2
import binding.BindingCallback
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap

class LocationPickerPresenter constructor(
    fragmentActivity: FragmentActivity,
    mFragment: BaseDataBindingFragment<*, *>
) : BaseActivity(fragmentActivity),
    BindingCallback<LoadingPlaceBinding>, OnMapReadyCallback {

    private val fragmentActivity: FragmentActivity = fragmentActivity
    /**
     * Set in onBind and read in the permission callback, so onBind has to run before a grant
     * result arrives.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Assigned only in registerPermissionLauncher; onMapReady launches it when the place has no
     * saved position.
     */
    private lateinit var activityResultGetLocationPermission: ActivityResultLauncher<Array<String>>

    private val arguments: Bundle? = mFragment.getArguments()

    private var binding: LoadingPlaceBinding? = null
    private var googleMap: GoogleMap? = null
    /**
     * Marker for the place's saved position, added once in onMapReady.
     */
    private var selectedMarker: Marker? = null
    /**
     * Marker for the user's latest tap; updateMarker replaces it on every tap.
     */
    private var placeMarker: Marker? = null
    private var loadingPlace: LoadingPlace? = null
    private val fragment: BaseDataBindingFragment<*, *> = mFragment
    /**
     * A single request body reused by every submit: onBind fills identity fields and each submit
     * overwrites the coordinates.
     */
    private var reportLocation = ReportSetLocationLP()
    private var requestExecutor: RequestExecutor<BaseResponse<Any?>>? = null


    override fun onBind(binding: LoadingPlaceBinding?) {

        // Stored first, because playEntryAnimation and the map callbacks read this field.
        this.binding = binding
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(fragmentActivity);

        // A loadingPlace is only set when the key is present. updateMarker dereferences it
        // with !!, so arguments without this key crash there.
        arguments?.let {
            if (it.containsKey(getString2(StringRes2.loadingPlaceKey))) {
                loadingPlace = ParcelUtils.fromParcelable(it.getParcelable(getString2(StringRes2.loadingPlaceKey)))
                this.binding!!.loadingPlace = loadingPlace
            }
        }


        // Must follow the argument read, or the code and name are never copied into the report.
        fillReportLocation()
        requestExecutor = RequestExecutor(fragmentActivity, fragment.lifecycleScope)
        playEntryAnimation(binding!!)
    }

        /**
         * A grant of either coarse or fine is enough to ask the fused client for the last known
         * location. The lint warning is suppressed because the call sits inside that grant check.
         */
        @SuppressLint("MissingPermission")
        fun registerPermissionLauncher() {

            activityResultGetLocationPermission = fragment.registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions()
            ) { permissions ->

                if (permissions[Manifest.permission.ACCESS_COARSE_LOCATION] == true ||
                    permissions[Manifest.permission.ACCESS_FINE_LOCATION] == true
                ) {

                    // lastLocation can succeed with null when no fix is cached; onLocationReceived
                    // ignores that case.
                    fusedLocationClient.lastLocation
                        .addOnSuccessListener {
                            onLocationReceived(it)
                        }
                        .addOnFailureListener {
                            onLocationFailure(it)
                        }

                } else {
                    // The settings dialog appears when either permission reports that no rationale
                    // should be shown. Only when both return true is nothing shown.
                    if (!fragment.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)
                        || !fragment.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)
                    ) {
                        val bottomSheetDialog = BottomSheetAlertDialog.Builder(fragment.requireContext())
                            .setSubtitle(getString2(StringRes2.locationPermissionDenied))
                            .setPositiveButton(getString2(StringRes2.openSettings)) { dialog, which ->
                                openAppSettings(dialog, which)
                            }
                            .build()
                        bottomSheetDialog.show()
                    }
                }
            }

        }

    private fun onLocationReceived(location: Location?) {
            // Does nothing until onMapReady has set googleMap, or when no location is cached.
            // Otherwise it adds a labelled marker, opens its info window and moves the camera at
            // zoom 12 without animation.
            if (googleMap != null && location != null) {
                val currentLocation = LatLng(location.latitude, location.longitude)
                googleMap!!.addMarker(
                    MarkerOptions()
                        .title(getString2(StringRes2.currentLocation))
                        .icon(BitmapDescriptorFactory.defaultMarker(120f))
                        .position(currentLocation)
                )?.showInfoWindow()

                googleMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLocation, 12f))
            }
        }

        private fun onLocationFailure(e: Exception) {
            // The exception's own message isn't shown; the user always sees the fixed location
            // error string.
            DialogUtils.showError(fragment.getActivity(), fragment.getString(StringRes2.locationError))
        }

        private fun openAppSettings(dialog: DialogInterface?, which: Int) {
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // Builds a package: URI for this app, so the details settings page opens on this app's
            // own entry, where the user can grant the permission.
            val uri = Uri.fromParts("package", fragment.requireActivity().packageName, null)
            intent.data = uri
            fragment.startActivity(intent)
        }

        override fun onDestroy() {}

        private fun playEntryAnimation(binding: LoadingPlaceBinding) {
            val fadeIn: Animation = AnimationUtils.loadAnimation(fragmentActivity, AnimRes.entryAnimation)
            binding.contentContainer.startAnimation(fadeIn)
        }


        override fun onMapReady(p0: GoogleMap) {

            // The night style is applied before any markers or camera moves on this map.
            if (AppSettings.getInstance(activity).isNightMode()) {
                p0.setMapStyle(MapStyleOptions.loadRawResourceStyle(activity, IconRes.nightMapStyle))
            }

            if (loadingPlace != null) {
                // A latitude of exactly 0.0 is treated as no saved position; the longitude is not
                // checked.
                if (loadingPlace!!.latitude == 0.0) {
                    // Show current location
                    activityResultGetLocationPermission.launch(
                        arrayOf(
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                    )

                } else {
                    // The saved position gets a hue 120 marker titled with the place name; tap
                    // markers use hue 0, so the two can be told apart.
                    selectedMarker = p0.addMarker(
                        MarkerOptions()
                            .title(loadingPlace!!.name)
                            .icon(BitmapDescriptorFactory.defaultMarker(120f))
                            .position(LatLng(loadingPlace!!.latitude, loadingPlace!!.longitude))
                    )
                    selectedMarker!!.showInfoWindow()

                    p0.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(loadingPlace!!.latitude, loadingPlace!!.longitude),
                            12f
                        )
                    )
                }
            }

            // Every tap goes through updateMarker with this same map instance.
            p0.setOnMapClickListener { latlong ->
                updateMarker(p0, latlong)
            }

            // Set only here; onLocationReceived and toggleMapType both depend on this field.
            googleMap = p0
            // The type toggle is wired only once the map exists, so toggleMapType finds googleMap
            // set.
            binding!!.primaryButton.setOnClickListener { view ->
                toggleMapType(
                    view
                )
            }
        }


        private fun updateMarker(map: GoogleMap, latlong: LatLng) {

            // The submit button appears only after a first tap, so nothing can be sent before a
            // point is chosen.
            binding!!.secondaryButton.visibility = View.VISIBLE

            if (loadingPlace!!.latitude == 0.0) {

                // With no saved position, clear removes every marker, including the
                // current-location one, before the tap marker is added.
                map.clear()

                placeMarker = map.addMarker(
                    MarkerOptions()
                        .title(loadingPlace!!.name)
                        .icon(BitmapDescriptorFactory.defaultMarker(0f))
                        .position(latlong)
                )
                placeMarker!!.showInfoWindow()

            } else {

                // With a saved position, only the previous tap marker is removed, so the saved
                // marker stays visible next to the new one.
                if (placeMarker != null) {

                    placeMarker!!.remove()
                    placeMarker = map.addMarker(
                        MarkerOptions()
                            .title(loadingPlace!!.name)
                            .icon(BitmapDescriptorFactory.defaultMarker(0f))
                            .position(latlong)
                    )
                    placeMarker!!.showInfoWindow()

                } else {
                    placeMarker = map.addMarker(
                        MarkerOptions()
                            .title(loadingPlace!!.name)
                            .icon(BitmapDescriptorFactory.defaultMarker(0f))
                            .position(latlong)
                    )
                    placeMarker!!.showInfoWindow()
                }
            }

            // The listener is replaced on every tap and captures that tap's coordinates. Tapping A
            // and then B makes submit send B.
            binding!!.secondaryButton.setOnClickListener { view ->
                onSubmitClick(
                    latlong,
                    view
                )
            }
        }

        private fun onSubmitClick(latlong: LatLng, view: View) {
            submitLocation(latlong)
        }

        // Toggles between map types 2 and 1
        private fun toggleMapType(view: View) {
            // Any type other than 2, including 0 or 3, switches to 2.
            if (googleMap!!.getMapType() == 2) {
                googleMap!!.setMapType(1)

            } else googleMap!!.setMapType(2)
        }


        private fun fillReportLocation() {

            // The terminal id is always copied. Code and name are copied only when a place was
            // passed, otherwise the report keeps its defaults.
            reportLocation.terminalid = PreferencesProvider.getTerminalId(fragmentActivity)


            if (loadingPlace != null) {
                reportLocation.Code = loadingPlace!!.code
                reportLocation.name = loadingPlace!!.name
            }
        }

        private fun submitLocation(latlong: LatLng?) {

            // The coordinates overwrite those from any earlier submit on the shared report object
            // before the request is built.
            reportLocation.Latitude = latlong!!.latitude
            reportLocation.Longitude = latlong.longitude

            requestExecutor?.addListener(object :
                RequestCallback<BaseResponse<Any?>> {
                override fun onStart() {
                    DialogUtils.dismissLoading(fragmentActivity)
                }

                override fun onSuccess(response: BaseResponse<Any?>?) {
                    fragment.popBackStack()
                    // the list's return clears the messages: it comes first, then the message
                    fragmentActivity.supportFragmentManager.executePendingTransactions()
                    DialogUtils.showSuccess(fragmentActivity, getString2(StringRes2.locationSubmitted))

                }

                override fun onFailed(response: BaseResponse<Any?>?) {
                // The error dialog appears only for a non-null server message; a null message
                // shows nothing.
                if (response!!.message != null)
                    DialogUtils.showError(
                        fragmentActivity,
                        response.message
                    )
            }

            override fun onError(e: Throwable?) {

                    // The same rule applies to exceptions: a throwable without a message produces
                    // no dialog.
                    if (e!!.message != null)
                        DialogUtils.showError(fragmentActivity,  e.message)
                }
            })
                ?.addRequest(ApiRepository.setReportLocation(reportLocation))!!
                .executeWithOriginalResponse()
        }

    }
