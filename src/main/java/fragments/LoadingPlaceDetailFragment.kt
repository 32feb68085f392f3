/*
 * initViewModel builds the presenter and registers its launcher; initView then places a new map
 * fragment and makes the presenter its map callback. With no activity attached the presenter stays
 * null, and the launcher and map callback are skipped.
 */
package fragments

import android.os.Bundle
import app.R
import app.databinding.LoadingPlaceBinding
import app.ui.BaseDataBindingFragment
import com.google.android.gms.maps.SupportMapFragment
import meldalix.ui.LocationPickerPresenter
import res.ViewIds

/**
 * Sets a loading place's location: the presenter registers its permission launcher before the
 * fragment starts and hears the map that this screen puts into its map container.
 */
class LoadingPlaceDetailFragment : BaseDataBindingFragment<LoadingPlaceBinding, LocationPickerPresenter>() {

    override fun getLayoutId(): Int = R.layout.fr_set_report_loading_place_location

    override fun initViewModel(savedInstanceState: Bundle?) {
        viewModel = activity?.let { LocationPickerPresenter(it, this) }
        viewModel?.registerPermissionLauncher()
    }

    override fun initView(savedInstanceState: Bundle?) {
        val map = SupportMapFragment.newInstance()
        // commitNow attaches the map fragment at once, before getMapAsync is called on it; replace
        // removes any fragment already in the container.
        childFragmentManager.beginTransaction().replace(ViewIds.mapContainer, map).commitNow()
        viewModel?.let { map.getMapAsync(it) }
    }
}
