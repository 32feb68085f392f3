/*
 * Supplies the advert-detail layout and builds its AdvDetailPresenter. Once the view exists, it
 * wires the embedded map so the presenter, acting as the map-ready callback, receives the
 * GoogleMap through getMapAsync.
 */
package adv

import android.os.Bundle
import android.view.View
import com.google.android.gms.maps.SupportMapFragment
import adv.ui.AdvDetailPresenter
import app.adv.binding.AdvDetailBinding
import app.ui.BaseDataBindingFragment

/** An advert's detail with its report sheet and similar adverts (fr_detail_adv). */
class AdvDetailFragment : BaseDataBindingFragment<AdvDetailBinding, AdvDetailPresenter>() {
    /** MainActivity lets back leave this screen only while this is true. */
    var isBackAllowed = true

    override fun getLayoutId(): Int = app.R.layout.fr_detail_adv

    override fun initViewModel(savedInstanceState: Bundle?) {
        viewModel = AdvDetailPresenter(requireActivity(), this)
    }

    /** The layout's map reports to the presenter once it is ready. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // super runs first so the view and child fragments exist. Because the cast is nullable, a
        // layout without the map fragment skips getMapAsync, while a null presenter throws at !!.
        super.onViewCreated(view, savedInstanceState)
        (childFragmentManager.findFragmentById(app.R.id.map) as SupportMapFragment?)?.getMapAsync(viewModel!!)
    }
}
