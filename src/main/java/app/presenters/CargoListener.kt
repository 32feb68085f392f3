/*
 * Shows a list of cargo items under optional info rows about a saloon, and stores favourite cargo
 * with priorities. With a saloon set, the first six or seven positions are header rows filled by
 * bindSpecialItem; every later position maps to a cargo item shifted by headerCount. Toggling a
 * favourite goes through addFavorite or removeFavorite. These save or delete through
 * FavoriteCargoBL, keep a running priority under priorityKey in shared preferences, reload the
 * favourites list and redraw the whole list. Row 3 can run a CountDownTimer that writes the
 * remaining time straight into that row's binding.
 */
package app.presenters

import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import app.adapters.BaseListAdapter
import app.base.PreferenceUtil
import app.databinding.CargoItemBinding
import app.databinding.SettingsBinding2
import parcel.ParcelUtils
import app.res.ItemDrawables
import app.res.LayoutIds
import app.res.StringRes2
import app.shared.DrawableIds
import app.shared.StringIds
import app.state.AdvEventBus
import app.support.PreferencesProvider
import app.ui.FragmentNavigator
import app.util.StringUtils
import cargo.ui.CargoDetailSheet
import ir.valvilix.data.local.db.to.Cargo
import ir.valvilix.data.local.db.to.SaloonCargo
import ir.valvilix.data.model.bl.FavoriteCargoBL
import ir.valvilix.data.model.cargo.FavoriteCargo
import ir.valvilix.icapp.model.Saloon
import ir.valvilix.resources.view.util.BottomSheetAlertDialog
import ir.valvilix.resources.view.util.DialogUtils
import ir.valvilix.resources.view.util.ImageType
import java.util.Locale
import java.util.concurrent.TimeUnit

class CargoListener<T : Cargo>
    (private val fragmentActivity: FragmentActivity, private val saloonCargoList: List<T>, private val fragmentTransaction: FragmentNavigator, private val favoritesCargoBL: FavoriteCargoBL) : BaseListAdapter<T, ViewDataBinding>
    (fragmentActivity, saloonCargoList) {
    /**
     * Null means the list has no header rows and position 0 is already a cargo item.
     */
    private var saloon: Saloon? = null
    private var infoDialog: BottomSheetAlertDialog? = null
    private var confirmDialog: BottomSheetAlertDialog? = null
    private var countDownTimer: CountDownTimer? = null
    private var priorityKey = "KeyPriority"
    private var cityName = ""
    private val arguments: Bundle = Bundle()
    private val bottomSheet: CargoDetailSheet
    /**
     * Cached copy of the saved favourites; header rows 5 and 6 read it, so it is reloaded after
     * each save or delete.
     */
    private var favorites: List<FavoriteCargo>
    private val preferences: SharedPreferences

    /**
     * assignPriority runs before save, so the count it reads leaves out this cargo;
     * refreshFavorites runs before updateFavoriteState, so the lookup sees the new entry.
     */
    fun addFavorite(saloonCargo: SaloonCargo) {
        saloonCargo.isFavorite = true
        assignPriority(saloonCargo)
        val favoriteCargo = FavoriteCargo()
        // Cannot be null here, since assignPriority has just set it.
        favoriteCargo.priority = saloonCargo.priority!!.toInt()
        favoriteCargo.masterId = saloonCargo.masterId
        favoritesCargoBL.save(favoriteCargo)
        refreshFavorites()
        updateFavoriteState(saloonCargo, saloonCargo)
        AdvEventBus.waiting = true
        // Back now reaches the saloon's own handling, which asks to send the favourites before leaving
        // (a saloon opened from a push otherwise leaves at once).
        AdvEventBus.backEnabled.value = false
        notifyDataSetChanged()
    }

    /**
     * Only stores the saloon and reloads favourites; the caller has to trigger a redraw for the
     * header rows to appear.
     */
    fun setSaloon(saloon: Saloon?) {
        this.saloon = saloon
        this.favorites = favoritesCargoBL.all
    }

    fun setCityName(cityName: String) {
        this.cityName = cityName
    }

    /**
     * The dialog is built once on first use; later calls show it if hidden and dismiss it if
     * shown.
     */
    fun toggleInfoDialog(view: View) {
        if (infoDialog == null)
            infoDialog = BottomSheetAlertDialog.Builder(context)
                    .setImage(ImageType.Drawable.value, ItemDrawables.WARNING, null)
                    .setSubtitle(context.getString(StringIds.UI_WARNING_GIVE_QUALIFIES_VEHICLES_SCORE))
                    .setTitle(context.getString(StringRes2.LABEL_QUALITY_SCORE))
                    .build()
        if (!infoDialog!!.isShowing)
            infoDialog!!.show()
        else infoDialog!!.dismiss()
    }

    override fun getItemCount(): Int {
        // Example: a saloon and five cargo items give 6 + 5 = 11 rows; with no saloon it is just
        // the five items.
        return this.getItems().size + headerCount()
    }

    override fun getLayoutRes(position: Int): Int {
        // Only position 0 with a saloon gets the saloon layout; every other position, header rows
        // included, uses the cargo layout.
        return if (position == 0 && saloon != null) LayoutIds.SALOON_ITEM else LayoutIds.CARGO_ITEM
    }

    override fun getItemViewType(position: Int): Int {
        return if (isCargoPosition(position)) 1 else 0
    }

    override fun bind(viewDataBinding: ViewDataBinding, position: Int) {
        if (isCargoPosition(position)) {
            // Cargo rows push false on this state and header rows push true, so the last row bound
            // sets the value.
            AdvEventBus.networkState.setValue(false)
            // Example: with six header rows, position 6 binds cargo index 0.
            val cargoPosition = position - headerCount()
            val binding = viewDataBinding as CargoItemBinding
            val cargo = super.getItem(cargoPosition) as Cargo
            binding.setPosition(position)
            binding.setItem(this)
            // Each cargo gets the current city name each time it is bound, so setCityName is seen
            // on the next redraw.
            cargo.sourceCityName = cityName
            binding.setCargo(cargo)
            if (cargo.isReturn)
                binding.arrowView.setImageDrawable(AppCompatResources.getDrawable(context, ItemDrawables.ARROW_DOWN))
            else
                binding.arrowView.setImageDrawable(AppCompatResources.getDrawable(context, ItemDrawables.ARROW_UP))
        } else {
            bindSpecialItem(position, viewDataBinding)
        }
    }

    /**
     * The position picks a fixed row: driver, quality index, server time, expiry, cargo count,
     * shift time, and, when headerCount is 7, a seventh row for the favourite list.
     */
    private fun bindSpecialItem(position: Int, binding: ViewDataBinding) {
        AdvEventBus.networkState.setValue(true)
        binding as SettingsBinding2
        when (position) {

            0 -> {
                binding.setCount(DrawableIds.ic_marker)
                binding.setSubtitle(context.getString(StringRes2.LABEL_DRIVER))
                binding.setTitle(saloon?.name)
                binding.setChecked(true)
                binding.setEnabled(false)
            }
            1 -> {
                binding.setCount(ItemDrawables.WARNING)
                binding.setSubtitle(context.getString(StringRes2.LABEL_QUALITY_INDEX))
                binding.setTitle(saloon?.validity.toString())
                binding.setChecked(true)
                binding.setEnabled(false)
            }
            2 -> {
                binding.setCount(DrawableIds.ic_date)
                binding.setSubtitle(context.getString(StringRes2.LABEL_SERVER_TIME))
                binding.setTitle(saloon?.startDate)
                binding.setChecked(true)
                binding.setEnabled(false)
            }
            3 -> {
                binding.setCount(DrawableIds.ic_date)
                binding.setSubtitle(context.getString(StringRes2.LABEL_EXPIRATION_DATE))
                val terminalId = PreferencesProvider.getStoredTerminalIdForActivity(fragmentActivity)
                // Only terminal 2 or 3 shows a countdown and hint; any other value shows the plain
                // end date.
                if (terminalId == 2L || terminalId == 3L) {
                    val timeStamp = saloon?.expireAnnounce
                    // A null or -1 value leaves the title unset; startCountdown also ignores 0.
                    if (timeStamp != null && timeStamp != -1f) {
                        startCountdown(timeStamp, binding)
                    }
                    // View.foreground exists only from API 23, so older devices get the click hint
                    // without the highlight.
                    if (Build.VERSION.SDK_INT >= 23)
                        binding.root.foreground = ContextCompat.getDrawable(fragmentActivity, DrawableIds.selector_foreground)
                    binding.root.setOnClickListener {
                        showHint(it)
                    }
                } else {
                    binding.setTitle(saloon?.endDate.toString())
                }
                binding.setEnabled(false)
                binding.setChecked(true)
            }
            4 -> {
                binding.setCount(DrawableIds.loads)
                binding.setSubtitle(context.getString(StringRes2.LABEL_CARGO_NUMBER))
                binding.setTitle((saloon?.count).toString())
                binding.setEnabled(false)
                binding.setChecked(true)
            }
            5 -> {
                binding.setCount(DrawableIds.ic_turn)
                binding.setSubtitle(context.getString(StringRes2.LABEL_SHIFT_TIME))
                binding.setTitle((saloon?.lastTurn).toString())
                // Shift time shows as checked only while there are no saved favourites.
                binding.setChecked(favorites.isEmpty())
                binding.setEnabled(false)
            }
            6 -> {
                binding.setCount(DrawableIds.ic_marker)
                binding.setTitle(context.getString(StringRes2.LABEL_FAVORITE_LIST_SUBTITLE))
                binding.setChecked(false)
                // The favourite-list row is enabled only while there are no favourites.
                binding.setEnabled(favorites.isEmpty())
            }
        }
    }

    private fun startCountdown(timeStamp: Float, binding: SettingsBinding2) {
        // Cancelling first means rebinding row 3 never leaves two timers writing to the title.
        countDownTimer?.cancel()
        if (timeStamp != 0f) {
            // The float is truncated, so 90.7 seconds counts down from 90.
            startTimer(timeStamp.toInt(), binding)
            countDownTimer?.start()
        }
    }

    // Shows the remaining time as hh:mm:ss in the item's title
    private class CountdownLabel(private var binding: SettingsBinding2, millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onFinish() {
            binding.setTitle("")
        }

        override fun onTick(millisUntilFinished: Long) {
            // Example: 3,725,000 ms gives 1 hour, 2 minutes and 5 seconds, shown as "01:02:05".
            val hour = (millisUntilFinished / 3600000).toInt()
            val minutes = ((millisUntilFinished % 3600000) / 60000).toInt()
            val seconds = ((millisUntilFinished % 60000) / 1000).toInt()
            val timeString = String.format(Locale.getDefault(), "%02d:%02d:%02d", hour, minutes, seconds)
            binding.setTitle(timeString)
        }
    }

    /**
     * The new priority is one more than that of the entry returned by first. Example: if it holds
     * 3, the cargo gets 4. With no saved favourites it gets 1. The same value is stored under
     * priorityKey.
     */
    private fun assignPriority(cargo: SaloonCargo) {
        val number = favoritesCargoBL.all.size
        if (number != 0) {
            val priority = favoritesCargoBL.first.priority + 1
            PreferenceUtil.putInt(preferences, priorityKey, priority)
            cargo.priority = priority.toString()
        } else {
            PreferenceUtil.putInt(preferences, priorityKey, 1)
            cargo.priority = "1"
        }
    }


    fun startTimer(timeStamp: Int, liSaloonBinding: SettingsBinding2) {
        // One extra second is added so the first tick still shows the full time. Example: 90
        // seconds gives a 91,000 ms timer ticking each 1,000 ms.
        val softAlert = TimeUnit.SECONDS.toMillis(timeStamp.toLong()) + TimeUnit.SECONDS.toMillis(1)
        val interval = TimeUnit.SECONDS.toMillis(1)
        // Only creates the timer; startCountdown starts it.
        countDownTimer = CountdownLabel(liSaloonBinding, softAlert, interval)
    }

    private fun showDetailSheet(cargo: Cargo) {
        // The one bundle and one sheet instance are reused for every cargo, so the old arguments
        // are cleared first.
        arguments.clear()
        arguments.putParcelable(context.getString(StringRes2.ARG_CARGO), ParcelUtils.toParcelable(cargo))
        bottomSheet.arguments = arguments
        bottomSheet.show(fragmentActivity.supportFragmentManager, bottomSheet.tag)
    }

    fun showReturnDialog(cargo: Cargo) {
        confirmDialog = BottomSheetAlertDialog.Builder(context)
                .setImage(ImageType.Drawable.value, if (cargo.isReturn) DrawableIds.image_cargo else DrawableIds.image_favorite, null)
                .setSubtitle(context.getString(if (cargo.isReturn) StringRes2.CONFIRM_FLIWAY_UN_RETURN else StringRes2.CONFIRM_FLIWAY_RETURN))
                .setTitle(context.getString(if (cargo.isReturn) StringRes2.LABEL_CLOSE else StringRes2.LABEL_CONFIRM))
                .build()
        if (!confirmDialog!!.isShowing)
            confirmDialog!!.show()
        else confirmDialog!!.dismiss()
    }

    fun removeFavorite(saloonCargo: SaloonCargo) {
        saloonCargo.isFavorite = false
        // Runs before deleteById, so the count and the loop in reorderPriority still include the
        // cargo being removed.
        reorderPriority(saloonCargo)
        favoritesCargoBL.deleteById(saloonCargo.masterId)
        updateFavoriteState(saloonCargo, saloonCargo)
        refreshFavorites()
        AdvEventBus.waiting = true
        // Same back-button handling as in addFavorite.
        AdvEventBus.backEnabled.value = false
        notifyDataSetChanged()
    }

    fun refreshFavorites() {
        favorites = favoritesCargoBL.all
    }

    fun getBottomSheet(): CargoDetailSheet {
        return bottomSheet
    }

    fun toggleFavorite(cargo: Cargo, position: Int) {
        // With no saved favourites, the running priority is reset to 0 before toggling.
        if (favoritesCargoBL.all.size == 0) PreferenceUtil.putInt(preferences, priorityKey, 0)
        // Only SaloonCargo items can be toggled; other Cargo types fail this cast.
        val saloonCargo = cargo as SaloonCargo
        if (saloonCargo.isFavorite)
            removeFavorite(saloonCargo)
        else
            addFavorite(saloonCargo)
    }

    fun showDetails(cargo: Cargo) {
        showDetailSheet(cargo)
    }

    private fun updateFavoriteState(cargo: Cargo, cargo1: Cargo) {
        if (StringUtils.isValid(favorites)) {
            val favoriteCargo1 = favorites.asSequence().filter { r -> r.masterId == cargo.masterId }.firstOrNull()
            if (favoriteCargo1 != null) {
                cargo1.isFavorite = cargo1.isFavorite
            }
        }
    }

    /**
     * Saved favourites ranked after the removed one, and favourite items in the list, move up one
     * place. Example: priorities 1, 2 and 3 with 3 stored; removing 2 turns 3 into 2 and stores 2.
     * If the removed priority equals the stored value, only the stored value drops by one.
     */
    private fun reorderPriority(saloonCargo: SaloonCargo) {
        val number = favoritesCargoBL.all.size
        if (number == 0) {
            PreferenceUtil.putInt(preferences, priorityKey, 0)
        } else {
            var l = PreferenceUtil.getInt(preferences, priorityKey, 0)
            val priority: Int = Integer.valueOf(saloonCargo.priority)
            if (priority != l) {
                var cargo = FavoriteCargo()
                for (k in 0 until favoritesCargoBL.all.size) {
                    if (favoritesCargoBL.all[k].priority > priority) {
                        cargo = favoritesCargoBL.all[k]
                        cargo.priority = cargo.priority - 1
                        // Each changed entry is deleted and saved again by masterId rather than
                        // edited in place.
                        favoritesCargoBL.deleteById(favoritesCargoBL.all[k].masterId)
                        favoritesCargoBL.save(cargo)
                        PreferenceUtil.putInt(preferences, priorityKey, l - 1)
                    }
                }
                for (m in 0 until saloonCargoList.size) {
                    if (saloonCargoList[m].isFavorite) {
                        if (saloonCargoList[m].priority!!.toInt() > priority) {
                            saloonCargoList[m].priority = ((saloonCargoList[m].priority!!.toInt()) - 1).toString()
                            // The adapter position is offset by the header rows.
                            notifyItemChanged(m + headerCount())
                        }
                    }
                }
            } else {
                if (l > 0) {
                    l -= 1
                    PreferenceUtil.putInt(preferences, priorityKey, l)
                }
                // An unranked cargo is marked with priority "0".
                saloonCargo.priority = "0"
            }
        }
    }

    // Number of saloon info rows shown above the cargo items
    private fun headerCount(): Int {
        val cargo = if (saloon != null) {
            // Seven rows only when the saloon's own cargo list passes isValid and has size 0;
            // otherwise six.
            if (StringUtils.isValid(saloon?.saloonCargoList) && saloon?.saloonCargoList?.size == 0) 7 else 6
        } else 0
        return cargo
    }

    private fun isCargoPosition(position: Int): Boolean {
        // Example: with six header rows, positions 0 to 5 are headers; with no saloon every
        // position is a cargo.
        return (position > headerCount() - 1)
    }

    private fun showHint(view: View) {
        DialogUtils.showMessage(fragmentActivity, fragmentActivity.getString(StringRes2.MESSAGE_PRIORITY_GUIDE))
    }

    init {
        // The detail sheet gets this adapter, cast to the base Cargo type, so it is built once per
        // adapter.
        this.bottomSheet = CargoDetailSheet(this as CargoListener<Cargo>)
        this.favorites = favoritesCargoBL.all
        this.preferences = PreferencesProvider.getPreferences(context)
    }

}
