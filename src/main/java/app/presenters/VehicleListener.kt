/*
 * A RecyclerView adapter that lists the user's vehicles and runs the dialogs for viewing, deleting
 * and editing each one. Binding fills each row from `vehicles`, and the photo and icon clicks open
 * the info, delete or edit dialog. The edit sheet opens a searchable trailer type picker.
 * Confirmed deletes and edits go through `VehicleRequest`, and only their success callbacks change
 * `vehicles` and notify the adapter. The dialog fields are shared so that a callback can close the
 * dialog that started its request.
 */
package app.presenters

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableLong
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SearchListBinding
import app.databinding.SwitchFieldBinding
import app.databinding.VehicleItemBinding
import app.http.AppState
import app.request.action.VehicleRequest
import app.ui.BaseDataBindingFragment
import app.vehicles.FilterItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import ir.valvilix.data.local.db.to.TrailerType
import ir.valvilix.data.model.UserProvider
import ir.valvilix.data.model.bl.TrailerTypeBL
import ir.valvilix.data.remote.api.model.request.Vehicle
import ir.valvilix.icapp.model.DeleteVehicle
import ir.valvilix.icapp.model.UpdateVehicle
import ir.valvilix.resources.view.util.BottomSheetAlertDialog
import ir.valvilix.resources.view.util.CappSimpleEditText
import ir.valvilix.resources.view.util.DrawableClickListener
import ir.valvilix.resources.view.util.VtapAlertDialog
import app.util.StringUtils
import sc.DrawableIds
import sc.StringIds
import td.DigitConverter
import ua.AmountFormatter
import app.util.KeyboardUtils
import com.annimon.stream.Stream
import font.FontHelper
import io.reactivex.schedulers.Schedulers
import ya.StringRes2

/**
 * The suppressions cover the RxJava `subscribe` results that are never kept and the whole-list
 * refreshes after an activation change or a picker filter.
 */
@SuppressLint("CheckResult", "NotifyDataSetChanged")
class VehicleListener(
    private val fragmentActivity: FragmentActivity,
    private val listener: FilterItem?,
    private val mFragment: BaseDataBindingFragment<*, *>
) : RecyclerView.Adapter<VehicleListener.VehicleViewHolder>() {
    /**
     * Rows are drawn straight from this list, and the delete and edit callbacks change it in
     * place. Every index passed to a notify call is an index into it.
     */
    val vehicles: MutableList<Vehicle> = ArrayList<Vehicle>()
    private val trailerTypeBL = TrailerTypeBL()
    /**
     * Kept as a field so the update callback can close the sheet once the request returns. A new
     * sheet replaces it on each edit.
     */
    private var editVehicleDialog: BottomSheetAlertDialog? = null
    private var deleteVehicleDialog: VtapAlertDialog? = null
    private var trailerTypeDialog: BottomSheetAlertDialog? = null
    /**
     * Built once on first use and reused after that, unlike the other three dialogs, which are
     * rebuilt each time they open.
     */
    private var infoDialog: BottomSheetAlertDialog? = null
    private val vehicleUseCase = VehicleRequest()

    /**
     * An active vehicle only gets an information sheet. Any other vehicle goes to the delete
     * confirmation.
     */
    private fun handleItemClick(vehicle: Vehicle, position: Int) {
        if (vehicle.isActiveCapp) showInfoDialog(vehicle) else showDeleteDialog(
            vehicle, position
        )
    }

    private fun showInfoDialog(vehicle: Vehicle) {
        if (this.infoDialog == null) {
            this.infoDialog = BottomSheetAlertDialog.Builder(fragmentActivity)
                .setSubtitle(fragmentActivity.getString(StringRes2.INFO_SUBTITLE))
                .setTitle(fragmentActivity.getString(StringRes2.TITLE))
                .setPositiveButton(
                    fragmentActivity.getString(StringRes2.OK)
                ) { dialog, _ ->
                    dialog.dismiss()
                }
                .build()
        }
        if (!infoDialog!!.isShowing()) {
            infoDialog!!.show()
        }
    }

    /**
     * On confirm it sends the card number and the trailer code found from the trailer id. The
     * callback runs only when the request returns, whatever the outcome.
     */
    private fun showDeleteDialog(vehicle: Vehicle, position: Int) {
        this.deleteVehicleDialog = VtapAlertDialog.Builder(fragmentActivity)
            .setTitle(fragmentActivity.getString(StringRes2.TITLE))
            .setTimeout(6000L)
            .setMessage(fragmentActivity.getString(StringRes2.MESSAGE))
            .setPositiveButton(
                fragmentActivity.getString(StringRes2.CONFIRM)
            ) { _, _ ->
                vehicleUseCase.deleteVehicle(
                    fragmentActivity,
                    DeleteVehicle(
                        vehicle.vehicleCardNo,
                        trailerTypeBL.getCodeById(vehicle.trailerTypeId.toInt())
                    ),
                    mFragment.lifecycleScope
                ) { success ->
                    if (deleteVehicleDialog != null && deleteVehicleDialog!!.isShowing()) {
                        // Closed on failure as well as on success, so the user is never left on a
                        // dialog whose request has finished.
                        deleteVehicleDialog!!.dismiss()
                    }
                    if (success) {
                        // The index is looked up again because earlier removals can shift rows
                        // after this dialog opened. For example, with three vehicles, removing the
                        // middle one calls `notifyItemRemoved(1)` and then
                        // `notifyItemRangeChanged(1, 2)`, using the new size as the count.
                        val indexOf: Int = vehicles.indexOf(vehicle)
                        if (indexOf != -1) {
                            vehicles.removeAt(indexOf)
                            notifyItemRemoved(indexOf)
                            notifyItemRangeChanged(indexOf, vehicles.size)
                        } else {
                            // If the vehicle is no longer in the list, the listener (when present)
                            // is asked to fetch the vehicles again instead of removing anything
                            // locally.
                            if (listener != null) {
                                listener.fetchVehicles()
                            }
                        }
                    }
                }
            }
            .setNegativeButton(fragmentActivity.getString(StringRes2.CANCEL)) { dialog, _ ->
                dialog.dismiss()
            }
            .create()

        if (!deleteVehicleDialog!!.isShowing()) {
            deleteVehicleDialog!!.show()
        }
    }

    private fun showEditDialog(vehicle: Vehicle, position: Int) {
        // The edits are held in these observables until the server confirms. Cancelling or a
        // failed request leaves the `Vehicle` unchanged.
        val trailerTypeId = ObservableLong(vehicle.trailerTypeId)
        val isActiveInCapp = ObservableBoolean(vehicle.isActiveCapp)

        this.editVehicleDialog = BottomSheetAlertDialog.Builder(fragmentActivity)
            .setTitle(fragmentActivity.getString(StringRes2.EDIT_TITLE))
            .setCustomView(buildVehicleView(trailerTypeId, isActiveInCapp, vehicle))
            .setPositiveButton(
                fragmentActivity.getString(StringRes2.CONFIRM)
            ) { _, _ ->
                vehicleUseCase.updateVehicle(
                    fragmentActivity,
                    UpdateVehicle(
                        vehicle.vehicleCardNo,
                        trailerTypeId.get(),
                        isActiveInCapp.get(),
                    ),
                    mFragment.lifecycleScope
                ) { success ->
                    if (editVehicleDialog != null && editVehicleDialog!!.isShowing()) {
                        editVehicleDialog!!.dismiss()
                    }
                    if (success) {
                        // The staged values are copied onto the model only after a successful
                        // update.
                        vehicle.trailerTypeId = trailerTypeId.get()
                        vehicle.isActiveCapp = isActiveInCapp.get()
                        // Only one vehicle may stay active. For example, setting position 2 active
                        // in a list of three clears items 0 and 1, so every row may change and the
                        // whole list is refreshed. Otherwise only the edited row is redrawn.
                        if (vehicle.isActiveCapp) {
                            // Only the edited vehicle stays active
                            Stream
                                .of(vehicles)
                                .forEachIndexed { value: Int, item: Vehicle ->
                                    if (value != position) {
                                        item.isActiveCapp = false
                                    }
                                }
                            notifyDataSetChanged()
                        } else {
                            notifyItemChanged(position)
                        }
                        // A successful edit means the user has a vehicle, so the shared user state
                        // is set to `HAS_VEHICLE`. The write is skipped when it is already set.
                        if (UserProvider.Companion.getInstance().iCappState != AppState.HAS_VEHICLE) {
                            UserProvider.Companion.getInstance()
                                .setICappState(AppState.HAS_VEHICLE)
                        }
                    }
                }
            }
            .setNegativeButton(fragmentActivity.getString(StringRes2.CANCEL)) { dialog, _ ->
                dialog.dismiss()
            }
            .setCancelable(true)
            .build()
        // The freshly built sheet is shown if it is not visible; if it reports showing, it is
        // dismissed instead.
        if (!editVehicleDialog!!.isShowing()) {
            editVehicleDialog!!.show()
        } else {
            editVehicleDialog!!.dismiss()
        }
    }

    /**
     * Opens a sheet listing every trailer type. Picking one writes its name into the edit field
     * and its id into the staged observable, then closes the sheet. Searching works both by typing
     * and by tapping the right drawable.
     */
    private fun showTrailerTypePicker(editText: EditText, trailerTypeId: ObservableLong) {
        val binding = SearchListBinding.inflate(
            KeyboardUtils.layoutInflater(fragmentActivity), null, false
        )
        binding.recyclerView.setLayoutManager(LinearLayoutManager(fragmentActivity))
        val trailers: List<TrailerType> = TrailerTypeBL().allTrailerTypesIdsAndNames
        val trailerTypeListener = TrailerSelectionListener(fragmentActivity, ArrayList(trailers))
        trailerTypeListener.subscribe { t ->
            editText.setText(t.name)
            trailerTypeId.set(t.id)
            // The field is read when an item is picked, and by then it holds the sheet built
            // further down in this method.
            if (trailerTypeDialog != null && trailerTypeDialog!!.isShowing()) {
                trailerTypeDialog!!.dismiss()
            }
        }
        binding.recyclerView.setAdapter(trailerTypeListener)
        // Only a tap on the right drawable searches, and it also hides the keyboard. Taps on other
        // drawables do nothing.
        binding.customEditText.setDrawableClickListener { target ->
            when (target) {
                DrawableClickListener.DrawablePosition.RIGHT -> {
                    // Blank text skips filtering, so the list keeps its last contents.
                    if (StringUtils.isNotBlankText(binding.customEditText.text)) {
                        filterTrailerTypes(
                            trailers,
                            trailerTypeListener,
                            binding.customEditText.text.toString()
                        )
                    }
                    KeyboardUtils.hideKeyboard(binding.getRoot().getRootView())
                }

                else -> {}
            }
        }
        binding.customEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                i: Int,
                i2: Int,
                i3: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                i: Int,
                i2: Int,
                i3: Int
            ) {
            }

            // Every non-blank edit filters again, after replacing one character code with another
            // in the query. Clearing the text does not restore the full list.
            override fun afterTextChanged(s: Editable) {
                if (StringUtils.isNotBlankText(s)) {
                    if (s.toString().contains("\u06cc")) {
                        try {
                            s.toString().replace("\u06cc", "\u064a")
                        } catch (e: Exception) {
                        }
                    }
                    filterTrailerTypes(
                        trailers,
                        trailerTypeListener,
                        binding.customEditText.text.toString().replace("\u06cc", "\u064a")
                    )
                }
            }
        })
        // The sheet is built after the adapter and listeners are wired up. It can only be closed
        // with its negative button or by a selection.
        trailerTypeDialog = BottomSheetAlertDialog.Builder(fragmentActivity)
            .setTitle(fragmentActivity.getString(StringRes2.TRAILER_TYPE_TITLE))
            .setDraggable(false)
            .setCustomView(binding.getRoot())
            .setNegativeButton(
                fragmentActivity.getString(StringIds.CLOSE)
            ) { dialog, _ ->
                dialog.dismiss()
            }
            .build()
        if (!trailerTypeDialog!!.isShowing()) {
            trailerTypeDialog!!.show()
        }
    }

    /**
     * Builds the edit sheet body: an activation switch tied to `isActiveInCapp`, and a read-only
     * trailer field that opens the picker and starts with the vehicle's current trailer name.
     */
    @SuppressLint("CheckResult")
    private fun buildVehicleView(
        trailerTypeId: ObservableLong,
        isActiveInCapp: ObservableBoolean,
        vehicle: Vehicle
    ): View {
        val binding = SwitchFieldBinding.inflate(
            LayoutInflater.from(fragmentActivity), null, false
        )
        binding.setEnabledState(isActiveInCapp)
        val icon: Drawable? = ContextCompat.getDrawable(
            fragmentActivity, DrawableIds.TRAILER_TYPE_ICON
        )
        // Given fixed 60 by 60 bounds because `setCompoundDrawables` draws with whatever bounds
        // the drawable already has.
        icon?.setBounds(0, 0, 60, 60)
        binding.editText.setCompoundDrawables(icon, null, null, null)
        // A vehicle that is already active cannot be switched from this sheet. Only inactive ones
        // can be turned on.
        if (vehicle.isActiveCapp) binding.switchButton.setEnabled(false)
        binding.switchButton.setOnCheckedChangeListener { _, isChecked ->
            isActiveInCapp.set(isChecked)
        }
        val editText: CappSimpleEditText = binding.editText
        // With no key listener the field cannot be typed into, so its text changes only through
        // the picker or the initial lookup.
        editText.setKeyListener(null)

        val trailers: List<TrailerType> = trailerTypeBL.allTrailerTypesIdsAndNames

        editText.requestFocus()
        editText.setOnClickListener {
            showTrailerTypePicker(editText, trailerTypeId)
        }

        // The list is scanned on an IO thread and the text is set on the main thread. If no type
        // has the staged id, nothing is emitted and the field stays empty.
        Observable.fromIterable(trailers)
            .filter { item -> item.id == trailerTypeId.get() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { t ->
                editText.setText(t.name)
            }
        // The default typeface is applied to the whole inflated tree. The label then gets the icon
        // text built from a string resource.
        val fontHelper = FontHelper.getInstance()
        fontHelper.applyTypeface(
            binding.getRoot(),
            fontHelper.defaultTypeface(fragmentActivity)
        )
        val textView = binding.textView
        fontHelper.setIconText(
            textView, fontHelper.getIconText(
                fragmentActivity, fragmentActivity.getString(StringIds.TRAILER_ICON_TEXT)
            )
        )
        return binding.getRoot()
    }

    /**
     * The display plate and trailer name are computed onto the model before binding, so the layout
     * reads ready-made strings. The click handlers read the layout position when tapped, not the
     * `position` passed to bind.
     */
    override fun onBindViewHolder(holder: VehicleViewHolder, position: Int) {
        vehicles[holder.getLayoutPosition()].completePlateNo = AmountFormatter.formatPlateNo(
            fragmentActivity, vehicles[holder.getLayoutPosition()].plateNo, vehicles[holder.getLayoutPosition()].plateSerialNo
        )
        vehicles[holder.getLayoutPosition()].trailerType =
            trailerTypeBL.getNameById(vehicles[holder.getLayoutPosition()].trailerTypeId)
        holder.binding.setVehicle(vehicles[holder.getLayoutPosition()])
        holder.binding.photoView.setOnClickListener {
            handleItemClick(vehicles[holder.getLayoutPosition()], holder.getLayoutPosition())
        }
        holder.binding.iconView.setOnClickListener {
            showEditDialog(vehicles[holder.getLayoutPosition()], holder.getLayoutPosition())
        }
        // The layout gets the adapter itself as its view model, which lets it call `editVehicle`.
        holder.binding.setViewModel(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VehicleViewHolder {
        val binding = VehicleItemBinding.inflate(
            LayoutInflater.from(fragmentActivity), parent, false
        )
        return VehicleViewHolder(binding)
    }

    /**
     * Public entry to the edit sheet, open to the bound layout through the view model set in
     * `onBindViewHolder`.
     */
    fun editVehicle(vehicle: Vehicle, position: Int) {
        showEditDialog(vehicle, position)
    }

    /**
     * Digits in the query are converted to English digits before a case-sensitive substring match
     * on each name. The matches replace the picker's list on the main thread, and no matches
     * leaves the picker empty.
     */
    fun filterTrailerTypes(
        trailerTypeList: List<TrailerType>,
        trailerTypeAdapter: TrailerSelectionListener,
        searchQuery: String
    ) {
        val query: String = DigitConverter.convertNumbersToEnglish(searchQuery)

        Observable.fromIterable(trailerTypeList)
            .filter { item -> item.name.contains(query) }
            .toList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { t ->
                trailerTypeAdapter.trailers.clear()
                trailerTypeAdapter.trailers.addAll(t)
                trailerTypeAdapter.notifyDataSetChanged()
            }
    }

    override fun getItemCount(): Int {
        return vehicles.size
    }

    /**
     * The holder only keeps the row binding. Row data is looked up from `vehicles` by layout
     * position each time.
     */
    inner class VehicleViewHolder(listItemVehicleBinding: VehicleItemBinding) :
        RecyclerView.ViewHolder(listItemVehicleBinding.root) {
        val binding: VehicleItemBinding = listItemVehicleBinding
    }
}
