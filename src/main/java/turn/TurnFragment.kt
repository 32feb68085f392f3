/*
 * Shows the turn status layout and hands its binding to a TurnStatusPresenter built from the host
 * activity and this fragment.
 */
package turn

import android.os.Bundle
import app.databinding.TurnDetailBinding
import app.driver.turn.TurnStatusPresenter
import app.ui.BaseDataBindingFragment
import res.LayoutIds

/** The driver's turn status screen; TurnStatusPresenter gets the binding through its bind hook. */
class TurnFragment : BaseDataBindingFragment<TurnDetailBinding, TurnStatusPresenter>() {

    override fun getLayoutId(): Int = LayoutIds.fr_turn_status_driver

    override fun initViewModel(savedInstanceState: Bundle?) {
        // With no activity attached, viewModel is set to null and the presenter is never made.
        viewModel = activity?.let { TurnStatusPresenter(it, this) }
    }

    override fun bindBinding(binding: TurnDetailBinding) {
        // Passes the presenter, possibly null, into the binding through setCargoType.
        binding.setCargoType(viewModel)
    }

    /** The turn is asked for on opening, as a pull to refresh asks again. */
    override fun initView(savedInstanceState: Bundle?) {
        // The safe call skips the reload when initViewModel left viewModel null.
        viewModel?.reloadLocationStatus()
    }
}
