/*
 * Shows a paginated list of the user's own adverts in a RecyclerView with a shimmer placeholder.
 * bind stores the binding and runs setupUi, which registers the event-bus observers, the adapter
 * and pull-to-refresh; it then creates the executor and starts the first load. loadData fetches
 * page 1 with this object as callback, and its onSuccess replaces the items and installs a scroll
 * listener. When the list reaches its bottom, loadNextPage asks requestPage for the next page,
 * whose own callback appends the results. The shared loading flag stops the scroll listener while
 * a request is marked as running.
 */
package adv.ui

import app.advert.AdvListAdapter
import android.app.Activity
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adv.binding.AdvListBinding2
import app.base.BaseActivity
import app.ui.BaseDataBindingFragment
import binder.BindingCallback
import callback.RequestCallback
import data.AdvApiProvider
import app.state.AdvEventBus
import fragments.AdvCreateFragment
import ir.valvilix.adv.model.Own_Adv
import ir.valvilix.adv.model.PaginateGetAdv
import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.data.remote.api.model.response.RequestExecutor
import ir.valvilix.resources.view.util.DialogUtils
import util.ListUtils

class OwnAdvListView(activity: Activity, private val mFragment: BaseDataBindingFragment<*, *>) :
    BaseActivity(activity),
    BindingCallback<AdvListBinding2>,
    RequestCallback<BaseResponse<Own_Adv>> {
    private var binding: AdvListBinding2? = null
    /**
     * Created in bind after setupUi has run; until then loadData sends nothing, because it checks
     * this for null.
     */
    private var executor: RequestExecutor<BaseResponse<Own_Adv>>? = null
    /**
     * Shared by the first-page load and every next-page request; its page index holds the last
     * page requested.
     */
    private var paginateRequest: PaginateGetAdv? = null
    private var adapter: AdvListAdapter? = null
    private var scrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Set by the start callbacks of both request paths and cleared by their success, failure and
     * error callbacks; the scroll listener reads it through isLoading.
     */
    private var loading = false
    private var lastPage = false


    fun getAdapter(): AdvListAdapter? {
        return adapter
    }

    fun setupUi() {
        // Every event reloads from page 1, since loadData resets the page index.
        AdvEventBus.refreshEvent().observe(mFragment) { bool ->
            if (bool == true) loadData()
        }
        AdvEventBus.reloadEvent().observe(mFragment) { bool ->
            if (bool == true) loadData()
        }
        AdvEventBus.updateEvent().observe(mFragment) { bool ->
            if (bool == true) loadData()
        }


        adapter = AdvListAdapter(getActivity(), mFragment)
        binding!!.shimmerList.setLayoutManager(
            LinearLayoutManager(
                getActivity(), RecyclerView.VERTICAL, false
            )
        )
        paginateRequest = PaginateGetAdv()

        binding!!.refreshLayout.setOnRefreshListener {
            paginateRequest!!.setPageIndex(1)
            loadData()
        }
    }

    /**
     * The server message is shown in the content container only when one is present; in every case
     * the shimmer and the refresh spinner stop and loading is cleared.
     */
    override fun onFailure(response: BaseResponse<Own_Adv>?) {
        if (response != null) {
            if (response.getMessage() != null) {
                binding!!.contentContainer.visibility = View.VISIBLE
                binding!!.shimmerList.visibility = View.GONE
                binding!!.titleView.setText(response.getMessage())
            }
        }
        binding!!.shimmerList.hideShimmer()
        loading = false
        binding!!.refreshLayout.setRefreshing(false)
    }

    override fun onSuccess(response: BaseResponse<Own_Adv>?) {

        loading = false

        if (response != null && response.getResult() != null) {
            if (response.getResult().getModel() != null) {
                // An empty model hides the list and shows the empty-state container, leaving the
                // current adapter items as they are.
                if (response.getResult().getModel()!!.isEmpty()) {
                    binding!!.shimmerList.visibility = View.GONE
                    binding!!.contentContainer.visibility = View.VISIBLE
                } else {
                    binding!!.shimmerList.visibility = View.VISIBLE
                    // The items are replaced rather than appended, which matches loadData
                    // resetting to page 1; requestPage later appends to these items with addAll.
                    adapter!!.setItems(
                        ListUtils.toMutableList(
                            response.getResult().getModel()!!
                        )
                    )
                    binding!!.shimmerList.setAdapter(adapter)
                    binding!!.contentContainer.visibility = View.GONE


                    // Each non-empty first-page load replaces the listener of the previous one.
                    addScrollListener(response.getResult())
                }
            }
        }
        // This runs for every response, including a null one, so the shimmer and the refresh
        // spinner always stop.
        binding!!.shimmerList.hideShimmer()
        binding!!.refreshLayout.setRefreshing(false)

    }

    /**
     * Removing the previous listener first keeps only one listener attached. Each new listener
     * captures this response's total page count, which bounds the loadNextPage calls it makes.
     */
    fun addScrollListener(OwnAdvlist: Own_Adv) {
        if (binding != null) {
            if (binding!!.shimmerList != null) {
                scrollListener?.let { binding!!.shimmerList.removeOnScrollListener(it) }
                scrollListener = object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)

                        // load the next page once the list can no longer scroll down
                        if (!isLoading() && !isLastPage()) {
                            // canScrollVertically(1) returns false once the list cannot move
                            // further down, that is, once the user has reached the bottom.
                            if (!recyclerView.canScrollVertically(1)) {
                                loadNextPage(OwnAdvlist.getTotalPages())
                            }
                        }
                    }
                }
                binding!!.shimmerList.addOnScrollListener(scrollListener!!)
            }
        }
    }


    fun getBinding(): AdvListBinding2? {
        return binding
    }

    fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    /**
     * Only the event-bus observers are removed here, so that later events no longer trigger loads
     * for this fragment.
     */
    override fun onDestroy() {
        AdvEventBus.refreshEvent().removeObservers(mFragment)
        AdvEventBus.reloadEvent().removeObservers(mFragment)
        AdvEventBus.updateEvent().removeObservers(mFragment)
    }

    /**
     * Shows the shimmer and marks loading, so no next page is requested by the scroll listener
     * while this flag stays set.
     */
    override fun onStart() {
        binding!!.shimmerList.showShimmer()
        binding!!.contentContainer.visibility = View.GONE
        loading = true
    }

    fun isLastPage(): Boolean {
        return lastPage
    }

    fun isLoading(): Boolean {
        return loading
    }

    /**
     * Unlike onFailure, an error also hides the list and shows the message in a dialog.
     */
    override fun onError(e: Throwable?) {
        if (e != null) {
            if (e.message != null) {
                DialogUtils.showMessage(
                    getActivity(),
                    e.message
                )
                binding!!.contentContainer.visibility = View.VISIBLE
                binding!!.titleView.setText(e.message)
            }
        }
        binding!!.shimmerList.hideShimmer()
        binding!!.shimmerList.visibility = View.GONE
        loading = false
        binding!!.refreshLayout.setRefreshing(false)
    }

    fun onOpenClick(view: View) {
        this.mFragment.addFragmentOptionalStack(AdvCreateFragment(), true)
    }

    fun loadData() {
        // The observers load only on true, so resetting all three flags to false keeps the same
        // event from triggering another load.
        AdvEventBus.refreshEvent().setValue(false)
        AdvEventBus.reloadEvent().setValue(false)
        AdvEventBus.updateEvent().setValue(false)

        // A full load always starts from the first page, since its result replaces all items.
        paginateRequest?.setPageIndex(1)

        // This object is the listener, so its onStart, onSuccess, onFailure and onError drive the
        // first-page UI.
        if (executor != null) executor!!.addRequest(AdvApiProvider.getOwnAdvs(paginateRequest!!))
            ?.addListener(this)
            ?.executeWithOriginalResponse()
    }

    /**
     * The index is incremented before the range check. With index 2 and totalPages 3 it becomes 3
     * and page 3 is fetched. At the next bottom hit it becomes 4, and no request is sent.
     */
    fun loadNextPage(totalPages: Int) {
        var pageIndex: Int = paginateRequest!!.getPageIndex()
        paginateRequest!!.setPageIndex(++pageIndex)
        if (totalPages >= pageIndex) requestPage(paginateRequest!!)
    }

    /**
     * A separate callback is used so that a page's result is appended to the list instead of
     * replacing it as onSuccess does.
     */
    fun requestPage(paginateGetAdv: PaginateGetAdv) {
        binding!!.progressBar.visibility = View.VISIBLE
        executor!!
            .addRequest(AdvApiProvider.getOwnAdvs(paginateGetAdv))
            .addListener(object : RequestCallback<BaseResponse<Own_Adv>> {

                override fun onFailure(response: BaseResponse<Own_Adv>?) {
                    DialogUtils.showMessage(getActivity(), response!!.getMessage())
                    // Stepping the index back lets the next bottom scroll request the same page
                    // again.
                    paginateGetAdv.setPageIndex(paginateGetAdv.getPageIndex() - 1)
                    this@OwnAdvListView.getBinding()!!.progressBar.visibility = View.GONE
                    this@OwnAdvListView.setLoading(false)
                }

                override fun onStart() {
                    this@OwnAdvListView.setLoading(true)

                }

                override fun onError(e: Throwable?) {
                    DialogUtils.showMessage(getActivity(), e!!.message)
                    paginateGetAdv.setPageIndex(paginateGetAdv.getPageIndex() - 1)
                    this@OwnAdvListView.getBinding()!!.progressBar.visibility = View.GONE
                    this@OwnAdvListView.setLoading(false)
                }

                override fun onSuccess(response: BaseResponse<Own_Adv>?) {
                    val model = response!!.getResult().getModel()
                    if (model != null) {
                        // After addAll the item count includes the new page. With 10 items and 5
                        // appended, the count is 15 and the range inserted below starts at 15 - 5
                        // = 10 with length 5.
                        this@OwnAdvListView.getAdapter()!!.getItems().addAll(model)
                    }
                    this@OwnAdvListView.setLoading(false)

                    // The appended page is signalled as one range at the end of the list.
                    this@OwnAdvListView.getAdapter()!!.notifyItemRangeInserted(getAdapter()!!.getItemCount() - (model?.size ?: 0), model?.size ?: 0)

                    this@OwnAdvListView.getBinding()!!.progressBar.visibility = View.GONE
                }
            })
            .executeWithOriginalResponse()
    }

    /**
     * The order matters: setupUi creates paginateRequest, which loadData dereferences, and the
     * executor must exist before loadData or no request is sent.
     */
    override fun bind(binding: AdvListBinding2?) {
        this.binding = binding
        this.binding!!.setPresenter(this)
        setupUi()
        executor = RequestExecutor(
            getActivity(),
            mFragment.lifecycleScope
        )
        loadData()
    }
}
