/*
 * Drives a vehicle-submission form: it reads the vehicle info and a read-only flag from the
 * fragment arguments, binds them to the form, and lets the user pick a trailer type from a
 * searchable bottom-sheet list. bindView must run before the other methods that use the form,
 * since it sets the lateinit binding and trailer field and registers this object with the request
 * executor. On submit, the trailer plate fields decide whether to send a request without a plate,
 * show a message, or send a full request. Request results come back through the RequestCallback
 * methods, which show messages and may leave the screen. Trailer search subscriptions are held in
 * one CompositeDisposable until clearDisposables.
 */
package app.obbelia

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import app.binding.BindingCallback
import app.databinding.SearchListBinding
import app.databinding.VehicleInfoFormBinding
import app.http.AppState
import app.http.RequestCallback
import app.presenters.TrailerSelectionListener
import app.strings.StringIds
import app.resources.StringRes2
import app.ui.BaseDataBindingFragment
import app.util.KeyboardUtils
import parcel.ParcelUtils
import app.util.StringUtils
import td.DigitConverter
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import ir.valvilix.data.local.db.to.TrailerType
import ir.valvilix.data.model.UserProvider
import ir.valvilix.data.model.bl.TrailerTypeBL
import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.data.remote.api.model.response.RequestExecutor
import ir.valvilix.icapp.model.SubmitVehicle
import ir.valvilix.icapp.model.VehicleInfo
import ir.valvilix.resources.view.util.BottomSheetAlertDialog
import ir.valvilix.resources.view.util.DialogUtils
import network.api.ApiRepository
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class ViewHandler(fragmentActivity: FragmentActivity, fragment: BaseDataBindingFragment<*, *>) : BaseActivity(fragmentActivity),  BindingCallback<VehicleInfoFormBinding>, RequestCallback<BaseResponse<Any?>> {

    /**
     * Builds up the request across calls: the dialog selection sets trailerTypeId, and
     * submitVehicle() sets the plate and card fields.
     */
    private val submitVehicle = SubmitVehicle()
    private lateinit var binding: VehicleInfoFormBinding
    private val requestExecutor: RequestExecutor<BaseResponse<Any?>>
    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Built lazily on the first showTrailerTypeDialog call and reused afterwards, so its list and
     * search text persist between openings.
     */
    private var dialog: BottomSheetAlertDialog? = null
    private val vehicleInfo: VehicleInfo?
    private val readOnly: Boolean
    private lateinit var trailerTypeEditText: EditText
    private val fragment: BaseDataBindingFragment<*, *>

    /**
     * Both values come from the fragment arguments at construction. With no bundle or a missing
     * key, vehicleInfo stays null and readOnly is false.
     */
    init {
        this.fragment = fragment
        requestExecutor = RequestExecutor(getActivity(), this.fragment.lifecycleScope)
        var vehicleInfo: VehicleInfo? = null
        val bundle = this.fragment.getArguments()
        if (bundle != null) {
            if (bundle.containsKey(this.fragment.getString(StringRes2.v0))) {
                vehicleInfo = ParcelUtils.fromParcel(bundle.getParcelable(this.fragment.getString(StringRes2.v0)))
            }
            readOnly = if (bundle.containsKey(this.fragment.getString(StringIds.h0))) {
                bundle.getBoolean(this.fragment.getString(StringIds.h0))
            } else {
                false
            }
        } else {
            readOnly = false
        }
        this.vehicleInfo = vehicleInfo
    }

    fun onSubmitClicked(view: View) {
        KeyboardUtils.hideKeyboard(view)
        // The trailer type field only gets text from a dialog selection, so empty text means no
        // type was picked. The plate check is then skipped and a message is shown instead.
        if (hasTrailerTypeText()) {
            submitVehicle()
        } else {
            DialogUtils.showMessage(fragment.activity, fragment.getString(StringRes2.P))
        }
    }

    override fun onResponse(baseResponse: BaseResponse<Any?>) {
          DialogUtils.showMessage(getActivity(), baseResponse.message)
          // Only this code closes the screen here; with any other code the user stays on the form
          // after the message.
          if (baseResponse.code == AppState.VEHICLE_BEFORE_SUBMITTED.code) {
              fragment.requireActivity().onBackPressed()
          }
    }

    override fun onSuccess(baseResponse: BaseResponse<Any?>) {
        // Records the new state, shows a confirmation and leaves the screen.
        UserProvider.getInstance().setICappState(AppState.HAS_VEHICLE)
        DialogUtils.showDismissableInfoMessage(getActivity(), getString2(StringRes2.T0), false)
        fragment.requireActivity().onBackPressed()
    }

    /**
     * Filters the trailer type list based on the provided search query.
     *
     * The query is converted first, then the trailer types whose name contains it
     * are collected with RxJava and shown in the adapter.
     *
     * @param trailerTypeList    The list of all available trailer types.
     * @param trailerTypeAdapter The adapter for the RecyclerView displaying the trailer types.
     * @param searchQuery        The search query to filter the trailer types by name.
     */
    fun filterTrailerTypes(
        trailerTypeList: List<TrailerType>,
        trailerTypeAdapter: TrailerSelectionListener,
        searchQuery: String
    ) {
        // Matching is a case-sensitive substring test on the name. The query's digits are
        // converted first, so it is the converted query that must appear in the name.
        val convertedSearchQuery: String = DigitConverter.convertNumbersToEnglish(searchQuery)
        val single = Observable.fromIterable(trailerTypeList)
            .filter { trailerType -> trailerType.name.contains(convertedSearchQuery) }
            .toList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // The subscription is kept so clearDisposables can cancel it if the view goes away before
        // the filter finishes.
        disposables.add(
            single.subscribe { filteredList ->
                trailerTypeAdapter.trailers.clear()
                // Changes the adapter's list on the main thread, as observeOn ensures, then
                // redraws the whole list.
                trailerTypeAdapter.trailers.addAll(filteredList)
                trailerTypeAdapter.notifyDataSetChanged()
            }
        )
    }

    /**
     * Displays a dialog to select a trailer type.
     *
     * The dialog is built once and contains a RecyclerView that displays a list
     * of trailer types, and a search EditText to filter the displayed list.
     * When a trailer type is selected, the dialog is dismissed and the selected
     * trailer type's name is set to the `trailerTypeEditText`.
     */
    fun showTrailerTypeDialog() {
        if (dialog == null) {
            val binding =
                SearchListBinding.inflate(getActivity().layoutInflater, null, false)
            binding.recyclerView.layoutManager = LinearLayoutManager(getActivity())
            val trailerTypeBL = TrailerTypeBL()
            // The TextWatcher below captures this list, and every filter runs against it;
            // resetTrailerTypeList reloads from TrailerTypeBL instead.
            val trailerTypeList = trailerTypeBL.getAllTrailerTypesIdsAndNames()

            // The adapter gets its own copy, so clearing the adapter's list during filtering
            // leaves trailerTypeList intact.
            val adapter = TrailerSelectionListener(getActivity(), ArrayList(trailerTypeList))
            adapter.subscribe { item ->
                trailerTypeEditText.setText(item.name)
                // The chosen id is stored on the shared request, while only the name goes into the
                // field, which the submit check reads. Any earlier error on the field is cleared.
                submitVehicle.trailerTypeId = item.id
                trailerTypeEditText.error = null
                if (dialog != null && dialog!!.isShowing) {
                    dialog!!.dismiss()
                }
            }
            binding.recyclerView.adapter = adapter
            binding.customEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    sequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun onTextChanged(
                    sequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // An empty query restores the full list instead of filtering with an empty
                    // string.
                    if (StringUtils.isNotEmpty(sequence)) {
                        filterTrailerTypes(trailerTypeList, adapter, sequence.toString())
                    } else {
                        resetTrailerTypeList(adapter)
                    }
                }

                override fun afterTextChanged(editable: Editable?) {
                }
            })
            // Not cancelable, so the dialog closes only through the negative button or a
            // selection.
            dialog = BottomSheetAlertDialog.Builder(getActivity())
                .setTitle(fragment.getString(StringRes2.J2))
                .setCancelable(false)
                .setCustomView(binding.root)
                .setNegativeButton(fragment.getString(StringIds.e)) { dialog, id -> dialog.dismiss() }
                .build()
        }
        // Keeps an already visible dialog from being shown again when the field is tapped twice.
        if (!dialog!!.isShowing()) {
            dialog!!.show()
        }
    }

    /**
     * Checks the trailer plate fields: 1 when none of them is filled,
     * 3 when all of them are complete and 2 otherwise.
     */
    fun getPlateType(): Int {
        // Complete means exact lengths: name 2, address 2 and phone 3 characters. For example,
        // "12", "67", "345" gives 3, while "1", "67", "345" gives 2.
        if (binding.nameEdit.text == null && binding.phoneEdit.text == null && binding.addressEdit.text == null) return 1
        else if (binding.nameEdit.text?.isEmpty()!!
            && binding.phoneEdit.text?.length == 0
            && binding.addressEdit.text?.length == 0
        )
            return 1
        else if (binding.nameEdit.text == null && binding.phoneEdit.text == null && binding.addressEdit.text == null) return 1
        else if (binding.nameEdit.text?.length == 2
            && binding.addressEdit.text?.length == 2
            && binding.phoneEdit.text?.length == 3)
            return 3
        else
            return 2
    }

    fun submitVehicle() {
        when (getPlateType()) {
            // no trailer plate entered
            1 -> {
                // Needs vehicle info in the arguments, since vehicleInfo is non-null-asserted here
                // and in the full-plate case.
                submitVehicle.vehicleCardNo = vehicleInfo!!.cardNo
                // A fresh object carries only the trailer type and card number, so any plate
                // values left in submitVehicle by an earlier full-plate attempt are not sent.
                val noTrailerPlateVehicle = SubmitVehicle()
                noTrailerPlateVehicle.trailerTypeId = submitVehicle.trailerTypeId
                noTrailerPlateVehicle.vehicleCardNo = submitVehicle.vehicleCardNo
                requestExecutor.addRequest(ApiRepository.submitVehicle(noTrailerPlateVehicle))
                    .executeWithOriginalResponse()
            }

            // trailer plate incomplete
            2 -> DialogUtils.showMessage(
                fragment.activity,
                fragment.getString(StringRes2.f1)
            )

            // complete trailer plate
            3 -> {
                // The plate number joins the name field, the literal 11 and the phone field. For
                // example, "12" and "345" give "1211345", parsed to 1211345, and an address field
                // of "67" becomes serial number 67.
                val plateNo = String.format(
                    "%s%s%s", binding.nameEdit.text, 11, binding.phoneEdit.text
                )
                submitVehicle.trailerPlateNo = plateNo.toInt()
                submitVehicle.trailerPlateSerialNo = Integer.parseInt(binding.addressEdit.text.toString())
                submitVehicle.vehicleCardNo = vehicleInfo!!.cardNo
                requestExecutor.addRequest(ApiRepository.submitVehicle(submitVehicle))
                    .executeWithOriginalResponse()
            }
        }
    }

    override fun clearDisposables() {
        // After dispose, the composite cancels its current subscriptions and disposes any later
        // additions at once, so filtering no longer updates the list.
        disposables.dispose()
    }

    override fun showProgress() {
        // Adds a loading view to the activity while a request is in progress.
        DialogUtils.addLoadingViewToActivity(getActivity())
    }

    override fun onError(throwable: Throwable) {
        // Shows the throwable's message. The form stays open, so the user can submit again.
        DialogUtils.showMessage(getActivity(), throwable.message)
    }

    /**
     * Resets the trailer type list in the adapter to its original, unfiltered state.
     * This is typically used when a search filter is cleared to display all available trailer types.
     * @param trailerTypeAdapter The adapter to be updated with the full list of trailer types.
     */
    fun resetTrailerTypeList(trailerTypeAdapter: TrailerSelectionListener) {
        trailerTypeAdapter.trailers.clear()
        // Reloads from TrailerTypeBL rather than reusing the dialog's captured list, so each reset
        // reads the list again.
        trailerTypeAdapter.trailers.addAll(TrailerTypeBL().getAllTrailerTypesIdsAndNames())
        trailerTypeAdapter.notifyDataSetChanged()
    }

    override fun bindView(fragmentObbeLiaResultBinding: VehicleInfoFormBinding) {
        binding = fragmentObbeLiaResultBinding
        // codeEdit serves as the trailer type field, and hasTrailerTypeText reads the same view.
        trailerTypeEditText = binding.codeEdit

        val vehicleInfoFilled = vehicleInfo
        if (vehicleInfoFilled != null) {
            // The plate number is checked as text; for example, 1211345 has 7 characters.
            val vehicleInfoFilledNotNull = vehicleInfoFilled.plateNo.toString()
            // a 7-digit plate number gets its display form
            if (StringUtils.isNotEmpty(vehicleInfoFilledNotNull) && vehicleInfoFilledNotNull.length == 7) {
                // For 7 characters, the display form is the serial number, a string resource, the
                // last three characters, another string resource, then the first two. For example,
                // plate 1211345 with serial 67 shows 67, then 345, then 12, leaving out the
                // characters at positions 2 and 3.
                vehicleInfoFilled.setCompletePlateNo(
                    String.format(
                        "%s %s    %s %s %s",
                        vehicleInfoFilled.plateSerialNo,
                        fragment.getString(StringIds.T0),
                        vehicleInfoFilledNotNull.substring(4),
                        getString2(
                            StringIds.V0
                        ),
                        vehicleInfoFilledNotNull.substring(0, 2)
                    )
                )
            }
        }
        // The binding receives vehicleInfo even when it is null, and only after setCompletePlateNo
        // above.
        binding.setVehicleInfo(vehicleInfo)
        // With no key listener the field cannot be typed into, so its text only comes from a
        // dialog selection. Clicking it opens the dialog.
        trailerTypeEditText.setKeyListener(null)
        trailerTypeEditText.requestFocus()
        trailerTypeEditText.setOnClickListener { showTrailerTypeDialog() }
        // Registers this object for the executor's callbacks. submitVehicle sends its requests
        // through this executor.
        requestExecutor.addListener(this)
    }

    private fun hasTrailerTypeText(): Boolean {
        // Blank text such as a single space counts as present; only null or zero length fails.
        return binding.codeEdit.text != null && binding.codeEdit.getText()!!.length != 0
    }
}
