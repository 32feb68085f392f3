/*
 * RecyclerView adapter for the vehicles in a packages bottom sheet, and also the click handler
 * that each row's layout calls. setPackages swaps in a list and redraws all rows; each bound row
 * gets its vehicle and this adapter as its handler. A tap sends one request for that vehicle's oil
 * link through RequestExecutor on the given scope. The shimmer shows while the request runs; on
 * success the link opens in the browser, otherwise the server or error message is shown.
 */
package app.ui.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding3.ShimmerListBinding4
import app.databinding3.VehiclePackageBuyBinding
import app.http.ApiRequests
import ir.valvilix.data.model.VehiclePakeageBuy
import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.data.remote.api.model.response.Oil
import ir.valvilix.data.remote.api.model.response.RequestExecutor
import ir.valvilix.resources.view.util.BottomSheetAlertDialog
import ir.valvilix.resources.view.util.BrowserLauncher
import ir.valvilix.resources.view.util.DialogUtils
import kotlinx.coroutines.CoroutineScope
import request.RequestCallback

/**
 * The vehicles of the packages sheet. Tapping a vehicle asks the server for its oil-service link,
 * which opens in the browser and closes the sheet.
 */
class ItemClickListener(
    private val activity: FragmentActivity,
    private val listBinding: ShimmerListBinding4?,
    private val dialog: BottomSheetAlertDialog,
    private val scope: CoroutineScope
) : RecyclerView.Adapter<ItemClickListener.PackageViewHolder>(), ba.ItemClickListener {

    private var packages: MutableList<VehiclePakeageBuy> = ArrayList()

    fun setPackages(packages: MutableList<VehiclePakeageBuy>) {
        // Keeps the caller's list itself, not a copy, so later changes to it appear after the next
        // notify.
        this.packages = packages
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackageViewHolder =
        PackageViewHolder(VehiclePackageBuyBinding.inflate(LayoutInflater.from(activity), parent, false))

    override fun onBindViewHolder(holder: PackageViewHolder, position: Int) {
        // Each row gets its package and this adapter as its click handler, so a click in its
        // layout reaches onItemClick.
        holder.binding.setVehiclePackage(packages[position])
        holder.binding.setClickHandler(this)
    }

    override fun getItemCount(): Int = packages.size

    override fun onItemClick(view: View, vehiclePackage: VehiclePakeageBuy) {
        // Each tap builds its own executor and request; nothing here stops a second tap while one
        // is still running.
        RequestExecutor<BaseResponse<Oil>>(activity, scope)
            .addListener(object : RequestCallback<BaseResponse<Oil>> {
                override fun onStart() {
                    listBinding?.shimmerList?.showShimmer()
                }

                override fun onSuccess(response: BaseResponse<Oil>) {
                    listBinding?.shimmerList?.hideShimmer()
                    response.result?.Link?.let { BrowserLauncher.openInBrowser(activity, it) }
                    // The sheet closes on any success, even when the response has no link and
                    // nothing opens.
                    dialog.dismiss()
                }

                override fun onFailure(response: BaseResponse<Oil>) {
                    listBinding?.shimmerList?.hideShimmer()
                    // On failure or error the sheet stays open; a null listBinding skips the
                    // shimmer calls.
                    DialogUtils.showMessage(activity, response.message)
                }

                override fun onError(throwable: Throwable) {
                    listBinding?.shimmerList?.hideShimmer()
                    DialogUtils.showMessage(activity, throwable.message)
                }
            })
            .addRequest(ApiRequests.fetchOil(vehiclePackage.VehicaleID))
            .executeWithOriginalResponse()
    }

    class PackageViewHolder(val binding: VehiclePackageBuyBinding) : RecyclerView.ViewHolder(binding.root)
}
