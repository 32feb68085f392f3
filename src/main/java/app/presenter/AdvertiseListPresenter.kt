/*
 * Loads a company's advertisements into a searchable, swipe-refreshable list that grows page by
 * page as the user scrolls to the bottom. bind wires the views and listeners and starts the first
 * fetch. fetchAdvertises resets the shared request to page 1, and this presenter's own onStart,
 * onSuccess, onResponse and onError callbacks handle the result, with onSuccess replacing the
 * list. Paging goes through loadPageIfNeeded and fetchPage, which append to the same adapter list
 * through a separate executor and callback. The isLoading flag is set when a request starts and
 * cleared when it ends, so the scroll listener does not ask for a page while another is in flight.
 */
package app.presenter

import app.ui.settings.AdvertiseAdapter
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.databinding3.SearchListBinding
import app.http.ApiRequests
import app.ui.BaseDataBindingFragment
import app.ui.FragmentStackNavigator
import bindings.BindingCallback
import callbacks.RequestCallback
import ir.valvilix.data.model.GetCompanyADV
import ir.valvilix.data.remote.api.model.response.AdvertiseList
import ir.valvilix.data.remote.api.model.response.AdvertisePaginate
import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.data.remote.api.model.response.RequestExecutor
import ir.valvilix.resources.view.util.DialogUtils
import app.util.KeyboardUtils
import res.FragmentAdapterType

class AdvertiseListPresenter(mFragment: BaseDataBindingFragment<*, *>) : BaseActivity(mFragment.activity), BindingCallback<SearchListBinding>, RequestCallback<BaseResponse<AdvertisePaginate>> {
    private var advertiseList: List<AdvertiseList>? = null
    /**
     * Created once in init with an empty list; fetches replace or extend its data list in place
     * and then notify it.
     */
    private var adapter: AdvertiseAdapter?
    private var recyclerView: RecyclerView? = null
    /**
     * Set by bind; the request callbacks, onStart and the search helpers dereference it with !!,
     * so bind must run before any of them.
     */
    private var binding: SearchListBinding? = null
    val fragment: BaseDataBindingFragment<*, *> = mFragment
    /**
     * Is loading.
     *
     * @return the boolean
     */
    var isLoading = false
    /**
     * Is finished.
     *
     * @return the boolean
     */
    var isFinished = false
        private set
    /**
     * One request object is shared by search, refresh and paging, so the title carries
     * over between calls.
     */
    private val request: GetCompanyADV
    /**
     * Reused by every fetchAdvertises call; paging builds its own executor in fetchPage instead.
     */
    private val executor: RequestExecutor<BaseResponse<AdvertisePaginate>>?
    private var queryChanged = false
    /**
     * Kept so that the next successful first-page fetch can remove it before adding its
     * replacement.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null
    private val loadingHelper: FragmentStackNavigator

    init {
        loadingHelper = FragmentStackNavigator(FragmentAdapterType.container, mFragment.activity?.supportFragmentManager)
        request = GetCompanyADV()
        // Requests run in the fragment's lifecycleScope, so they are tied to the fragment's
        // lifecycle.
        executor = RequestExecutor(activity, mFragment.lifecycleScope)
        adapter = AdvertiseAdapter(activity, ArrayList())
    }

    /**
     * Must run after binding is set, because onStart, onResponse, onSuccess and onError
     * dereference recyclerView with !!.
     */
    fun bindViews() {
        recyclerView = binding?.recyclerView
    }

    override fun bind(b: SearchListBinding?) {
        binding = b
        binding!!.isLoading = false
        binding!!.listModel = this
        bindViews()
        // The adapter is attached before fetchAdvertises, so the first page has a RecyclerView to
        // show in.
        setupRecycler()
        // Refresh resends the current request, so it keeps the current title.
        binding!!.swipeLayout.setOnRefreshListener { refreshList(this) }
        fetchAdvertises()
        binding!!.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                if (queryChanged) {
                    // Clearing the search box, for example by deleting the last letter, drops the
                    // title filter and reloads page 1; other text changes wait for a submit.
                    if (newText!!.length == 0) {
                        request!!.title = ""
                        fetchAdvertises()
                    }
                }
                queryChanged = true
                return false
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                // The submitted text becomes the title, so later refreshes and pages keep this
                // filter until it is changed or cleared.
                request!!.title = query.toString()
                KeyboardUtils.hideKeyboard(fragment.view)
                fetchAdvertises()
                return true
            }
        })
    }

    override fun onResponse(response: BaseResponse<AdvertisePaginate>?) {
        binding!!.isLoading = false
        // Puts the response message into the binding's query field, stops the refresh spinner and
        // fades the list back in from the alpha 0 that onStart set.
        binding!!.query = response?.message
        binding!!.swipeLayout.isRefreshing = false
        recyclerView!!.animate().alpha(1f).setDuration(500).start()
    }

    override fun onSuccess(b: BaseResponse<AdvertisePaginate>?) {
        binding!!.swipeLayout.isRefreshing = false
        // An empty first page empties the list (a search with no match shows nothing) and returns
        // early. No scroll listener is added, and isLoading stays as onStart left it.
        if ((
                b != null && b.result != null &&
                    b.result!!.advertiseList?.size == 0
                )
        ) {
            binding!!.isLoading = false
            if (request.pageindex == 1) {
                adapter?.getDataList()?.clear()
                adapter?.notifyDataSetChanged()
            }
            return
        }
        // The list is cleared before this page is added, so each first-page fetch replaces the
        // shown data instead of extending it.
        isLoading = false
        binding!!.isLoading = true
        adapter?.getDataList()?.clear()
        advertiseList = if (b != null && b.result != null) {
            b.result!!.advertiseList
        } else {
            null
        }
        if (advertiseList != null) {
            adapter?.getDataList()?.addAll(advertiseList!!)
        }
        // The previous scroll listener is replaced on every successful fetch, so only one
        // listener can request the next page.
        scrollListener?.let { binding?.recyclerView?.removeOnScrollListener(it) }
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(1) is false at the bottom edge. totalPages comes from the
                // response b that this listener captured, so paging stops at the count reported
                // with the first page.
                if ((
                        !isLoading && !isFinished &&
                            !recyclerView.canScrollVertically(1)
                        )
                ) {
                    // load next page
                    loadPageIfNeeded(
                        b?.result!!.totalPages
                    )
                }
            }
        }
        binding?.recyclerView?.addOnScrollListener(scrollListener!!)
        adapter?.notifyDataSetChanged()
        recyclerView!!.animate().alpha(1f).setDuration(500).start()
    }

    fun setupRecycler() {
        binding?.recyclerView?.layoutManager = LinearLayoutManager(activity)
        binding?.recyclerView?.adapter = adapter
    }

    override fun onDetach() {}
    /**
     * Runs when a fetchAdvertises request starts: it blocks paging through isLoading, shows the
     * loading dialog and fades the list to alpha 0 over 500 ms. onResponse, onSuccess or onError
     * fade it back in.
     */
    override fun onStart() {
        isLoading = true
        DialogUtils.showLoading(activity)
        recyclerView!!.animate().alpha(0f).setDuration(500).start()
    }

    override fun onError(e: Throwable?) {
        binding!!.isLoading = false
        // A null throwable shows the generic error dialog, and a message goes to the binding's
        // query field. A throwable without a message shows nothing, but the spinner and fade are
        // still reset.
        if (e == null) {
            DialogUtils.showError(activity, null)
        } else if (e.message != null) {
            binding!!.query = e.message
        }
        binding!!.swipeLayout.isRefreshing = false
        recyclerView!!.animate().alpha(1f).setDuration(500).start()
    }

    fun showSearch(view: View) {
        // Acts only while emptyContainer is visible. It sets its alpha to 1, and 200 ms later
        // hideSearchBar hides it, collapses the search view and hides the keyboard.
        // Looper.myLooper()!! needs a thread with a Looper, such as the main thread.
        if (binding!!.emptyContainer.visibility == View.VISIBLE) {
            binding!!.emptyContainer.alpha = 1f
            Handler(Looper.myLooper()!!).postDelayed(
                {
                    hideSearchBar(this, view)
                },
                200
            )
        }
    }

    /**
     * Fetch advertises.
     */
    fun fetchAdvertises() {
        // Its answer replaces the list, so it asks for the first page.
        request.pageindex = 1
        // This presenter receives the callbacks, and the request carries the current title.
        executor?.addListener(this)?.addRequest(ApiRequests.fetchCompanyAdvertises(request))?.executeWithOriginalResponse()
    }

    /**
     * Load page if needed.
     *
     * @param totalPages the total pages
     */
    fun loadPageIfNeeded(totalPages: Int) {
        // The page index advances even when no fetch follows. Example: with totalPages 3 and
        // pageindex 2, nextPage is 3 and page 3 is fetched; at pageindex 3 it becomes 4 and
        // nothing is fetched.
        val nextPage = request!!.pageindex + 1
        request.pageindex = (nextPage)
        if (totalPages >= nextPage) {
            fetchPage(request)
        }
    }

    /**
     * Fetch page.
     *
     * @param getCompanyADV the get company adv
     */
    fun fetchPage(getCompanyADV: GetCompanyADV) {
        binding!!.progressBar.visibility = View.VISIBLE
        // A fresh executor per page keeps these callbacks apart from the presenter's own, so a
        // page appends to the list instead of replacing it.
        val executor: RequestExecutor<BaseResponse<AdvertisePaginate>> = RequestExecutor<BaseResponse<AdvertisePaginate>>(activity, fragment.lifecycleScope)
        executor.addRequest(ApiRequests.fetchCompanyAdvertises(getCompanyADV)).addListener(
            object : RequestCallback<BaseResponse<AdvertisePaginate>> {
                override fun onResponse(response: BaseResponse<AdvertisePaginate>?) {
                    DialogUtils.showError(activity, response?.message)
                    binding!!.progressBar.visibility = View.GONE
                    isLoading = false
                }

                override fun onSuccess(response: BaseResponse<AdvertisePaginate>?) {
                    val result = response?.result
                    // Appends the page after the items already shown, keeping earlier pages.
                    adapter!!.getDataList().addAll(result!!.advertiseList)
                    isLoading = false
                    adapter!!.notifyDataSetChanged()
                    binding!!.progressBar.visibility = View.GONE
                }

                override fun onStart() {
                    isLoading = true
                }

                override fun onError(e: Throwable?) {
                    // Undoes the increment from loadPageIfNeeded, so the next scroll to the bottom
                    // asks for the same page again.
                    getCompanyADV.pageindex -= 1
                    if (e != null && e.message != null) {
                        DialogUtils.showError(activity, e.message)
                    }
                    binding!!.progressBar.visibility = View.GONE
                    isLoading = false
                }
            }
        ).executeWithOriginalResponse()
    }
    fun hideSearch(view: View) {
        // Acts only while emptyContainer is gone. It sets its alpha to 0, and 200 ms later
        // showSearchBar makes it visible, fades it in over 1000 ms, expands and focuses the search
        // view and shows the keyboard.
        if (binding!!.emptyContainer.visibility == View.GONE) {
            binding!!.emptyContainer.alpha = 0f
            Handler(Looper.myLooper()!!).postDelayed(
                {
                    showSearchBar(this, view)
                },
                200
            )
        }
    }

    /**
     * These helpers take the presenter explicitly and dereference its binding with !!, so bind
     * must have run first.
     */
    companion object {
        private fun showSearchBar(alphaList: AdvertiseListPresenter, view: View) {
            alphaList.binding!!.emptyContainer
                .visibility = View.VISIBLE
            alphaList.binding!!.emptyContainer
                .animate()
                .alpha(1f)
                .setDuration(1000)
                .start()
            alphaList.binding!!.searchView.requestFocus()
            alphaList.binding!!.searchView.onActionViewExpanded()
            alphaList.binding!!.searchView
                .focusSearch(
                    view,
                    View.FOCUS_BACKWARD
                )
            DialogUtils.showKeyboard(view)
        }

        private fun hideSearchBar(alphaList: AdvertiseListPresenter, view: View) {
            alphaList.binding!!.emptyContainer
                .visibility = View.GONE
            alphaList.binding!!.emptyContainer
                .animate()
                .alpha(0f)
                .setDuration(1000)
                .start()
            alphaList.binding!!.searchView.requestFocus()
            alphaList.binding!!.searchView.onActionViewCollapsed()
            KeyboardUtils.hideKeyboard(view)
        }

        private fun refreshList(alphaList: AdvertiseListPresenter) {
            alphaList.fetchAdvertises()
        }
    }
}
