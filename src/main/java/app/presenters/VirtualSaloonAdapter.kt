/*
 * Lists the cargo entries of a virtual saloon and lets the user mark them as favorites, each with
 * a running priority number. A click goes through onItemClick, which toggles between addFavorite
 * and removeFavorite. Those methods write PriorityVsCargo records through priorityCargoBL, keep a
 * priority counter in SharedPreferences, refresh the cached priorityCargos list and redraw the
 * rows. Bound rows get this adapter as their view model, so the layout can call the click, menu
 * and detail methods. Cargo details appear in one CargoDetailDialog instance, which is fed through
 * a reused argument bundle.
 */
package app.presenters

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.os.Bundle
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import app.base.PreferenceUtil
import app.commonres.DrawableIds
import app.commonres.StringIds
import app.databinding.CargoDetailBinding2 as VirtualSaloonCargoItemBinding
import app.dialog.CargoDetailDialog
import app.list.BaseListAdapter
import app.res.AppStrings
import app.res.ItemDrawables
import app.res.LayoutIds
import app.state.AdvEventBus
import app.ui.FragmentNavigator
import app.util.StringUtils
import ir.valvilix.data.local.db.to.Cargo
import ir.valvilix.data.local.db.to.VirtualSaloonCargo
import ir.valvilix.data.model.bl.PriorityVsCargoBL
import ir.valvilix.data.model.cargo.PriorityVsCargo
import ir.valvilix.icapp.model.VirtualSaloon
import ir.valvilix.resources.view.util.BottomSheetAlertDialog
import ir.valvilix.resources.view.util.ImageType
import org.parceler.Parcels
import com.annimon.stream.Stream

@SuppressLint("NotifyDataSetChanged")
class VirtualSaloonAdapter<T : Cargo> constructor(
    private var fragmentActivity: FragmentActivity,
    private var saloonCargoList: List<T>,
    private var fragmentTransaction: FragmentNavigator,
    private var priorityCargoBL: PriorityVsCargoBL
) : BaseListAdapter<T, ViewDataBinding>(fragmentActivity, saloonCargoList) {

    private var saloon: VirtualSaloon? = null
    private var dialogBuilder: BottomSheetAlertDialog.Builder? = null
    /**
     * Cached snapshot of the stored priority records; after a save or delete it is stale until
     * refreshPriorities or setSaloon reloads it.
     */
    private var priorityCargos = priorityCargoBL.getAll()
    private var sourceCityName: String = ""
    /**
     * Holds the counter under the priorityCounterKey string, which assignPriority, resetPriorities
     * and onItemClick read or overwrite.
     */
    private var preferences: SharedPreferences =
        PreferenceUtil.getPrefs(context, context.getString(StringIds.preferencesName))
    private val fragmentArgs = Bundle()
    /**
     * Created once, with this adapter cast to its Cargo-typed form; showDetailDialog reuses this
     * instance for every cargo.
     */
    var dialog: CargoDetailDialog? = CargoDetailDialog(this as VirtualSaloonAdapter<Cargo>)
        private set

    override fun getLayoutId(position: Int): Int {
        return LayoutIds.virtualSaloonCargoItem
    }

    override fun getItemViewType(position: Int): Int {
        // Returning the position gives every row its own view type, so RecyclerView only reuses a
        // holder for that same position.
        return position
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun bindItem(binding: ViewDataBinding, position: Int) {
        // The network-state flag is cleared on every bind and set again only when the cached
        // priority list is non-empty.
        AdvEventBus.networkState.setValue(false)
        val itemBinding = binding as VirtualSaloonCargoItemBinding
        val cargo = getItem(position)
        itemBinding.setStatus(position)
        itemBinding.setViewModel(this)
        cargo.setSourceCityName(sourceCityName)
        if (StringUtils.isNotEmpty(priorityCargos)) {
            AdvEventBus.networkState.setValue(true)
        }
        itemBinding.setCargo(cargo)
        if ((getItem(position) as Cargo).isReturn()) {
            itemBinding.arrowView
                .setImageDrawable(
                    AppCompatResources.getDrawable(context, ItemDrawables.returnArrow)
                )
        } else {
            itemBinding.arrowView
                .setImageDrawable(
                    AppCompatResources.getDrawable(context, ItemDrawables.goArrow)
                )
        }
    }

    // The next free priority is one above the first stored priority, or 1 when none is stored
    private fun assignPriority(cargo: VirtualSaloonCargo) {
        // Example: if the first stored record has priority 3, the cargo gets "4" and the counter
        // becomes 4; with no records, both become 1.
        if (priorityCargoBL.getAll().size != 0) {
            val i = priorityCargoBL.getFirst().priority + 1
            PreferenceUtil.putInt(preferences, context.getString(AppStrings.priorityCounterKey), i)
            cargo.priority = java.lang.String.valueOf(i)
        } else {
            PreferenceUtil.putInt(preferences, context.getString(AppStrings.priorityCounterKey), 1)
            cargo.priority = "1"
        }
    }

    // Moves every priority above the removed cargo's priority one step down
    private fun resetPriorities(cargo: VirtualSaloonCargo) {
        if (priorityCargoBL.getAll().size == 0)
            PreferenceUtil.putInt(
                preferences,
                context.getString(AppStrings.priorityCounterKey),
                0
            )
        else {
            var currentIndex = PreferenceUtil.getInt(
                preferences,
                context.getString(AppStrings.priorityCounterKey),
                0
            )
            // Parsed from the cargo's string priority; a non-numeric value throws
            // NumberFormatException.
            val currentCargoIndex = Integer.valueOf(cargo.priority)
            // When the removed cargo holds the counter's value, no other priority needs shifting:
            // the counter drops by one (never below 0) and the cargo's priority becomes "0".
            if (currentCargoIndex == currentIndex) {
                if (currentIndex > 0)
                    PreferenceUtil.putInt(
                        preferences, context.getString(AppStrings.priorityCounterKey), currentIndex - 1
                    )
                cargo.priority = "0"
            } else {
                PriorityVsCargo()
                // Example: with stored priorities 1, 2, 3 and counter 3, removing 2 turns the
                // record at 3 into 2. The counter is written as 3 - 1 = 2 for each shifted record.
                // The removed record is still stored here, but its priority is not greater, so it
                // is not shifted.
                for (i in priorityCargoBL.getAll().indices) {
                    if (priorityCargoBL.getAll()[i].priority > currentCargoIndex) {
                        val temp = priorityCargoBL.getAll()[i]
                        temp.priority = temp.priority - 1
                        // A record is updated by deleting it by masterId and then saving the
                        // changed copy.
                        priorityCargoBL.deleteById(priorityCargoBL.getAll()[i].masterId)
                        priorityCargoBL.save(temp)
                        PreferenceUtil.putInt(
                            preferences, context.getString(AppStrings.priorityCounterKey),
                            currentIndex - 1
                        )
                    }
                }
                // Shown favorites above the removed priority are renumbered in the list as well,
                // and only their rows are redrawn.
                for (i in saloonCargoList.indices) {
                    if (saloonCargoList[i].isFavorite) {
                        if (saloonCargoList[i].priority.toInt() > currentCargoIndex) {
                            val currentCargo = saloonCargoList[i]
                            currentCargo.priority = (saloonCargoList[i].priority.toInt() - 1).toString()
                            notifyItemChanged(i)
                        }
                    }
                }
            }
        }
    }

    fun removeFavorite(cargo: VirtualSaloonCargo) {
        cargo.isFavorite = false
        // Priorities are shifted before the record is deleted, while cargo.priority still holds
        // the removed value.
        resetPriorities(cargo)
        priorityCargoBL.deleteById(cargo.masterId)
        refreshPriorities()
        if (StringUtils.isNotEmpty(priorityCargos)) {
            val finder = Stream.of(priorityCargos)
                .filter { it.masterId == cargo.masterId }.findFirst().orElse(null)
            if (finder != null) {
                cargo.isFavorite = cargo.isFavorite
            }
        }
        // Sets the bus flag priorityCargosUnsent, then redraws every row so all shown priority
        // numbers update.
        AdvEventBus.priorityCargosUnsent = true
        notifyDataSetChanged()
    }

    fun addFavorite(cargo: VirtualSaloonCargo) {
        cargo.isFavorite = true
        // The priority must be assigned before the record is built, because the record copies
        // cargo.priority as an Int.
        assignPriority(cargo)
        val temp = PriorityVsCargo().apply {
            priority = cargo.priority.toInt()
            masterId = cargo.masterId
        }
        priorityCargoBL.save(temp)
        refreshPriorities()
        if (StringUtils.isNotEmpty(priorityCargos)) {
            val finder = Stream.of(priorityCargos)
                .filter { it.masterId == cargo.masterId }.findFirst().orElse(null)
            if (finder != null) {
                cargo.isFavorite = cargo.isFavorite
            }
        }
        AdvEventBus.priorityCargosUnsent = true
        notifyDataSetChanged()
    }

    fun refreshPriorities() {
        priorityCargos = priorityCargoBL.getAll()
    }

    fun showCargoMenu(cargo: Cargo) {
        // The image, subtitle and title are each picked by whether the cargo is a return cargo.
        dialogBuilder = BottomSheetAlertDialog.Builder(context)
            .setImage(
                ImageType.Drawable.value,
                if (cargo.isReturn)
                    DrawableIds.returnCargoImage
                else DrawableIds.cargoImage, null
            )
            .setSubtitle(
                context.getString(
                    if (cargo.isReturn)
                        AppStrings.returnCargoSubtitle
                    else AppStrings.cargoSubtitle
                )
            )
            .setTitle(
                context.getString(
                    if (cargo.isReturn)
                        AppStrings.returnCargoTitle
                    else AppStrings.cargoTitle
                )
            )
        dialogBuilder!!.show2()
    }

    fun onItemClick(cargo: Cargo, position: Int) {
        if (priorityCargoBL.getAll().size == 0)
            PreferenceUtil.putInt(
                preferences,
                context.getString(AppStrings.priorityCounterKey),
                0
            )
        // Only VirtualSaloonCargo items can be toggled; any other Cargo throws ClassCastException
        // at this cast.
        val saloonCargo = cargo as VirtualSaloonCargo
        if (saloonCargo.isFavorite) {
            removeFavorite(saloonCargo)
        } else {
            addFavorite(saloonCargo)
        }
    }

    fun showDetailDialog(cargo: Cargo) {
        // The bundle is shared between calls, so it is cleared before the cargo is wrapped with
        // Parceler under the cargo argument key.
        fragmentArgs.clear()
        fragmentArgs.putParcelable(
            fragmentActivity.getString(AppStrings.cargoArgumentKey),
            Parcels.wrap(cargo)
        )
        // The same dialog instance receives the new arguments and is shown with its own tag.
        dialog!!.arguments = fragmentArgs
        dialog!!.show(fragmentActivity.supportFragmentManager, dialog!!.tag)
    }

    fun setSourceCityName(sourceCityName: String) {
        this.sourceCityName = sourceCityName
    }

    fun setSaloon(saloon: VirtualSaloon?) {
        this.saloon = saloon
        // Changing the saloon also reloads the cached priority records.
        priorityCargos = priorityCargoBL.getAll()
    }

    fun toggleInfoDialog() {
        // A new sheet with the info icon, title and subtitle is built on each call.
        val dialog = BottomSheetAlertDialog.Builder(fragmentActivity)
            .setImage(
                ImageType.Drawable.value,
                ItemDrawables.infoIcon,
                null
            )
            .setSubtitle(fragmentActivity.getString(StringIds.infoDialogSubtitle))
            .setTitle(context.getString(AppStrings.infoDialogTitle))
            .build()

        if (!dialog.isShowing) {
            dialog.show()
        } else {
            dialog.dismiss()
        }
    }
}
