/*
 * Displays package types and starts a purchase flow for the one picked. Each row binding gets the
 * adapter as viewModel, giving the layout access to onPackageSelected. Type id 3 first fetches
 * vehicles, formats their plates and shows a vehicle picker dialog; other types go straight to
 * PackageItemsView.loadPackageItems. The dialog, its binding and selectedVehicleNo are fields
 * shared across calls, so the dialog is built once and reused, and the chosen vehicle card number
 * is what the confirm button passes on.
 */
package app.presenters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PackageTypeBinding
import app.support.PreferencesProvider
import app.ui.BaseDataBindingFragment
import app.ui.binding.InputAutoCompleteBinding
import ui.packagetype.view.PackageItemsView
import ic.Strings
import ir.valvilix.data.model.bl.TerminalBL
import ir.valvilix.data.remote.api.model.request.Vehicle
import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.data.remote.api.model.response.RequestExecutor
import ir.valvilix.icapp.model.PackageType
import ir.valvilix.resources.view.util.BottomSheetAlertDialog as CappDialog
import ir.valvilix.resources.view.util.DialogUtils
import ir.valvilix.resources.view.util.FragmentName
import ir.valvilix.resources.view.util.ImageType
import ua.AmountFormatter as PlateFormatter
import network.api.ApiRepository
import rd.RequestCallback
import sc.DrawableIds
import sc.StringIds
import ua.AdvListAdapter

/**
 * context must be a FragmentActivity for purchaseHelper and an Activity for the request callbacks,
 * or the casts throw ClassCastException.
 */
class PackageTypeListener(
    val context: Context,
    mFragment: BaseDataBindingFragment<*, *>
) : RecyclerView.Adapter<PackageTypeListener.PackageViewHolder>() {

    var packageTypes: List<PackageType> = ArrayList()

    /**
     * Swaps in the list that binds and getItemCount read from.
     */
    fun setItems(items: List<PackageType>) {
        packageTypes = items
    }
    private var fragment: BaseDataBindingFragment<*, *> = mFragment
    private var dialogBinding: InputAutoCompleteBinding? = null
    private  var dialog: CappDialog? = null
    /**
     * vehicleCardNo of the vehicle chosen in the dialog; 0 until one is set, the same value passed
     * for types that need no vehicle.
     */
    private var selectedVehicleNo: Int = 0
    private var purchaseHelper: PackageItemsView =
            PackageItemsView(context as FragmentActivity, fragment.lifecycleScope)

    inner class PackageViewHolder(val binding: PackageTypeBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Requests the vehicle list on the fragment's lifecycleScope. On success every vehicle gets
     * completePlateNo built from its plate number and serial before showVehicleDialog opens.
     * Errors and failed responses are shown as a message, and it!!, error!! and value!! throw if
     * the callback receives null.
     */
    fun loadVehicles(dialogContext: Context,packageType: PackageType) {
        RequestExecutor<BaseResponse<List<Vehicle>>>(context, fragment.lifecycleScope).addListener(object : RequestCallback<BaseResponse<List<Vehicle>>> {
            override fun onSuccess(it: BaseResponse<List<Vehicle>>?) {
                for (vehicle in it!!.result)
                    vehicle.completePlateNo = PlateFormatter.format(context, vehicle.plateNo, vehicle.plateSerialNo)
                showVehicleDialog(dialogContext,it.result, packageType)
            }

            override fun onError(error: Throwable?) {
                DialogUtils.showMessage(context as Activity, error!!.message)
            }

            override fun onLoading() {
                DialogUtils.addLoadingViewToActivity(context as Activity)
            }

            override fun onFailedResponse(value: BaseResponse<List<Vehicle>>?) {
                DialogUtils.showMessage(context as Activity, value!!.message)
            }
        })
                .addRequest(ApiRepository.getVehicles())
                .executeWithOriginalResponse()
    }

    override fun onBindViewHolder(holder: PackageViewHolder, position: Int) {
        holder.binding.packageType = packageTypes.get(position)
        holder.binding.viewModel = this
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackageViewHolder {
        var binding = PackageTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PackageViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return packageTypes.size
    }

    fun onPackageSelected(packageType: PackageType) {
        // Package type 3 needs a vehicle to be chosen first
        if(packageType.id == 3L){
            loadVehicles(context,packageType)
        }else {
            // Arguments match the confirm path in the dialog except the last, the vehicle number,
            // which is 0 here.
            purchaseHelper.loadPackageItems(packageType,0,null,true, FragmentName.defualt.value,0)
        }
    }

    fun showVehicleDialog(dialogContext:Context,vehicle: List<Vehicle>, packageType: PackageType) {
        val terminalBl = TerminalBL()
        val terminalId = PreferencesProvider.getStoredTerminalId(dialogContext)
        val adapter = AdvListAdapter(dialogContext,vehicle)

        // Built only on the first call; later calls reuse the same dialog and binding, though the
        // adapter is set again below each time.
        if(dialog == null) {

            dialogBinding = InputAutoCompleteBinding.inflate(LayoutInflater.from(dialogContext), null, false)
            // A null key listener stops typing, so the field only changes through the dropdown or
            // the preset below.
            dialogBinding!!.autoCompleteView.setKeyListener(null)
            dialogBinding!!.autoCompleteView.setAdapter(adapter)

            dialog = CappDialog.Builder(dialogContext)
                    .setImage(ImageType.Drawable.value, DrawableIds.vehicleDialogImage, null)
                    .setCustomView(dialogBinding!!.root)
                    .setNegativeButton(dialogContext.getString(StringIds.cancel)) { di, which ->
                        di.dismiss()
                    }
                    .setPositiveButton(dialogContext.getString(StringIds.confirm)) { di, which ->
                        di.dismiss()
                        purchaseHelper.loadPackageItems(packageType,0,null,true,FragmentName.defualt.value,selectedVehicleNo)
                    }
                    .setSubtitle(dialogContext.getString(Strings.vehicleDialogSubtitle,terminalBl.getNameById(terminalId)))
                    .setTitle(dialogContext.getString(Strings.vehicleDialogTitle))
                    .build()
        }

        // Toggles visibility: a hidden dialog is shown, one already showing is dismissed.
        if (!dialog!!.isShowing)
            dialog!!.show()
        else {
            dialog!!.dismiss()
        }
        // Presets the field to an isActiveCapp vehicle; if several are active the last one in the
        // list wins, and with none selectedVehicleNo keeps its earlier value.
        for (vehicle in vehicle) {
            if (vehicle.isActiveCapp) {
                selectedVehicleNo =   vehicle.vehicleCardNo
                dialogBinding!!.autoCompleteView.setText(vehicle.completePlateNo)
            }
        }

        dialogBinding!!.autoCompleteView.setAdapter(adapter)
        // Maps the picked position back into the vehicle list to record its vehicleCardNo for the
        // confirm button.
        dialogBinding!!.autoCompleteView.setOnItemClickListener { parent, view, position, id -> selectedVehicleNo = vehicle[position].vehicleCardNo}
    }
}
