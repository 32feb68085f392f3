/*
 * bindBinding shows the terminal whose id the preferences hold and wires the first button to
 * chooseTerminal, which fetches states through the splash request when none are stored.
 * showTerminals builds a sheet of collapsible state rows holding one radio row per terminal;
 * confirming saves the chosen id, marks only that terminal selected in storage and shows it on the
 * card.
 */
package home

import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.databinding.ButtonContainerBinding
import app.databinding.RadioGroupBaseBinding
import app.databinding.StateItemBinding
import app.databinding.TerminalCardBinding
import app.databinding.TerminalItemBinding2
import app.support.PreferencesProvider
import app.ui.BaseDataBindingFragment
import ir.valvilix.data.local.db.to.Terminal
import ir.valvilix.data.model.bl.StateBL
import ir.valvilix.data.model.bl.TerminalBL
import ir.valvilix.resources.view.util.BottomSheetAlertDialog
import ir.valvilix.resources.view.util.DialogUtils
import requests.SplashRequest
import res.LayoutIds

/**
 * The main screen of a signed-in driver with a vehicle (MainActivity's home): the driver's terminal, which the turn,
 * saloon, permit, report and package screens read, and its choice among the terminals that the splash stored.
 */
class HomeFragment : BaseDataBindingFragment<TerminalCardBinding, Any>() {

    override fun getLayoutId(): Int = LayoutIds.fr_terminal_info

    override fun bindBinding(binding: TerminalCardBinding) {
        binding.setTerminal(TerminalBL().getById(PreferencesProvider.getTerminalId(requireContext())))
        binding.firstButton.setOnClickListener { chooseTerminal(binding) }
    }

    /** With no states stored (the splash sends its request only with a token), fetches them first, as the feedback screen does. */
    private fun chooseTerminal(binding: TerminalCardBinding) {
        if (StateBL().states.isNotEmpty()) return showTerminals(binding)
        SplashRequest().send(requireActivity(), lifecycleScope) { response ->
            when {
                // A null response counts as a connection failure and a failed one shows its
                // message; the sheet opens only on success.
                response == null -> DialogUtils.showConnectionError(activity)
                response.isSuccess() -> showTerminals(binding)
                else -> DialogUtils.showError(activity, response.message)
            }
        }
    }

    /** A sheet of the states, each opening its terminals; the one selected there is stored as the driver's terminal and marked. */
    private fun showTerminals(binding: TerminalCardBinding) {
        val sheet = BottomSheetAlertDialog(requireContext())
        val buttons = DataBindingUtil.inflate<ButtonContainerBinding>(layoutInflater, LayoutIds.btm_select_terminal, null, false)
        // Inflated with the button container as parent for its layout params, then added at index
        // 0 with height 0 and weight 1, so it fills the space the buttons leave.
        val list = DataBindingUtil.inflate<RadioGroupBaseBinding>(layoutInflater, LayoutIds.dialog_select_terminal, buttons.rootLayout, false)
        buttons.rootLayout.addView(list.root, 0, LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f))
        // Holds the terminal rows of every state, so a click clears the radios in other states
        // too.
        val rows = mutableMapOf<TerminalItemBinding2, Terminal>()
        // Null until a radio is clicked; confirming then just closes the sheet.
        var chosen: Terminal? = null
        for (state in StateBL().states) {
            val stateRow = DataBindingUtil.inflate<StateItemBinding>(layoutInflater, LayoutIds.li_state, list.radioGroup, false)
            stateRow.setState(state)
            stateRow.setSelected(false)
            stateRow.root.setOnClickListener {
                // Toggles the state's terminal container and keeps the row's selected look in step
                // with it.
                stateRow.container.visibility = if (stateRow.container.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                stateRow.setSelected(stateRow.container.visibility == View.VISIBLE)
            }
            for (terminal in state.terminals()) {
                // Attached at once to the state's container, while state rows are added to the
                // radio group below.
                val row = DataBindingUtil.inflate<TerminalItemBinding2>(layoutInflater, LayoutIds.li_terminal, stateRow.container, true)
                row.setTerminal(terminal)
                row.radio.setOnClickListener {
                    chosen = terminal
                    // Only the clicked terminal is flagged and every row rebinds, so one radio
                    // shows as checked; nothing is saved yet.
                    rows.forEach { (r, t) -> t.isSelected = t === terminal; r.setTerminal(t) }
                }
                rows[row] = terminal
            }
            list.radioGroup.addView(stateRow.root)
        }
        buttons.actionButton.setOnClickListener {
            chosen?.let { terminal ->
                PreferencesProvider.saveTerminalId(requireContext(), terminal.id)
                // Reloads all stored terminals, flags only the one with the chosen id and saves
                // them, so at most one stored terminal is selected.
                TerminalBL().saveAll(TerminalBL().all.onEach { it.isSelected = it.id == terminal.id })
                binding.setTerminal(terminal)
            }
            sheet.dismiss()
        }
        sheet.setView(buttons.root)
        sheet.show()
    }
}
