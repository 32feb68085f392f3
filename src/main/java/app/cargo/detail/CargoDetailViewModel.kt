/*
 * The sheet's actions call hide, hideAndRemove or hideAndSelect, and the last two update the
 * favourites through CargoListener before the sheet is dismissed. cargo is rebuilt on every read,
 * so a field obtained once does not follow later arguments. It holds null when the sheet has no
 * arguments or nothing under ARG_CARGO.
 */
package app.cargo.detail

import android.widget.FrameLayout
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import app.presenters.CargoListener
import app.res.StringRes2
import cargo.ui.CargoDetailSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ir.valvilix.data.local.db.to.Cargo
import ir.valvilix.data.local.db.to.SaloonCargo
import parcel.ParcelUtils

/**
 * Presenter of the saloon cargo detail sheet: shows the cargo that CargoListener put in the sheet's
 * arguments, and closes the sheet, with or without marking the cargo as a favourite.
 */
class CargoDetailViewModel(
    private val fragmentActivity: FragmentActivity,
    private val sheet: CargoDetailSheet,
    private val cargoListener: CargoListener<Cargo>
) {
    /** Read from the arguments at each bind, since CargoListener reuses one sheet for every cargo. */
    val cargo: ObservableField<SaloonCargo>
        get() = ObservableField<SaloonCargo>(
            sheet.arguments?.getParcelable<android.os.Parcelable>(fragmentActivity.getString(StringRes2.ARG_CARGO))
                ?.let { ParcelUtils.unwrap<SaloonCargo>(it) })

    /**
     * Null until setBehavior runs; getBehavior hands back the same object.
     */
    private var behavior: BottomSheetBehavior<FrameLayout>? = null

    fun setBehavior(behavior: BottomSheetBehavior<FrameLayout>) {
        this.behavior = behavior
    }

    fun getBehavior(): BottomSheetBehavior<FrameLayout>? = behavior

    /**
     * Dismisses the sheet without touching the favourites.
     */
    fun hide() {
        sheet.dismiss()
    }

    fun hideAndRemove(saloonCargo: SaloonCargo) {
        // The favourite is removed before the sheet is dismissed.
        cargoListener.removeFavorite(saloonCargo)
        hide()
    }

    fun hideAndSelect(saloonCargo: SaloonCargo) {
        // Follows the same order as hideAndRemove: the favourite is added first, then the sheet is
        // dismissed.
        cargoListener.addFavorite(saloonCargo)
        hide()
    }
}
