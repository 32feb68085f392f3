/*
 * Binds the rating layout: one fetch fills both option lists, the radio group shows one of them,
 * and each adapter reports its ticked ids back into the id fields. bind must run first, because it
 * wires every listener and starts the first fetch. Fetch replies come to this object's own
 * handlers, while the submit request goes to its own callback.
 */
package companysearch

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import app.databinding.RatingBinding
import app.http.ApiRequests
import app.presenters.NegativeAdapter
import app.presenters.PositiveAdapter
import app.support.IndexListCallback
import app.support.IntegerIdsCallback
import binder.BindingCallback
import ir.valvilix.data.remote.api.model.request.RateCompanyAnswerModel
import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.data.remote.api.model.response.RatingCompanyModel
import ir.valvilix.data.remote.api.model.response.RequestExecutor
import ir.valvilix.resources.view.util.DialogUtils
import request.RequestCallback
import ui.fragments.RatingFragment

/**
 * Rating one transport company: the positive options (first radio) or the negative ones (second
 * radio) are ticked, a description typed, and the chosen ids are sent for the company code that
 * came in the arguments.
 */
class RatingPresenter(private val fragmentActivity: FragmentActivity, private val fragment: RatingFragment) :
    BaseActivity(fragmentActivity), BindingCallback<RatingBinding>, RequestCallback<BaseResponse<RatingCompanyModel>> {

    /**
     * Null until bind. The UI steps use safe calls, so a reply that arrives without a binding only
     * updates the adapters.
     */
    private var binding: RatingBinding? = null
    /**
     * Replaced whole on each adapter report and empty until a row is ticked, so submitting with
     * nothing ticked sends an empty list.
     */
    private var positiveIds: ArrayList<Int> = ArrayList()
    private var negativeIds: ArrayList<Int> = ArrayList()
    private val positiveAdapter = PositiveAdapter(IndexListCallback { positiveIds = it })
    private val negativeAdapter = NegativeAdapter(object : IntegerIdsCallback {
        override fun onIntegerIdsChanged(ids: ArrayList<Int>) {
            negativeIds = ids
        }
    })

    override fun bind(binding: RatingBinding) {
        this.binding = binding
        // Each list needs its own LayoutManager, because one cannot be attached to two
        // RecyclerViews.
        binding.recyclerView.layoutManager = LinearLayoutManager(fragmentActivity)
        binding.recyclerView.adapter = positiveAdapter
        binding.secondRecyclerView.layoutManager = LinearLayoutManager(fragmentActivity)
        binding.secondRecyclerView.adapter = negativeAdapter
        // Set before the check below, so if that check changes state it shows the positives and
        // hides the second list. Any other id, including -1 from a cleared group, shows the
        // negatives.
        binding.filterGroup.setOnCheckedChangeListener { _, checkedId -> showOptions(checkedId == binding.firstRadio.id) }
        binding.firstRadio.isChecked = true
        binding.swipeLayout.setOnRefreshListener { loadOptions() }
        binding.submitButton.setOnClickListener { submit() }
        // The first fetch does not set isRefreshing, so the spinner shows only for a swipe.
        loadOptions()
    }

    private fun showOptions(positive: Boolean) {
        binding?.recyclerView?.visibility = if (positive) View.VISIBLE else View.GONE
        binding?.secondRecyclerView?.visibility = if (positive) View.GONE else View.VISIBLE
    }

    private fun loadOptions() {
        // Starts a new request on each call, which ends with the fragment's lifecycleScope, and
        // each reply overwrites both lists.
        RequestExecutor<BaseResponse<RatingCompanyModel>>(fragmentActivity, fragment.lifecycleScope)
            .addListener(this)
            .addRequest(ApiRequests.fetchRatingCompany())
            .executeWithOriginalResponse()
    }

    override fun onSuccess(response: BaseResponse<RatingCompanyModel>) {
        binding?.swipeLayout?.isRefreshing = false
        // A null result keeps the adapters' current lists, yet both lists still redraw.
        response.result?.let {
            positiveAdapter.positives = it.Positive
            negativeAdapter.negatives = it.Negative
        }
        positiveAdapter.notifyDataSetChanged()
        negativeAdapter.notifyDataSetChanged()
    }

    override fun onFailure(response: BaseResponse<RatingCompanyModel>) {
        binding?.swipeLayout?.isRefreshing = false
        DialogUtils.showMessage(fragmentActivity, response.message)
    }

    override fun onError(throwable: Throwable) {
        binding?.swipeLayout?.isRefreshing = false
        DialogUtils.showMessage(fragmentActivity, throwable.message)
    }

    private fun submit() {
        // Only the visible side is sent. For example, tick two positives, switch radios and tick
        // one negative, and only that one negative id is sent.
        val ids = if (binding?.firstRadio?.isChecked == true) positiveIds else negativeIds
        // The company code is 0 when the arguments or the int under companyCodeKey are missing.
        val answer = RateCompanyAnswerModel(ids, fragment.arguments?.getInt(companyCodeKey) ?: 0, binding?.searchInput?.text?.toString() ?: "")
        RequestExecutor<BaseResponse<Any?>>(fragmentActivity, fragment.lifecycleScope)
            .addListener(object : RequestCallback<BaseResponse<Any?>> {
                override fun onSuccess(response: BaseResponse<Any?>) {
                    DialogUtils.showSuccess(fragmentActivity, response.message)
                    // Only success leaves the screen; on failure the ticks and text stay for
                    // another try.
                    fragment.popBackStack()
                }

                override fun onFailure(response: BaseResponse<Any?>) {
                    DialogUtils.showMessage(fragmentActivity, response.message)
                }

                override fun onError(throwable: Throwable) {
                    DialogUtils.showMessage(fragmentActivity, throwable.message)
                }
            })
            .addRequest(ApiRequests.rateCompany(answer))
            .executeWithOriginalResponse()
    }

    companion object {
        /** The argument that carries the rated company's code. */
        const val companyCodeKey = "CompanyCode"
    }
}
