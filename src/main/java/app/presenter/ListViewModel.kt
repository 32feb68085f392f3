/*
 * Drives a swipe-refreshable list of extra services and the actions behind its rows. bind is the
 * entry point: it stores the view binding, attaches the shared adapter to the list, registers
 * itself as the swipe listener and starts the first fetchMoreServices load. The results of that
 * load come back through the RequestCallback methods of this same class. Row picks arrive in
 * onPositionSelected and lead to fragment navigation, a fixed info message, a tire inquiry
 * request, or a package bottom sheet that runs its own request. The callbacks dereference binding
 * with !!, so they expect bind to have run first.
 */
package app.presenter

import android.content.DialogInterface
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.BaseActivity
import app.databinding3.ShimmerListBinding2
import app.databinding3.ShimmerListBinding4
import app.http.ApiRequests
import app.ui.BaseDataBindingFragment
import app.ui.info.PlainFragment
import app.ui.options.OptionsFragment
import app.ui.services.ServicesFragment
import app.ui.settings.ItemClickListener
import app.ui.settings.MoreServicesAdapter
import app.ui.settings.OnPositionSelectedListener
import app.collections.ListUtils
import ir.valvilix.data.model.VehiclePakeageBuy
import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.data.remote.api.model.response.MoreServices
import ir.valvilix.data.remote.api.model.response.RequestExecutor
import ir.valvilix.resources.view.util.BottomSheetAlertDialog
import ir.valvilix.resources.view.util.DialogUtils
import app.callback.RequestCallback
import app.resources.AnimationIds
import app.shared.StringRes2
import app.binding.BindingCallback

class ListViewModel(val fragment: BaseDataBindingFragment<*, *>) : BaseActivity(
    fragment?.activity
), BindingCallback<ShimmerListBinding2?>, SwipeRefreshLayout.OnRefreshListener,
    RequestCallback<BaseResponse<List<MoreServices>>>, OnPositionSelectedListener {

    private var services: List<MoreServices>? = null
    private var binding: ShimmerListBinding2? = null
    var dialogBinding: ShimmerListBinding4? = null
    /**
     * One executor for the services list, reused by every loadServices call; it is given the
     * fragment's lifecycleScope.
     */
    private var requestExecutor: RequestExecutor<BaseResponse<List<MoreServices>>>? =
        RequestExecutor(activity, fragment!!.lifecycleScope)
    private var swipeRefresh: SwipeRefreshLayout? = null
    private var loaded: Boolean? = false
    /**
     * Starts with an empty list; onSuccess refills it through getItems.
     */
    private val adapter: MoreServicesAdapter = MoreServicesAdapter(
        activity,
        ArrayList(),
        fragment!!, this
    )
    override fun onCreated() {}

    private fun setupRecycler() {
        binding?.shimmerList?.setLayoutManager(LinearLayoutManager(activity, RecyclerView.VERTICAL, false))
        binding?.shimmerList?.setAdapter(adapter)
    }

    override fun onRefreshing() {
        binding!!.shimmerList.showShimmer()
    }

    /**
     * Positions 1 to 7 map to actions; 3 and 7 show the same fixed info message, and any other
     * position does nothing.
     */
    override fun onPositionSelected(position: Int) {
        when (position) {
            1 -> {
                fragment!!.addFragmentOptionalStack(ServicesFragment(), true)
            }
            2 -> {
                fragment!!.addFragmentWithAnimationOnly(OptionsFragment(), AnimationIds.enter, AnimationIds.exit)
            }
            3 -> {
                DialogUtils.instance.showInfoMessage(activity, "به زودی راه اندازی میشود")
            }

            4 -> {
                inquireTire()
            }
            5 -> {
                fragment!!.addFragmentWithAnimationOnly(
                    PlainFragment(),
                    AnimationIds.enter,
                    AnimationIds.exit
                )
            }
            6 -> {
                showPurchaseDialog()
            }

            7 -> {
                DialogUtils.instance.showInfoMessage(activity, "به زودی راه اندازی میشود")
            }
        }
    }

    override fun onError(error: Throwable?) {
        swipeRefresh?.isRefreshing = false
        binding!!.shimmerList.hideShimmer()
        DialogUtils.instance.showMessage(activity, error?.message)
    }

    /**
     * Swipe-to-refresh reloads the list through the same executor and callbacks as the first load.
     */
    override fun onRefresh() {
        loadServices()
    }

    // Shows the packages dialog and loads the packages into it.
    fun showPurchaseDialog() {
        // A new binding is inflated on each call and replaces dialogBinding, which the request
        // callbacks below read when they fire.
        dialogBinding = ShimmerListBinding4.inflate(
            LayoutInflater.from(activity),
            null, false
        )
        val dialog = BottomSheetAlertDialog.Builder(activity)
            .setTitle(getString(StringRes2.packagesTitle))
            .setCustomView(dialogBinding!!.root)
            .setNegativeButton(
                getString(StringRes2.close), this::dismissDialog
            )
            .build()
        if (!dialog.isShowing) {
            dialog.show()
        }
        // A separate executor per dialog, so the package request reports to this anonymous
        // callback rather than to the class's own services callbacks. Each of its events only
        // toggles the shimmer in the dialog list, except onSuccess, which fills the list first.
        RequestExecutor<BaseResponse<List<VehiclePakeageBuy>>>(
            activity,
            fragment!!.lifecycleScope
        )
            .addListener(object : RequestCallback<BaseResponse<List<VehiclePakeageBuy>>> {
                override fun onLoadFailed(data: BaseResponse<List<VehiclePakeageBuy>>?) {
                    dialogBinding!!.shimmerList.hideShimmer()
                }

                override fun onSuccess(data: BaseResponse<List<VehiclePakeageBuy>>?) {
                    showPackages(data!!.result, dialogBinding, dialog)
                    dialogBinding!!.shimmerList.hideShimmer()
                }

                override fun onRefreshing() {
                    dialogBinding!!.shimmerList.showShimmer()
                }

                override fun onError(error: Throwable?) {
                    dialogBinding!!.shimmerList.hideShimmer()
                }

            })
            .addRequest(
                ApiRequests.fetchVehiclePackages()
            ).executeWithOriginalResponse()
    }

    private fun submitRequest(url: String) {
        // Runs a single request for the given url and reports only through dialogs: a loading view
        // while it runs, the server message on success or failure, and the throwable's message on
        // error.
        RequestExecutor<BaseResponse<Any>>(fragment!!.activity, fragment.lifecycleScope).addListener(object :
            RequestCallback<BaseResponse<Any>> {
            override fun onLoadFailed(data: BaseResponse<Any>?) {
               DialogUtils.instance.showMessage(fragment.activity,data?.message)
            }

            override fun onSuccess(data: BaseResponse<Any>?) {
                DialogUtils.instance.showInfoMessage(fragment.activity,data?.message)
            }

            override fun onRefreshing() {
                DialogUtils.instance.addLoadingViewToActivity(fragment.activity)
            }

            override fun onError(error: Throwable?) {
                DialogUtils.instance.showMessage(fragment.activity,error?.message)
            }

        })?.addRequest(ApiRequests.submitLink(url))
           ?.executeWithOriginalResponse()
    }
    /**
     * Fills the dialog's list with the packages; ItemClickListener serves as the adapter and also
     * gets the dialog and the scope. When the fragment has no activity, the adapter is null and
     * the list is given a null adapter.
     */
    fun showPackages(
        data: List<VehiclePakeageBuy>,
        listBinding: ShimmerListBinding4?,
        cappAlertDialog: BottomSheetAlertDialog) {
        val packagesAdapter = fragment?.activity?.let {
            ItemClickListener(it, listBinding, cappAlertDialog, fragment.lifecycleScope)
        }
        packagesAdapter?.setPackages(ListUtils.toMutableList(data))
        listBinding?.shimmerList?.setLayoutManager(LinearLayoutManager(fragment.context,
            RecyclerView.VERTICAL,
            false))
        listBinding?.shimmerList?.setAdapter(packagesAdapter)
    }
    fun inquireTire(){
        // The base comes from the app.baseUrl system property, falling back to a built-in default
        // that ends in a slash, so with a base of X/ the request goes to X/services/InquiryTire.
        submitRequest(System.getProperty("app.baseUrl", "https://service.example/service/api/") + "services/InquiryTire")

    }
    /**
     * Matches the button listener signature so it can be passed as this::dismissDialog.
     */
    private fun dismissDialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    /**
     * Order matters: binding must be stored before setupRecycler and the swipe lookup use it, and
     * loading starts only after the listener and adapter are in place.
     */
    override fun bind(viewBinding: ShimmerListBinding2?) {
        binding = viewBinding
        setupRecycler()
        swipeRefresh = binding?.swipeRefresh
        swipeRefresh?.setOnRefreshListener(this)
        loadServices()
    }

    private fun loadServices() {
        requestExecutor?.addListener(this)
            ?.addRequest(ApiRequests.fetchMoreServices())!!
            .executeWithOriginalResponse()
    }

    /**
     * Server-side failure: stop the spinner, show the returned message and hide the shimmer.
     */
    override fun onLoadFailed(data: BaseResponse<List<MoreServices>>?) {
        swipeRefresh?.isRefreshing = false
        DialogUtils.instance.showMessage(activity, data?.message)
        binding!!.shimmerList.hideShimmer()
    }

    override fun onSuccess(data: BaseResponse<List<MoreServices>>?) {
        binding!!.shimmerList.hideShimmer()
        services = data?.result
        swipeRefresh?.isRefreshing = false
        // Clear then addAll, rather than addAll alone, so a refresh that returns 3 services after
        // an earlier 5 leaves 3 rows instead of 8; a null result adds nothing after the clear.
        adapter.getItems()?.clear()
        services?.let { adapter.getItems()?.addAll(it) }
        adapter.notifyDataSetChanged()
        loaded = true
    }
}
