/*
 * Builds an OwnAdvDetailPresenter from the host activity and, once the view exists, registers it
 * with the layout's map fragment as its ready callback.
 */
package fragments

import android.os.Bundle
import android.view.View
import com.google.android.gms.maps.SupportMapFragment
import adv.ui.OwnAdvDetailPresenter
import app.adv.binding.OwnAdvBinding
import app.ui.BaseDataBindingFragment

/** One of the driver's adverts: status, map, delete, edit and pay (fragment_detail_adv_own). */
class OwnAdvFragment : BaseDataBindingFragment<OwnAdvBinding, OwnAdvDetailPresenter>() {
    override fun getLayoutId(): Int = app.R.layout.fragment_detail_adv_own

    override fun initViewModel(savedInstanceState: Bundle?) {
        viewModel = OwnAdvDetailPresenter(requireActivity(), this)
    }

    /** The layout's map reports to the presenter once it is ready. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // After the super call comes the map lookup: with no fragment under that id getMapAsync is
        // skipped, a fragment of another type throws ClassCastException, and viewModel!! throws if
        // the model is null.
        super.onViewCreated(view, savedInstanceState)
        (childFragmentManager.findFragmentById(app.R.id.map) as SupportMapFragment?)?.getMapAsync(viewModel!!)
    }
}
