/*
 * Loads FAQ groups with FaqRequest and shows them in an expandable list with pull-to-refresh.
 * onBind stores the binding, wires the refresh gesture, starts the first load and adds a scroll
 * listener that lets the refresh gesture start only at the top. Each successful load refills faqs,
 * builds a new FaqViewModel adapter and a new expand listener that keeps one group open. Failures
 * clear the binding's flag and put the error text on the binding and in a dialog.
 */
package instruction.ui

import android.widget.AbsListView
import android.widget.ExpandableListAdapter
import android.widget.ExpandableListView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import app.databinding.ExpandableListBinding
import app.presenters.FaqViewModel
import faq.FaqFragment
import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.data.remote.api.model.response.Faq
import ir.valvilix.resources.view.util.DialogUtils
import requests.FaqRequest
import callbacks.RequestCallback
import binder.BindingCallback

class ListItem(fragmentActivity: FragmentActivity, private val fragment: FaqFragment) : BaseActivity(
    fragmentActivity
), BindingCallback<ExpandableListBinding> {

    /**
     * Refilled in place on each successful load and passed to the adapter that the load creates.
     */
    val faqs: ArrayList<Faq> = ArrayList()
    private var adapter: ExpandableListAdapter? = null
    /**
     * Also read by GroupExpandListener; the callbacks use safe calls, so a result arriving while
     * this is null changes no view.
     */
    private var binding: ExpandableListBinding? = null
    override fun unbind() {}

    override fun onBind(fragmentFaqBinding: ExpandableListBinding) {
        this.binding = fragmentFaqBinding
        fragmentFaqBinding.swipeRefresh.setOnRefreshListener { loadFaqs() }
        loadFaqs()
        fragmentFaqBinding.list.setOnScrollListener(ScrollListener(fragmentFaqBinding))
    }

    fun loadFaqs() {
        FaqRequest().execute(
            activity,
            fragment.lifecycleScope,
            object : RequestCallback<BaseResponse<List<Faq>?>> {
                override fun onResponseError(listBaseResponse: BaseResponse<List<Faq>?>) {
                    binding?.swipeRefresh?.isRefreshing = false
                    binding?.flag = false
                    binding?.text =
                        listBaseResponse.message
                    DialogUtils.showMessage(
                        activity,
                        listBaseResponse.message
                    )
                }

                // faqs is cleared first; a null result then leaves the list empty and the flag
                // unchanged, while an empty one sets the flag false.
                override fun onSuccess(listBaseResponse: BaseResponse<List<Faq>?>) {
                    faqs.clear()
                    binding?.swipeRefresh?.isRefreshing = false
                    if (listBaseResponse.result != null) {
                        if (listBaseResponse.result!!.isNotEmpty()) {
                            // Only groups that have children are shown
                            for (i in listBaseResponse.result!!.indices) {
                                // With groups A, B and C where B has no children, faqs ends up
                                // holding A and C.
                                if (listBaseResponse.result!![i].faqChildren.isNotEmpty()) faqs.add(
                                    listBaseResponse.result!![i]
                                )
                            }
                            binding?.swipeRefresh?.isRefreshing = false
                            adapter = FaqViewModel(
                                applicationContext,
                                faqs
                            )
                            binding?.list?.setAdapter(adapter)
                            // A fresh listener on each load starts with no group recorded as
                            // expanded.
                            binding?.list?.setOnGroupExpandListener(GroupExpandListener(this@ListItem))
                            binding?.flag = true

                        } else {
                            binding?.flag = false
                        }

                    }
                }

                override fun onError(throwable: Throwable) {
                    binding?.swipeRefresh?.isRefreshing = false
                    DialogUtils.showMessage(
                        activity,
                        throwable.message
                    )
                    binding?.flag = false
                    binding?.text = throwable.message
                }

                override fun onStart() {
                    DialogUtils.showLoading(activity)
                }
            })
    }

    /**
     * Runs on every scroll callback and recomputes the swipe state from the list itself, not from
     * the positions it is given.
     */
    private class ScrollListener(private val binding: ExpandableListBinding) : AbsListView.OnScrollListener {
        override fun onScrollStateChanged(absListView: AbsListView, i: Int) {}
        override fun onScroll(
            absListView: AbsListView,
            firstVisibleItem: Int,
            visibleItemCount: Int,
            totalItemCount: Int
        ) {
            // Pull-to-refresh is only allowed while the list is at its first item
            val enable =
                binding.list != null && binding.list.childCount > 0 && binding.list.firstVisiblePosition == 0
            // An empty list with no children also disables the gesture; only swipeRefresh's
            // enabled state changes here.
            binding.swipeRefresh.isEnabled = enable
        }
    }

    // Keeps a single group expanded at a time
    private class GroupExpandListener(listItem: ListItem) :
        ExpandableListView.OnGroupExpandListener {
        private var lastExpandedGroup = -1
        private val listItem: ListItem = listItem

        /**
         * Expanding group 2 first just records 2; expanding group 5 then collapses 2 and records
         * 5; re-expanding the recorded group collapses nothing.
         */
        override fun onGroupExpand(groupPosition: Int) {
            if (lastExpandedGroup != -1 && groupPosition != lastExpandedGroup) {
                listItem.binding?.list?.collapseGroup(lastExpandedGroup)
            }
            lastExpandedGroup = groupPosition
        }
    }
}
