/*
 * Runs an insurance request form for one vehicle: it loads terms and an agency list from the
 * server, collects a phone number, an agency and three images, and submits them. attachBinding
 * reads the vehicle, starts the fetch, builds the image picker and watches the phone field;
 * initial registers the gallery, camera and permission launchers. The card and old-insurance click
 * handlers set imageType and then open the picker. Both image paths compress the picture, read its
 * bytes, Base64-encode and encrypt them, and store the result in the insuranceData field chosen by
 * imageType. submitInsurance validates insuranceData, posts it, and navigates according to the
 * response code.
 */
package ir.valvilix.viewModel.insurance

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import app.databinding2.TwoPaneBinding
import app.databinding3.ItemDetailBindingBase
import app.http.ApiRequests
import app.http.AppState
import app.ui.BaseDataBindingFragment
import bindings.BindingCallback
import common.StringRes2
import ir.valvilix.data.remote.api.model.request.InsuranceAgance
import ir.valvilix.data.remote.api.model.request.RequestInsurance
import ir.valvilix.data.remote.api.model.request.SetDataInsurance
import ir.valvilix.data.remote.api.model.request.SetInsuranceResponse
import ir.valvilix.data.remote.api.model.request.VehicalesInsurance
import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.data.remote.api.model.response.RequestExecutor
import ir.valvilix.resources.view.util.BottomSheetAlertDialog
import ir.valvilix.resources.view.util.DialogUtils
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.RequestCallback
import picker.ImageTypeCallback
import compression.ImageCompressor
import compression.ImageCompression
import shared.AdvListAdapter
import shared.AuthType
import shared.CryptoHelper
import strings.StringIds
import ui.fragment.InsideTerminalServiceFragment
import app.util.KeyboardUtils
import verify.VerifyFragment

/**
 * Serves as the form's data-binding view model, the listener for the initial terms and agency
 * fetch, and the receiver of the image-type choice. Callers must run initial and attachBinding
 * before any image click or submit uses the launchers and insuranceData.
 */
class InsuranceRequestViewModel(private val fragmentActivity: FragmentActivity, mFragment: BaseDataBindingFragment<*,*>) : BaseActivity(fragmentActivity),BindingCallback<ItemDetailBindingBase>, RequestCallback<BaseResponse<RequestInsurance>>,
    ImageTypeCallback {

    /**
     * Host fragment: it supplies the context, the lifecycle scope for coroutines and requests, the
     * arguments, and navigation.
     */
    private val fragment = mFragment
    /**
     * The three launchers are assigned only in initial(); launching any of them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activityResultChooseImage: ActivityResultLauncher<Intent>
    private lateinit var activityResultTakePic: ActivityResultLauncher<Intent>
    private lateinit var activityResultCameraPermision: ActivityResultLauncher<Array<String>>
    /**
     * Set from the fragment arguments in attachBinding; its VehicaleID becomes
     * insuranceData.VehicleId.
     */
    private var insuranceVehicle: VehicalesInsurance? = null
    /**
     * Payload posted by submitInsurance, filled in field by field by the text watcher, the agency
     * list and the image callbacks.
     */
    private var insuranceData: SetDataInsurance? =  SetDataInsurance()
    private var binding: ItemDetailBindingBase? = null
    private var requestExecutor: RequestExecutor<BaseResponse<RequestInsurance>>? = null
    private var termsDialog : BottomSheetAlertDialog?=null
    /**
     * Camera output file created in openCamera; the take-picture callback loads it after the
     * camera returns.
     */
    private var tempImageFile: File? = null
    /**
     * Holds the compressed output of the gallery path, whichever of the three image types is
     * active.
     */
    private var cardBackFile: File? = null
    /**
     * Holds the compressed output of the camera path, whichever of the three image types is
     * active.
     */
    private var cardFrontFile: File? = null
    /**
     * File URI of tempImageFile, used as the preview image after a camera capture.
     */
    private var tempImageUri: Uri? = null
    private var layoutBinding: TwoPaneBinding? = null
    private var imagePickerDialog: BottomSheetAlertDialog? = null
    private var tempImagePath:String?=null
    /**
     * Preferences key under which openCamera saves the path of the temporary camera file.
     */
    private val prefKey = "sd"
    /**
     * 1, 2 or 3 selects which form field the next picked image fills; the click handlers set it
     * before the picker opens.
     */
    private val imageType = MutableLiveData<Int>()
    /**
     * Builds the bottom-sheet picker: its left pane asks for permissions and leads to the camera,
     * and its right pane opens the gallery.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private fun setupPickerDialog() {
        // Inflated without a parent and not attached, because the dialog takes the root as its
        // custom view.
        layoutBinding = TwoPaneBinding.inflateWithParent(LayoutInflater.from(fragment.context), null, false)
        layoutBinding!!.apply {

            imagePickerDialog = BottomSheetAlertDialog.Builder(activity)
                .setCustomView(root)
                .setTitle(getString(StringRes2.chooseImageTitle))
                .build()

        }
        // The camera opens only from the permission callback registered in initial(), and only if
        // the needed permissions are granted.
        layoutBinding!!.leftPane.setOnClickListener {

            // The permission set depends on the running SDK; the permission callback in initial()
            // checks the ones a photo needs.
            if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.TIRAMISU) {
                activityResultCameraPermision.launch(arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_AUDIO))
            }
            else{
                activityResultCameraPermision.launch(arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE))
            }

        }
        layoutBinding!!.rightPane.setOnClickListener {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "image/*"
            activityResultChooseImage.launch(intent)

        }
    }

    /**
     * Marks the next image as the old insurance document (type 3) and then opens or closes the
     * picker.
     */
    fun onOldInsuranceClick(view: View) {
        setImageType(3)
        toggleImageDialog()
    }
    /**
     * Calls the interface's default first, then mirrors the value into imageType, which the result
     * callbacks read. LiveData.value must be set on the main thread.
     */
    override fun setImageType(value: Int) {
        super<ImageTypeCallback>.setImageType(value)
        imageType.value = value
    }

    /**
     * The order matters: the binding and vehicle are set first, then the fetch starts, then the
     * picker is built, and the phone watcher needs binding.input.
     */
    override fun attachBinding(binding: ItemDetailBindingBase?) {
        this.binding = binding
        this.binding?.viewModel = this
        var arguments = fragment.arguments
        if (arguments != null)
            // The vehicle is read only when the argument key exists; it arrives wrapped by
            // Parceler and is unwrapped here.
            if (arguments.containsKey(fragment.getString(StringIds.keyVehicle)))
                insuranceVehicle =
                    org.parceler.Parcels.unwrap<VehicalesInsurance>(arguments.getParcelable<Parcelable>(fragment.getString(StringIds.keyVehicle))) as VehicalesInsurance?

        requestExecutor = RequestExecutor<BaseResponse<RequestInsurance>>(
            fragment.context,
            fragment.lifecycleScope
        )

        // Fetches terms and agencies; onLoading, onSuccess, onFailure and onError of this class
        // receive the outcome.
        requestExecutor!!.addRequest(ApiRequests.fetchInsuranceRequest()).addListener(this)
            .executeWithOriginalResponse()
        // Builds the picker before any image click can call toggleImageDialog, which does nothing
        // while imagePickerDialog is null.
        setupPickerDialog()
        this.binding?.input?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Only non-empty text is copied, so clearing the field keeps the last typed number in
            // insuranceData.
            override fun afterTextChanged(s: Editable?) {
               if(!s.isNullOrEmpty()) {
                   getInsuranceData()?.phoneNumber = s.toString()
               }
            }

        })
        // Requires a vehicle argument: without one, the !! throws a NullPointerException here.
        insuranceData?.VehicleId = insuranceVehicle?.VehicaleID!!
        }
    /**
     * Fills the agency drop-down and records the chosen agency's InsuranceId as AganceID, which
     * validateForm compares against -1.
     */
    fun showAgences(aganceList: List<InsuranceAgance>) {

       var adapter: AdvListAdapter? = null

        // Without a context the adapter stays null, and the drop-down is given no entries.
        fragment.context?.let {
            adapter = AdvListAdapter(it, aganceList)
        }
       binding?.autoComplete?.setAdapter(adapter)

        // The clicked position indexes straight into aganceList, so the adapter's rows must follow
        // that list's order.
        binding?.autoComplete?.setOnItemClickListener { parent, view, position, id ->
            getInsuranceData()?.AganceID = aganceList[position].InsuranceId
        }
        // A null key listener stops typing, so the field only changes through a selection from the
        // list.
        binding?.autoComplete?.setKeyListener(null) // Prevent typing


    }
    /**
     * Builds the terms dialog but does not show it; toggleTermsDialog shows it. Its confirm button
     * dismisses it if it is open.
     */
    fun showTerms(terms: String) {
        termsDialog = BottomSheetAlertDialog.Builder(fragment.requireActivity())
            .setTitle(getString(StringIds.termsTitle))
            .setPositiveButton(getString(StringIds.confirm)) { dialog: DialogInterface?, which: Int ->

                if (termsDialog!!.isShowing) {
                    termsDialog?.dismiss()
                }
            }
            .setSubtitle(terms)
            .build()
    }

    /**
     * Registers the launchers. Under the Activity Result API this has to happen before the
     * fragment reaches STARTED, so call it early in the fragment's setup.
     */
    fun initial() {
        activityResultChooseImage = fragment.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val imageUri = data?.data

               // Runs on the fragment's lifecycle scope, so the work is cancelled if the fragment
               // is destroyed before it finishes.
               fragment.lifecycleScope.launch{
                   // compress() suspends, so cardBackFile is set before the read below opens it.
                   setCardBackFile(fragment.context?.let {
                       // The gallery image is loaded from the picked content URI at quality 80, a
                       // higher value than the 60 the camera path uses.
                       val imageFile = ImageCompressor.load(it, result.data!!.data!!).quality(80)

                       // Each side is limited to 800 and the aspect ratio is kept; format 3 is
                       // passed as is.
                       val compressedImage = ImageCompression.build(imageFile) {
                           it.setMaxWidth(800F)
                           it.setMaxHeight(800F)
                           it.setFormat(3)
                           it.setKeepAspect(true)
                       }
                       // The compression runs with Dispatchers.Main as its context.
                       compressedImage.compress(Dispatchers.Main)
                   })

                    // Read in the same coroutine, once the compression has set cardBackFile.
                    val inputStream = activity.contentResolver.openInputStream(
                        FileProvider.getUriForFile(
                            fragment.requireContext(),
                            "${fragmentActivity.packageName}.provider",
                            cardBackFile!!
                        )
                    )


                    // Read the image file bytes
                    val bytes: ByteArray = readStreamBytes(inputStream!!)

                    // layoutBinding exists only after setupPickerDialog, so images are stored only
                    // once attachBinding has run.
                    if(layoutBinding!=null) {

                        // imageType decides which form field receives the image: 1 is written to
                        // image_card_front, 2 to image_card_back and 3 to image_oldInsurance, as
                        // onCardFrontClick sets 1 and onCardBackClick sets 2. Any other
                        // value, including null, stores nothing.
                        when(imageType.value){
                            // The same steps run for each type: show the picked URI in its icon,
                            // Base64-encode the bytes with NO_WRAP into a single unbroken line,
                            // then encrypt.
                            1 -> {
                                binding!!.firstIcon.setImageURI(result.data!!.data)
                                var base64 =
                                    Base64.encodeToString(
                                        bytes, Base64.NO_WRAP
                                    )
                                // If CryptoHelper.getInstance() returns null, the safe call stores
                                // null in the field.
                                insuranceData?.image_card_front = CryptoHelper.getInstance()?.encrypt(base64)
                            }
                            2 -> {
                                binding!!.secondIcon.setImageURI(result.data!!.data)
                                var base64 =
                                    Base64.encodeToString(
                                        bytes, Base64.NO_WRAP
                                    )
                                insuranceData?.image_card_back = CryptoHelper.getInstance()?.encrypt(base64)
                            }
                            3 -> {
                                binding!!.thirdIcon.setImageURI(result.data!!.data)
                                var base64 =
                                    Base64.encodeToString(
                                        bytes, Base64.NO_WRAP
                                    )
                                insuranceData?.image_oldInsurance = CryptoHelper.getInstance()?.encrypt(base64)
                            }
                        }
                    }

                    // The picker is dismissed only after the image has been stored.
                    if (imagePickerDialog!!.isShowing)
                        imagePickerDialog!!.dismiss()
               }

            }

        }




        // Handles the camera's return. The camera wrote its photo into tempImageFile through the
        // EXTRA_OUTPUT URI set in openCamera.
        activityResultTakePic = fragment.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { it ->

            if (it != null) {
                if (it.resultCode == Activity.RESULT_OK) {
                    fragment.lifecycleScope.launch{
                        // Loads the camera file at quality 60, compresses it under the same 800
                        // limit, and stores the result in cardFrontFile.
                        setCardFrontFile(ImageCompressor.load(fragment.requireContext(), getTempImageFile()!!).quality(60).let { imageFile ->
                            val compressedImage = ImageCompression.build(imageFile) {
                                it.setMaxWidth(800F)
                                it.setMaxHeight(800F)
                                it.setFormat(3)
                                it.setKeepAspect(true)
                            }
                            compressedImage.compress(Dispatchers.Main)
                        })

                    // Read in the same coroutine, once the compression has set cardFrontFile, as
                    // the gallery path does.
                    var inputStream = activity.contentResolver.openInputStream(
                        FileProvider.getUriForFile(
                            fragment.requireContext(),
                            "${fragment.context?.packageName}.provider",
                            cardFrontFile!!
                        )
                    )
                    // bytes is null when the stream could not be opened.
                    var bytes: ByteArray? = inputStream?.let {
                       it.readBytes()
                    }


                    // Uses the same 1/2/3 mapping as the gallery path, but previews the file URI
                    // tempImageUri, not a content URI.
                    when (imageType.value) {
                        1 -> {
                            binding!!.firstIcon.setImageURI(tempImageUri)
                            var base64 =
                                Base64.encodeToString(
                                    bytes, Base64.NO_WRAP
                                )
                            insuranceData?.image_card_front = CryptoHelper.getInstance()?.encrypt(base64)
                        }
                        2 -> {
                            binding!!.secondIcon.setImageURI(tempImageUri)

                            var base64 =
                                Base64.encodeToString(
                                    bytes, Base64.NO_WRAP
                                )
                            insuranceData?.image_card_back = CryptoHelper.getInstance()?.encrypt(base64)

                        }
                        3 -> {
                            binding!!.thirdIcon.setImageURI(tempImageUri)

                            var base64 =
                                Base64.encodeToString(
                                    bytes, Base64.NO_WRAP
                                )
                            insuranceData?.image_oldInsurance = CryptoHelper.getInstance()?.encrypt(base64)
                        }
                    }


                    // The picker is closed after the camera image has been stored.
                    if (imagePickerDialog!!.isShowing)
                        imagePickerDialog!!.dismiss()
                    }
                }
            }

        }

        // Opens the camera only when every permission this branch requires is granted; if any is
        // denied, nothing happens and no message is shown.
        activityResultCameraPermision = fragment.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions())
        { permissions ->
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                // On Android 13 and later the camera opens once CAMERA and READ_MEDIA_IMAGES are
                // granted; the video and audio permissions are asked for but not needed for a photo.
                val isGranted = permissions[Manifest.permission.READ_MEDIA_IMAGES] == true
                val isCameraGranted = permissions[Manifest.permission.CAMERA] == true
                if (isGranted && isCameraGranted) {
                    openCamera()
                }

            }
            else{
                // Below Android 13, CAMERA and both external-storage permissions must all be
                // granted.
                val isGranted = permissions[Manifest.permission.WRITE_EXTERNAL_STORAGE] == true
                val isCameraGranted = permissions[Manifest.permission.CAMERA] == true &&
                        permissions[Manifest.permission.READ_EXTERNAL_STORAGE] == true
                if (isGranted && isCameraGranted) {
                    openCamera()
                }

            }
        }

    }

    /**
     * Does nothing until showTerms has built the dialog, which happens only after a successful
     * fetch that includes Terms.
     */
    fun toggleTermsDialog(view: View) {
        if(termsDialog!=null) {
            if (termsDialog!!.isShowing)
                termsDialog!!.dismiss()
            else {
                termsDialog!!.show()

            }
        }
    }



    /**
     * Copies the stream in 1024-byte chunks until read returns -1. For example, a 2500-byte file
     * is read as 1024, 1024 and 452 bytes and returns a 2500-byte array.
     */
    @Throws(IOException::class)
    fun readStreamBytes(inputStream: InputStream): ByteArray {
        val outputStream = ByteArrayOutputStream()
        val buffer = ByteArray(1024)
        var bytesRead: Int
        while (inputStream.read(buffer).also { bytesRead = it } != -1) {
            outputStream.write(buffer, 0, bytesRead)
        }
        return outputStream.toByteArray()
    }

    /**
     * Stops the shimmer animation and shows the server's message, which may be null if the
     * response is null.
     */
    override fun onFailure(response: BaseResponse<RequestInsurance>?) {
        binding!!.shimmerLayout.hideShimmer()
        DialogUtils.showError(fragment.activity, response?.message)
    }

    /**
     * The terms text goes into both the dialog and titleView; the shimmer placeholder is hidden;
     * and the agency list fills the drop-down only when present.
     */
    override fun onSuccess(response: BaseResponse<RequestInsurance>?) {
        response?.result?.Terms?.let { showTerms(it) }
        binding!!.shimmerLayout.visibility = View.GONE
        binding!!.titleView.text = response?.result?.Terms
        response?.result?.AganceList?.let { showAgences(it) }
    }

    override fun onError(e: Throwable?) {
        binding!!.shimmerLayout.hideShimmer()
        DialogUtils.showError(fragment.activity, e?.message)
    }

    /**
     * Starts the shimmer and a loading dialog while the fetch is in progress.
     */
    override fun onLoading() {
        binding!!.shimmerLayout.showShimmer(true)
        DialogUtils.showLoading(activity)
    }
    fun getTempImageFile(): File? {
        return tempImageFile
    }

    /**
     * Called from the camera coroutine with the compressed result, which is read right after.
     */
    fun setCardFrontFile(file: File?) {
        cardFrontFile = file
    }

    /**
     * Called from the gallery coroutine with the compressed result, which is read right after.
     */
    fun setCardBackFile(file: File?) {
        cardBackFile = file
    }

    override fun detachBinding() {
    }

    /**
     * Shows the picker if it is hidden and hides it if it is shown; it does nothing before
     * setupPickerDialog.
     */
    fun toggleImageDialog() {
        if(imagePickerDialog!=null) {
            if (imagePickerDialog!!.isShowing)
                imagePickerDialog!!.dismiss()
            else {
                imagePickerDialog?.show()

            }
        }
    }

    /**
     * Marks the next image as the card front (type 1), then opens or closes the picker.
     */
    fun onCardFrontClick(view: View) {
        setImageType(1)
        toggleImageDialog()
    }
    /**
     * Marks the next image as the card back (type 2), then opens or closes the picker.
     */
    fun onCardBackClick(view: View) {
        setImageType(2)
        toggleImageDialog()
    }
    /**
     * Creates a fresh temporary .jpg in the app's external pictures directory and hands the camera
     * a FileProvider URI to write into. If that directory is null, createTempFile uses the default
     * temp directory.
     */
    fun openCamera() {
        val imageDirectory = fragment.activity?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        try {
            // Create the temporary file
            tempImageFile = File.createTempFile("TEMP_IMG_FILE_NAME", ".jpg", imageDirectory)
            // deleteOnExit only marks the file for deletion when the JVM exits normally; the
            // take-picture callback still reads it before then.
            tempImageFile!!.deleteOnExit()

            // Get the URI of the temporary file
            tempImageUri = Uri.fromFile(tempImageFile)
            tempImagePath = tempImageFile!!.absolutePath

            // Saves the temp file path under prefKey in this activity's private preferences.
            val prefs: SharedPreferences =
                fragment.requireActivity().getPreferences(Context.MODE_PRIVATE)
            val editor = prefs.edit()
            editor.putString(prefKey, tempImagePath)
            editor.apply()

            // Create the camera intent
            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // The authority is packageName plus ".provider"; the result callbacks build the same
            // authority when they read the compressed files back.
            val photoURI: Uri = FileProvider.getUriForFile(
                fragment.requireActivity(),
                fragment.context?.packageName + ".provider",
                tempImageFile!!
            )

            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            cameraIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
            activityResultTakePic.launch(cameraIntent)

        } catch (e: IOException) {
            // The camera is not opened when the temporary file cannot be created
        }
    }
    /**
     * Validates the form, hides the keyboard and posts insuranceData through a new executor.
     * Success or failure of the post is handled in the listener below.
     */
    fun submitInsurance(view: View) {



        if(validateForm()) {
            KeyboardUtils.hideKeyboard(view)
            RequestExecutor<BaseResponse<SetInsuranceResponse>>(
                fragment.requireContext(),
                fragment.lifecycleScope
            ).addRequest(
                ApiRequests.setInsuranceData(
                    insuranceData
                )
            ).addListener(object : RequestCallback<BaseResponse<SetInsuranceResponse>> {
                override fun onFailure(response: BaseResponse<SetInsuranceResponse>?) {
                    DialogUtils.showError(fragmentActivity, response?.message)
                }

                override fun onSuccess(response: BaseResponse<SetInsuranceResponse>?) {
                    response?.let {
                        // Either SMS-success code opens VerifyFragment with the vehicle id and the
                        // insurance auth type. Any other successful code pops this screen and
                        // shows InsideTerminalServiceFragment.
                        if(it.code==AppState.SendSmsSuccess.code || it.code==AppState.SendSmsSuccessLater.code){
                            val bundle = Bundle()
                            bundle.putLong(
                                getString(keys.KeyStrings.keyVehicleId),
                                getInsuranceData()!!.VehicleId
                            )

                            bundle.putInt(
                                getString(StringIds.keyAuthType),
                                AuthType.insuranceReq.value
                            )
                            fragment.addFragmentWithBackStack(
                                VerifyFragment(),
                                bundle
                            )
                            DialogUtils.showSuccess(fragment.requireActivity(),response.message)

                        }
                        else{
                            fragment.popBackStack()
                            fragment.addFragmentSimple(InsideTerminalServiceFragment())
                            DialogUtils.showSuccess(fragment.requireActivity(),getString(texts.StringRes2.insuranceRequestSubmitted))

                        }
                    }
                }

                override fun onLoading() {
                    DialogUtils.showLoading(fragmentActivity)
                }

                override fun onError(e: Throwable?) {
                    DialogUtils.showError(fragmentActivity, e?.message)

                }

            }).executeWithOriginalResponse()
        }
    }

    override fun getFragmentActivity() = fragmentActivity
    fun getFragment() = fragment
    fun getInsuranceData() = insuranceData


    /**
     * Checks run in order, and the first failure shows its own error and returns false, so at most
     * one error appears per submit.
     */
    fun validateForm(): Boolean {
        // -1 is the AganceID value that means no agency was picked from the drop-down.
        if(insuranceData?.AganceID ==-1){
            DialogUtils.showError(fragmentActivity, getString(texts.StringRes2.errorSelectAgency))
            return false
        }
        // The phone number must be exactly 11 characters: 11 passes, while 10 or 12 fails.
        if(insuranceData!!.phoneNumber.length !=11){
            DialogUtils.showError(fragmentActivity, getString(StringIds.errorPhoneNumber))
            return false
        }
        // Only an empty string fails these image checks; a null field gives null, which is not
        // equal to 0, so it passes.
        if(insuranceData?.image_card_front?.length ==0){
            DialogUtils.showError(fragmentActivity, getString(texts.StringRes2.errorCardFrontImage))
            return false
        }
        if(insuranceData?.image_card_back?.length ==0){
            DialogUtils.showError(fragmentActivity, getString(texts.StringRes2.errorCardBackImage))
            return false
        }
        if(insuranceData?.image_oldInsurance?.length ==0){
            DialogUtils.showError(fragmentActivity, getString(texts.StringRes2.errorOldInsuranceImage))
            return false
        }
        // The request id is checked only when a vehicle was passed; -1L fails.
        if(insuranceVehicle!=null && insuranceVehicle?.InsuranceRequestId == -1L){
            DialogUtils.showError(fragmentActivity, getString(StringIds.errorInsuranceRequestId))
            return false
        }
        // The terms checkbox must be ticked before submitting.
        if(binding!=null && binding!!.checkBox!=null && !binding!!.checkBox.isChecked){
            DialogUtils.showError(fragmentActivity, getString(StringIds.errorNotChecked))
            return false
        }
        return true


    }
}
