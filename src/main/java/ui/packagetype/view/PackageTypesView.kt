/*
 * Loads the list of package types into a shimmer RecyclerView and reloads it on swipe-to-refresh.
 * bindViews must be called first: it fills the lateinit view fields, registers this object as
 * callback and the package-types request on the executor, and starts the first load. Later loads
 * from onRefresh rerun the same executor. Every result or error callback hides the shimmer and
 * clears the refresh spinner, while onRequestStart shows the shimmer.
 */
package ui.packagetype.view

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import network.api.ApiRepository
import app.base.BaseActivity
import binding.BindingCallback
import collections.ListUtils
import com.todkars.shimmer.ShimmerRecyclerView
import app.databinding.ShimmerListBinding3
import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.data.remote.api.model.response.RequestExecutor
import ir.valvilix.icapp.model.PackageType
import ir.valvilix.resources.view.util.DialogUtils
import app.presenters.PackageTypeListener
import request.RequestCallback
import app.ui.BaseDataBindingFragment
import app.util.StringUtils

class PackageTypesView(
    activity: FragmentActivity,
    private val fragment: BaseDataBindingFragment<*, *>
) :
    BaseActivity(activity), BindingCallback<ShimmerListBinding3>, RequestCallback<BaseResponse<List<PackageType>>>, SwipeRefreshLayout.OnRefreshListener {

    private  lateinit var binding: ShimmerListBinding3
    private  lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private  lateinit var recyclerView: ShimmerRecyclerView
    private  lateinit var packageTypesAdapter: PackageTypeListener
    /**
     * Tied to the fragment's lifecycleScope, so requests run in that scope.
     */
    private var requestExecutor = RequestExecutor<BaseResponse<List<PackageType>>>(activity, fragment.lifecycleScope)


    override fun release() {

    }

    fun bindViews(fragmentPackageTypesBinding: ShimmerListBinding3) {
        binding = fragmentPackageTypesBinding
        swipeRefreshLayout = fragmentPackageTypesBinding.swipeRefresh
        recyclerView = fragmentPackageTypesBinding.shimmerList
        // Exposes this object to the layout's bindings as viewModel.
        fragmentPackageTypesBinding.viewModel = this
        recyclerView.layoutManager = LinearLayoutManager(activity)
        swipeRefreshLayout.setOnRefreshListener(this)
        // The listener and request are added only here, once per bindViews call; loadPackageTypes
        // just executes what was added.
        requestExecutor.addListener(this)
                .addRequest(ApiRepository.instance.packageTypes)
        loadPackageTypes()
    }
    fun loadPackageTypes() {
        requestExecutor.executeWithOriginalResponse()
    }

    override fun onRequestStart() {
        binding.shimmerList.showShimmer()
    }

    override fun onError(throwable: Throwable) {
        swipeRefreshLayout.isRefreshing = false
        binding.shimmerList.hideShimmer()
        DialogUtils.showError(activity, throwable.message)
    }

    override fun onRefresh() {
        loadPackageTypes()
    }

    override fun onSuccess(packageTypeList: BaseResponse<List<PackageType>>) {
        binding.shimmerList.hideShimmer()
        if (StringUtils.isNotEmpty(packageTypeList.result)) {
            // A new adapter is built for each non-empty result and replaces the old one; an empty
            // result leaves the current list on screen.
            packageTypesAdapter = PackageTypeListener(activity, fragment)
            packageTypesAdapter.setItems(ListUtils.toMutableList(packageTypeList.result))
            recyclerView.adapter = packageTypesAdapter
        }
        // Cleared after both branches, so a refresh with an empty result still stops spinning.
        swipeRefreshLayout.isRefreshing = false
    }

    override fun showResponseError(packageTypeList: BaseResponse<List<PackageType>>) {
        swipeRefreshLayout.isRefreshing = false
        binding.shimmerList.hideShimmer()
        DialogUtils.showError(activity, packageTypeList.message)
    }

}
