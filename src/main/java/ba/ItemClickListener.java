/*
 * Receives both the clicked row's view and the VehiclePakeageBuy that row shows.
 */
package ba;

import android.view.View;

import ir.valvilix.data.model.VehiclePakeageBuy;

/** Told which package row was clicked (the package list's row binding calls it). */
public interface ItemClickListener {
    void onItemClick(View view, VehiclePakeageBuy vehiclePackage);
}
