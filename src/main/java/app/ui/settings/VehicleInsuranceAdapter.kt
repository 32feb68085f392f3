/*
 * Binds insurance vehicles to rows, formatting each plate and colouring a status circle.
 * onBindViewHolder writes the formatted plate back into the item before binding. It also binds the
 * shared presenter to every row.
 */
package app.ui.settings

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import appres.DrawableRes
import app.databinding3.InsuranceItemBinding
import app.insurance.VehicleInsurancePresenter
import ir.valvilix.data.remote.api.model.request.VehicalesInsurance
import sharedres.DrawableIds
import ua.AmountFormatter
import java.util.ArrayList

class VehicleInsuranceAdapter(private var context: Context, private var insuranceViewModel: VehicleInsurancePresenter) : RecyclerView.Adapter<VehicleInsuranceAdapter.VehicleViewHolder>() {
    /**
     * The caller replaces this list; the adapter changes only CompletePlateNumber on its items.
     */
    var vehicles: List<VehicalesInsurance> = ArrayList()

    override fun onBindViewHolder(holder: VehicleViewHolder, position: Int) {
        // Computed from PlateNo and PlateSerial on every bind and stored on the item, so it is set
        // before the binding reads it.
        vehicles[position].CompletePlateNumber = AmountFormatter.formatPlate(context, vehicles[position].PlateNo, vehicles[position].PlateSerial)
        holder.binding.insurance = vehicles[position]
        holder.binding.presenter = insuranceViewModel

        // Status picks the circle: 0 green, 1 and 3 orange, 2 red, 4 light blue, 5 and 6 yellow, 7
        // purple. Any other value leaves the image unchanged, so a reused holder keeps its
        // previous circle.
        when (vehicles[position].status) {
            0 -> {
                // Green alone comes from DrawableRes; every other colour comes from DrawableIds.
                holder.binding.image.setImageDrawable(ContextCompat.getDrawable(context, DrawableRes.shape_circle_green_1))
            }
            1 -> {
                holder.binding.image.setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.shape_circle_orange_1))
            }
            2 -> {
                holder.binding.image.setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.shape_circle_red))
            }
            3 -> {
                holder.binding.image.setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.shape_circle_orange_1))
            }
            4 -> {
                holder.binding.image.setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.shape_circle_light_blue))
            }
            5, 6 -> {
                holder.binding.image.setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.shape_circle_yellow))
            }
            7 -> {
                holder.binding.image.setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.shape_circle_purple))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VehicleViewHolder {
        // Inflated from the parent's context, unlike the rest of the class, which uses the
        // constructor's context.
        val binding = InsuranceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VehicleViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return vehicles.size
    }

    inner class VehicleViewHolder(val binding: InsuranceItemBinding) : RecyclerView.ViewHolder(binding.root)
}
