/*
 * Shows the list in `calculators` as rows that expand to show a value fetched from the server.
 * Tapping a collapsed row sends a request for that row's id, with a progress bar shown while it
 * runs. On success the row expands and binds the result with a display string. Tapping an expanded
 * row collapses it without any request. Errors and failures hide the progress bar and show the
 * message in `view`. Every request reuses one shared request object whose terminal ID is set once
 * at construction.
 */
package app.presenters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import network.api.ApiRepository
import callback.RequestCallback
import app.databinding.CalculatorBinding
import app.support.PreferencesProvider
import ua.AmountFormatter
import ir.valvilix.data.model.Calculator
import ir.valvilix.data.model.CalculatorValue
import ir.valvilix.data.model.GetCalculatorValue
import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.data.remote.api.model.response.RequestExecutor
import ir.valvilix.resources.view.util.DialogUtils
import app.ui.BaseDataBindingFragment

class CalculatorAdapter(
    val fragmentActivity: FragmentActivity,
    val view: View,
    private val mFragment: BaseDataBindingFragment<*, *>
) :
    RecyclerView.Adapter<CalculatorAdapter.CalculatorViewHolder>() {
    var calculators: List<Calculator> = mutableListOf()
    /**
     * One request object is shared by all rows; calculateType is overwritten on each tap, but
     * onSuccess formats with the type captured for its own request.
     */
    private var calculatorValue = GetCalculatorValue()

    init {
        // Read once, when the adapter is built, so every request from this adapter carries the
        // same terminal ID.
        calculatorValue.terminalID = PreferencesProvider.getStoredTerminalIdForActivity(fragmentActivity)
    }

    inner class CalculatorViewHolder(val itemList: CalculatorBinding) :
        RecyclerView.ViewHolder(itemList.root)

    /**
     * A new click listener is set on every bind, replacing the one a recycled holder had. The row
     * is read by `layoutPosition` rather than by `position`.
     */
    override fun onBindViewHolder(holder: CalculatorViewHolder, position: Int) {
        holder.itemList.calculator = calculators[holder.layoutPosition]
        holder.itemList.root.setOnClickListener {
            // The binding's `isExpanded` is the only toggle state: only the collapsed state
            // triggers a network call.
            if (!holder.itemList.isExpanded)
                requestCalculation(holder)
            else {
                holder.itemList.isExpanded = false
                holder.itemList.expandableLayout.setExpanded(false)
            }
        }
    }

    override fun getItemCount() = calculators.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalculatorViewHolder {
        val binding =
            CalculatorBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return CalculatorViewHolder(binding)
    }

    /**
     * Takes the row's id as the calculate type, puts it on the shared request, and runs the call
     * with the fragment's `lifecycleScope`. The callbacks update the same holder that was tapped.
     */
    private fun requestCalculation(holder: CalculatorViewHolder) {
        val calculateType = calculators[holder.layoutPosition].id
        calculatorValue.calculateType = calculateType
        RequestExecutor<BaseResponse<CalculatorValue>>(fragmentActivity, mFragment.lifecycleScope)
            .addRequest(ApiRepository.getCalculatorValue(calculatorValue))
            .addListener(object : RequestCallback<BaseResponse<CalculatorValue>> {
                // An exception and a failed response are reported the same way, except for where
                // the message comes from. Either message may be null.
                override fun onError(e: Throwable?) {
                    holder.itemList.progressBar.visibility = View.GONE
                    DialogUtils.showMessageInView(fragmentActivity, view, e?.message)
                }

                override fun onStart() {
                    holder.itemList.progressBar.visibility = View.VISIBLE
                }

                override fun onFailure(response: BaseResponse<CalculatorValue>?) {
                    holder.itemList.progressBar.visibility = View.GONE
                    DialogUtils.showMessageInView(fragmentActivity, view, response?.message)
                }

                override fun onSuccess(response: BaseResponse<CalculatorValue>?) {
                    // The row is expanded before the result is bound, so it opens even when
                    // `result` is null.
                    holder.itemList.isExpanded = true
                    holder.itemList.expandableLayout.setExpanded(true)
                    when (calculateType) {
                        // Type 3 is formatted as an amount; nothing is set when result or value is null.
                        3 -> {
                            val value = response?.result?.value
                            if (value != null) {
                                val strValue = AmountFormatter.formatAmount(value)
                                response?.result?.valueToString = strValue
                            }
                        }
                        else -> {
                            // Any other type uses the plain `toString` of `value`, with no amount
                            // formatting.
                            if (response?.result != null) {
                                response.result?.valueToString = response.result?.value.toString()
                            }
                        }
                    }

                    // Bound even when null.
                    holder.itemList.calculatorValue = response?.result
                    holder.itemList.progressBar.visibility = View.GONE
                }

            })
            .executeWithOriginalResponse()
    }

}
