/*
 * Backs the saloon's cargo detail sheet: it reads the cargo from the dialog's arguments and, on
 * delete or select, updates the adapter's favorites before it dismisses the dialog.
 */
package ui.bottomsheet

import android.os.Parcelable
import app.dialog.CargoDetailDialog
import app.presenters.VirtualSaloonAdapter
import app.res.AppStrings
import ir.valvilix.data.local.db.to.Cargo
import ir.valvilix.data.local.db.to.VirtualSaloonCargo
import org.parceler.Parcels

/**
 * Presenter of the virtual saloon's cargo detail sheet: shows the cargo that VirtualSaloonAdapter
 * put in the sheet's arguments, and closes the sheet, with or without giving the cargo a priority.
 */
class VirtualSaloonCargoDetailVM(
    private val dialog: CargoDetailDialog,
    private val adapter: VirtualSaloonAdapter<Cargo>
) {
    /**
     * The cargo is unwrapped afresh on each read. It is null when the dialog has no arguments or
     * nothing is stored under the key.
     */
    val cargo: VirtualSaloonCargo?
        get() = dialog.arguments?.getParcelable<Parcelable>(dialog.getString(AppStrings.cargoArgumentKey))
            ?.let { Parcels.unwrap<VirtualSaloonCargo>(it) }

    fun hideSheet() {
        dialog.dismiss()
    }

    /**
     * The adapter changes before the dismiss, so the list is already updated as the sheet closes.
     */
    fun onCargoDeleted(cargo: VirtualSaloonCargo) {
        adapter.removeFavorite(cargo)
        hideSheet()
    }

    fun onCargoSelected(cargo: VirtualSaloonCargo) {
        adapter.addFavorite(cargo)
        hideSheet()
    }
}
