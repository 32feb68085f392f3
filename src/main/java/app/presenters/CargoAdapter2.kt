/*
 * Binds cargo rows and opens cargo details and notices in bottom sheets. bindItem copies
 * sourceCityName into each cargo and gives the layout both the cargo and this adapter as
 * detailViewModel. It also picks the row icon from isReturn. showDetails throttles clicks and then
 * passes the cargo as a parcelable argument to one reused VirtualPermitCargoSheet. showCargoDialog
 * and toggleDialog build alert bottom sheets whose image and text depend on whether the cargo is a
 * return.
 */
package app.presenters

import android.os.Bundle
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.adapter.BaseListAdapter
import app.databinding.CargoSummaryBindingBase
import parcel.ParcelUtils
import app.permit2.VirtualPermitCargoSheet
import app.res.ItemDrawables
import app.res.LayoutIds
import app.res.StringRes2
import app.ui.BaseDataBindingFragment
import ir.valvilix.data.local.db.to.Cargo
import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.data.remote.api.model.response.RequestExecutor
import ir.valvilix.icapp.model.VirtualPermit
import ir.valvilix.resources.view.util.BottomSheetAlertDialog
import ir.valvilix.resources.view.util.ImageType
import shared.res.DrawableIds
import shared.res.StringIds

class CargoAdapter2(
    private val activity: FragmentActivity,
    val cargoes: ArrayList<Cargo>,
    private val fragment: BaseDataBindingFragment<*, *>
) : BaseListAdapter<Cargo, CargoSummaryBindingBase>(activity, cargoes) {

    /**
     * Starts at construction time, so a click within clickDelay of creating the adapter is also
     * ignored.
     */
    private var lastClickTime = System.currentTimeMillis()
    private val clickDelay: Long = 300

    private val executor = RequestExecutor<BaseResponse<VirtualPermit>>(context, fragment.lifecycleScope)
    /**
     * One Bundle is shared by every showDetails call and is cleared before each use.
     */
    private val args = Bundle()
    /**
     * One sheet instance is reused for every cargo, with its arguments replaced on each show.
     */
    val bottomSheet = VirtualPermitCargoSheet()
    private var dialog: BottomSheetAlertDialog.Builder? = null

    override fun getLayoutId(position: Int): Int = LayoutIds.list_item_virtual_permit_cargo

    /**
     * Picks the return or origin image, title and subtitle from cargo.isReturn, keeps the builder
     * in dialog and shows it.
     */
    fun showCargoDialog(cargo: Cargo) {
        dialog = BottomSheetAlertDialog.Builder(context)
            .setImage(ImageType.Drawable.value, if (cargo.isReturn) DrawableIds.img_return_cargo else DrawableIds.img_origin_cargo, null)
            .setSubtitle(context.getString(if (cargo.isReturn) StringRes2.return_cargo_subtitle else StringRes2.origin_cargo_subtitle))
            .setTitle(context.getString(if (cargo.isReturn) StringRes2.return_cargo_title else StringRes2.origin_cargo_title))

        dialog!!.show2()
    }

    override fun bindItem(listItemVirtualPermitCargoBinding: CargoSummaryBindingBase, position: Int) {
        // Mutates the item, so sourceCityName must be set before binding to reach each cargo.
        getItem(position).sourceCityName = sourceCityName

        listItemVirtualPermitCargoBinding.cargo = getItem(position);
        listItemVirtualPermitCargoBinding.detailViewModel = this;

        // Sets the icon on every bind in both branches, so a reused row never keeps the other
        // cargo kind's icon.
        if (getItem(position).isReturn) {
            listItemVirtualPermitCargoBinding.icon.setImageDrawable(
                AppCompatResources.getDrawable(
                    context, ItemDrawables.ic_return_cargo
                )
            )
        } else {
            listItemVirtualPermitCargoBinding.icon.setImageDrawable(
                AppCompatResources.getDrawable(
                    context, ItemDrawables.ic_origin_cargo
                )
            )
        }
    }

    var sourceCityName: String = ""

    /**
     * Example with clickDelay 300: clicks at 1000 and 1200 ms give a gap of 200, so the second is
     * dropped and lastClickTime stays at 1000.
     */
    fun showDetails(cargo: Cargo) {
        val clickTime = System.currentTimeMillis()

        // Ignore clicks that arrive within clickDelay of the previous one.
        if ((clickTime - lastClickTime) < clickDelay) return
        else lastClickTime = clickTime

        // Removes the previous cargo before the new one is stored under the same key.
        args.clear()

        args.putParcelable(context.getString(StringRes2.arg_cargo), ParcelUtils.toParcelable(cargo))
        bottomSheet.arguments = args
        bottomSheet.show(activity.supportFragmentManager, bottomSheet.tag)
    }

    /**
     * Builds a new notice dialog on each call, then shows it unless it reports that it is already
     * showing, in which case it dismisses it.
     */
    fun toggleDialog() {
        val dialog = BottomSheetAlertDialog.Builder(context)
            .setSubtitle(context.getString(StringIds.cargo_notice_subtitle))
            .setTitle(context.getString(StringRes2.cargo_notice_title))
            .build()

        if (!dialog.isShowing) dialog.show()
        else dialog.dismiss()
    }
}
