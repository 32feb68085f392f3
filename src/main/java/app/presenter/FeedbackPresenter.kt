/*
 * Loads feedback entries from the server and shows them in an expandable list inside a
 * swipe-to-refresh layout. The hosting fragment passes its data binding to bind, which registers
 * this presenter as the refresh listener and starts the first request. Each later swipe calls
 * requestFeedback again. The request callbacks write into the shared binding: they stop the
 * spinner, toggle the visible flag and set an error title, and a non-empty result is sorted and
 * wrapped in a new FeedbackAdapter.
 */
package app.presenter

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.ui.settings.FeedbackAdapter
import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.data.remote.api.model.response.FeedBackResponse
import ir.valvilix.resources.view.util.DialogUtils
import java.util.Collections
import app.base.BaseActivity
import app.util.StringUtils
import requests.FaqRequest
import callback.RequestCallback
import app.ui.BaseDataBindingFragment
import app.databinding3.FeedbackListFragmentBinding
import contract.BindingCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class FeedbackPresenter(private val fragment: BaseDataBindingFragment<*, *>, fragmentActivity: FragmentActivity) : BaseActivity(fragmentActivity), BindingCallback<FeedbackListFragmentBinding>, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Null until bind runs; every callback uses safe calls, so its view updates are skipped
     * without a binding.
     */
    var binding: FeedbackListFragmentBinding? = null
        private set
    val activity: FragmentActivity
    /**
     * lateinit: set only by a successful non-empty load or by setFeedBackAdapter, so reading it
     * before that throws UninitializedPropertyAccessException.
     */
    private lateinit var feedBackAdapter: FeedbackAdapter

    override fun onStart() {
    }

    override fun onRefresh() {
        requestFeedback()


    }

    override fun bind(binding: FeedbackListFragmentBinding) {
        this.binding = binding
        this.binding?.refreshLayout?.setOnRefreshListener(this)
        requestFeedback()
    }

    private fun requestFeedback() {

        // The request runs in the fragment's lifecycleScope, and the callback reads binding when
        // each response arrives, not when the request starts.
        FaqRequest().send(activity, fragment.lifecycleScope, object : RequestCallback<BaseResponse<List<FeedBackResponse>>> {
            override fun onResponseError(listBaseResponse: BaseResponse<List<FeedBackResponse>>) {
                binding?.refreshLayout?.isRefreshing = false
                binding?.visible = false
                binding?.title = listBaseResponse.message
                DialogUtils.showMessage(activity, listBaseResponse.message)
            }

            override fun onRequestFinished() {
                DialogUtils.hideProgress(activity)
            }

            override fun onSuccess(listBaseResponse: BaseResponse<List<FeedBackResponse>>) {
                binding?.refreshLayout?.isRefreshing = false
                // A null result leaves the shown list and visible flag as they were; only the
                // spinner is stopped.
                if (StringUtils.isNotNull(listBaseResponse.result)) {
                    if (listBaseResponse.result!!.isNotEmpty()) {
                        // Newest first; items without a date go last
                        Collections.sort(listBaseResponse.result, Comparator { o1, o2 ->
                            return@Comparator if (o2.dateTimeResponse != null && o1.dateTimeResponse != null)
                                // With dates 20, null and 10 the order becomes 20, 10, null: two
                                // dated items compare in reverse, and a dated item against an
                                // undated one returns -1 for the dated side.
                                o2.dateTimeResponse!!.compareTo(o1.dateTimeResponse!!)
                            else if (o1.dateTimeResponse != null)
                                -1
                            else if (o2.dateTimeResponse != null)
                                1
                            else
                                0
                        })
                        binding?.refreshLayout?.isRefreshing = false
                        // A fresh adapter is built on every successful load, so each refresh
                        // replaces the previous one.
                        feedBackAdapter = FeedbackAdapter(appContext, listBaseResponse.result!!)
                        binding?.list?.setAdapter(feedBackAdapter)
                        binding?.list?.setOnGroupExpandListener {
                        }
                        binding?.visible = true
                    }
                    else{
                        // An empty list hides the content but, unlike the error paths, leaves the
                        // title unchanged.
                        binding?.visible=false

                    }
                }
            }

            override fun onError(throwable: Throwable) {
                binding?.visible = false
                binding?.title = throwable.message
                binding?.refreshLayout?.isRefreshing = false
                DialogUtils.showMessage(activity, throwable.message)
            }


        })

    }


    fun getFeedBackAdapter(): FeedbackAdapter {
        return feedBackAdapter

    }

    /**
     * Only swaps the stored reference; the list keeps the adapter attached in onSuccess until the
     * next load.
     */
    fun setFeedBackAdapter(feedBackAdapter: FeedbackAdapter) {
        this.feedBackAdapter = feedBackAdapter
    }

    init {
        this.activity = fragmentActivity
    }
}
