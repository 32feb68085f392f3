/*
 * Drives a receiver's cargo-handover form: it binds the layout and collects a cargo photo, a
 * national card photo, a drawn signature, a card number (typed or scanned from a QR code) and a
 * phone number, then validates them and posts a ReceiverCargo. Camera and gallery images and the
 * signature are compressed to a file, read back through the FileProvider, Base64-encoded and
 * encrypted into the cargo's image fields. The imageType value set just before the picker opens
 * decides which field a camera result fills. registerLaunchers and onBind must both run before any
 * click handler, because the handlers dereference the launchers, dialogs and binding they create
 * with !!. A successful submit clears the fragment back stack and adds the terminal service
 * screen.
 */
package app.permit

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import app.databinding.PermitInfoFormBinding
import app.databinding.ScannerViewBinding
import app.databinding.SignImageBinding
import app.databinding2.DialogShowFullSizeIvBinding as FullscreenImageBinding
import app.databinding2.TwoPaneBinding
import app.ui.NavigatingFragment
import app.ui.TransAdapter
import bindings.BindingCallback
import com.google.zxing.Result
import compression.ImageCompression
import compression.ImageCompressor
import crypto.CryptoHelper
import db.NotifsModel
import app.support.PreferencesProvider
import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.data.remote.api.model.response.RequestExecutor
import ir.valvilix.icapp.model.LastPermitInfo
import ir.valvilix.icapp.model.ReceiverCargo
import ir.valvilix.resources.view.util.BottomSheetAlertDialog
import ir.valvilix.resources.view.util.CappAlertDialog
import ir.valvilix.resources.view.util.DialogUtils
import ir.valvilix.resources.view.util.PermissionRequester as QrPermissionHelper
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import app.util.KeyboardUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import labels.StringRes2
import me.dm7.barcodescanner.zxing.ZXingScannerView
import network.api.ApiRepository
import parcel.ParcelUtils
import requests.RequestCallback
import strings.StringIds
import ui.fragment.InsideTerminalServiceFragment

/**
 * Serves as the form's binding callback, the QR scanner's result handler and a location listener;
 * the hosting fragment supplies the arguments, the lifecycle used for activity results, and
 * navigation through TransAdapter.
 */
class ReceiverCargoVM(
    private val activity: FragmentActivity,
    private val fragment: NavigatingFragment,
    private val fragmentTransactionable: TransAdapter
) : BaseActivity(activity), BindingCallback<PermitInfoFormBinding>,
    ZXingScannerView.ResultHandler, LocationListener, NotifsModel {

    /**
     * Created once in onBind; its dismiss listener stops the scanner camera, whichever path closes
     * it.
     */
    private var qrScannerDialog: Dialog? = null
    /**
     * Built lazily on the first submit and reused for later submits.
     */
    private var requestExecutor: RequestExecutor<BaseResponse<Any>>? = null
    /**
     * Replaced with a fresh instance in initBinding, so each bind starts with no images, location
     * or phone.
     */
    private var cargo: ReceiverCargo? = null
    /**
     * Parsed from the fragment arguments when present; submitCargo reads its PermitID, so a submit
     * needs it.
     */
    private var permitInfo: LastPermitInfo? = null
    private var signFile: File? = null
    private var galleryImageFile: File? = null
    private var signDialog: CappAlertDialog? = null
    private var signBinding: SignImageBinding? = null
    private var fullscreenImageDialog: Dialog? = null
    private var fullscreenImageBinding: FullscreenImageBinding? = null
    private var pickerDialog: BottomSheetAlertDialog? = null
    private var binding: PermitInfoFormBinding? = null
    private var pickerBinding: TwoPaneBinding? = null
    private var qrBinding: ScannerViewBinding? = null
    private var takePictureLauncher: ActivityResultLauncher<Intent>? = null
    private var cameraPermissionLauncher: ActivityResultLauncher<Array<String>>? = null
    private var qrPermissionHelper: QrPermissionHelper? = null
    private var locationPermissionLauncher: ActivityResultLauncher<Array<String>>? = null
    private var chooseImageLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Holds the compressed camera output for either image type, not only the national card.
     */
    private var nationalCardFile: File? = null
    /**
     * The file the camera app writes into; created in onCameraPermissionResult before the camera
     * is launched and read in onCameraResult.
     */
    private var tempPhotoFile: File? = null
    /**
     * File URIs of the temp photo, one per image type; used to show the captured photo in the form
     * and in the fullscreen preview.
     */
    private var nationalCardUri: Uri? = null
    private var photoUri: Uri? = null
    /**
     * Also stored in the activity's preferences under prefKey each time a camera capture starts.
     */
    private var photoPath: String? = null
    private var prefKey = "sd"
    /**
     * Captured once at construction, so arguments set on the fragment later are not seen.
     */
    private var arguments = fragment.arguments
    /**
     * An empty array means no signature; onSignConfirm and validateInputs both test its size.
     */
    private var signBytes = ByteArray(0)
    /**
     * Replaced by processSignature before it is shown or compressed.
     */
    private var signBitmap: Bitmap? = BitmapFactory.decodeByteArray(ByteArray(0), 0, 0)
    /**
     * 1 selects the national card and 2 the cargo image, as the picker and camera result handlers
     * read it.
     */
    private val imageType = MutableLiveData<Int>()

    /**
     * Switching swaps the single phone field for the area code plus number pair and clears
     * whichever input becomes hidden, which matters because submitCargo and validateInputs pick
     * the phone source by which field is non-empty.
     */
    private fun onSwitchChecked(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            binding!!.cardInputLayout.visibility = View.GONE
            binding!!.switchedInputLayout.visibility = View.VISIBLE
            KeyboardUtils.hideKeyboard(buttonView)
            binding!!.phoneField.text?.clear()
        } else {
            binding!!.cardInputLayout.visibility = View.VISIBLE
            binding!!.switchedInputLayout.visibility = View.GONE
            binding!!.areaCodeField.text?.clear()
            binding!!.numberField.text?.clear()
            KeyboardUtils.hideKeyboard(buttonView)
        }
    }

    /**
     * Read from preferences on every access, so the value current at submit time is sent.
     */
    private val terminalId: Long
        get() = PreferencesProvider.loadTerminalId(activity)

    // لانچر برای انتخاب عکس از گالری
    private fun onGalleryResult(result: ActivityResult) {
        // Only cargo images arrive here: showPickerDialog hides the gallery pane for the national
        // card, so this handler always writes IMGCargo.
        if (result.resultCode == Activity.RESULT_OK) {
            // Compression suspends, so the work runs in a coroutine tied to the host activity's
            // lifecycle.
            fragment.activity?.lifecycleScope?.launch {
                val context = fragment.requireContext()
                val uri = result.data!!.data!!

                // Scales the picked image into at most 800 by 800 at quality 80, keeping the
                // aspect ratio; the camera path uses quality 60 and 800 by 600 instead.
                val config = ImageCompression
                    .build(ImageCompressor.load(context, uri).quality(80)) { config ->
                        config.setMaxWidth(800f)
                        config.setMaxHeight(800f)
                        config.setFormat(3)
                        config.setKeepAspect(true)
                    }

                galleryImageFile = config.compress(Dispatchers.Main)
            // The compressed file is reopened through the app's ".provider" FileProvider authority
            // to get its bytes.
            val inputStream = activity.getContentResolver().openInputStream(
                FileProvider.getUriForFile(
                    fragment.requireContext(),
                    activity.packageName + ".provider", galleryImageFile!!
                )
            )

            // Reads the stream to its end in 1 KB chunks via readAllBytes below.
            val bytes = readAllBytes(inputStream!!)
            // The preview shows the original picked URI, while the bytes sent are those of the
            // compressed copy.
            binding!!.cargoImage.setImageURI(result.data!!.getData())

            // NO_WRAP yields a single-line Base64 string, which is then encrypted; if
            // CryptoHelper.getInstance() returns null the safe call leaves IMGCargo null.
            val input = Base64.encodeToString(bytes, Base64.NO_WRAP)
            cargo?.IMGCargo = CryptoHelper.getInstance()?.encrypt(input)

            binding!!.placeholderView.visibility = View.GONE
            if (pickerDialog!!.isShowing) pickerDialog!!.dismiss()
            }
        }
    }

    // لانچر برای گرفتن عکس از دوربین
    private fun onCameraResult(result: ActivityResult?) {
        // A cancelled or null result leaves every image field and the picker untouched.
        if (result != null && result.resultCode == Activity.RESULT_OK) {

            fragment.activity?.lifecycleScope?.launch {
                val context = fragment.requireContext()
                // Set by onCameraPermissionResult just before the camera was launched with this
                // file as its output.
                val photoFile = tempPhotoFile!!
                // Camera photos are shrunk to at most 800 by 600 at quality 60 before they are
                // encoded.
                val config = ImageCompression
                    .build(ImageCompressor.load(context, photoFile).quality(60)) { config ->
                        config.setMaxWidth(800f)
                        config.setMaxHeight(600f)
                        config.setFormat(3)
                        config.setKeepAspect(true)
                    }
                nationalCardFile = config.compress(Dispatchers.Main)

            val inputStream = activity.getContentResolver().openInputStream(
                FileProvider.getUriForFile(
                    fragment.requireContext(),
                    activity.packageName + ".provider", nationalCardFile!!
                )
            )
            // Stays null when the provider cannot open the compressed file.
            var bytes: ByteArray? = null
            if (inputStream != null) {
                bytes = inputStream.readBytes()

            }

            try {
                // The type chosen before the picker opened decides the target: 1 fills the
                // national card field and preview, 2 the cargo field and preview, and any other
                // value stores nothing.
                when (imageType.getValue()) {
                    1 -> {
                        binding!!.nationalCardPlaceholder.visibility = View.GONE
                        val base = Base64.encodeToString(bytes, Base64.NO_WRAP)
                        cargo!!.IMGNationalCard = CryptoHelper.getInstance()?.encrypt(base)
                        binding!!.nationalCardImage.setImageURI(nationalCardUri)
                    }

                    2 -> {
                        binding!!.placeholderView.visibility = View.GONE
                        val base = Base64.encodeToString(bytes, Base64.NO_WRAP)
                        cargo!!.IMGCargo = CryptoHelper.getInstance()?.encrypt(base)
                        binding!!.cargoImage.setImageURI(photoUri)
                    }
                }
            } catch (ignored: Exception) {
            }

            if (pickerDialog!!.isShowing) pickerDialog!!.dismiss()
            }
        }
    }

    // لانچر برای درخواست مجوز دوربین
    private fun onCameraPermissionResult(isGranted: Map<String, Boolean>) {
        // From API 33 on, camera plus READ_MEDIA_IMAGES must be granted; the audio and video media
        // permissions also requested in onPickImageClick are not checked. Older versions need
        // camera plus both external storage permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (isGranted[Manifest.permission.CAMERA] == true &&
                isGranted[Manifest.permission.READ_MEDIA_IMAGES] == true
            ) {
                // The app-specific pictures directory may be null; File.createTempFile then falls
                // back to the default temporary directory.
                val imgDir = fragment.getActivity()?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                try {
                    tempPhotoFile = File.createTempFile("TEMP_IMG_FILE_NAME", ".jpg", imgDir)
                    // Marks the file for deletion when the JVM exits, which on Android is not tied
                    // to the screen closing.
                    tempPhotoFile!!.deleteOnExit()

                    // The file URI is remembered per type so onCameraResult can show the photo in
                    // the matching view.
                    when (imageType.getValue()) {
                        1 -> nationalCardUri = Uri.fromFile(tempPhotoFile!!)
                        2 -> photoUri = Uri.fromFile(tempPhotoFile!!)
                    }
                    photoPath = tempPhotoFile!!.absolutePath
                    // Saves the photo path in the activity's private preferences under prefKey.
                    val prefs = fragment.requireActivity().getPreferences(Context.MODE_PRIVATE)
                    val editor = prefs.edit()
                    editor.putString(prefKey, photoPath)
                    editor.apply()

                    // تلاش برای باز کردن دوربین
                    val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    // EXTRA_OUTPUT gives the camera app a content URI from the FileProvider, so
                    // the full-size photo is written into tempPhotoFile rather than returned in
                    // the result intent.
                    takePictureIntent.putExtra(
                        MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(
                            fragment.requireContext(),
                            activity.getPackageName() + ".provider", tempPhotoFile!!
                        )
                    )

                    takePictureIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
                    takePictureLauncher!!.launch(takePictureIntent)
                } catch (ex: IOException) {
                    return
                }
            } else {
                // The rationale error appears only when the system asks for one; otherwise a
                // denial produces no message.
                if (fragment.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    DialogUtils.showError(
                        fragment.getActivity(), getString2(
                            StringRes2.cameraPermissionRationale
                        )
                    )
                }
            }
        } else {

            // Same steps as the API 33 branch, gated on the older storage permissions.
            if (isGranted[Manifest.permission.WRITE_EXTERNAL_STORAGE] == true
                && isGranted[Manifest.permission.CAMERA] == true
                && isGranted[Manifest.permission.READ_EXTERNAL_STORAGE] == true
            ) {
                val imgDir = fragment.getActivity()?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                try {
                    tempPhotoFile = File.createTempFile("TEMP_IMG_FILE_NAME", ".jpg", imgDir)
                    tempPhotoFile!!.deleteOnExit()

                    when (imageType.getValue()) {
                        1 -> nationalCardUri = Uri.fromFile(tempPhotoFile!!)
                        2 -> photoUri = Uri.fromFile(tempPhotoFile!!)
                    }
                    photoPath = tempPhotoFile!!.absolutePath
                    val prefs = fragment.requireActivity().getPreferences(Context.MODE_PRIVATE)
                    val editor = prefs.edit()
                    editor.putString(prefKey, photoPath)
                    editor.apply()

                    // تلاش برای باز کردن دوربین
                    val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    takePictureIntent.putExtra(
                        MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(
                            fragment.requireContext(),
                            activity.getPackageName() + ".provider", tempPhotoFile!!
                        )
                    )

                    takePictureIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
                    takePictureLauncher!!.launch(takePictureIntent)
                } catch (ex: IOException) {
                    return
                }
            } else {
                if (fragment.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    DialogUtils.showError(
                        fragment.getActivity(), getString2(
                            StringRes2.cameraPermissionRationale
                        )
                    )
                }
            }


        }
    }

    /**
     * Both coarse and fine location must be granted before the last known fix is copied into the
     * cargo.
     */
    private fun onLocationPermissionResult(isGranted: Map<String, Boolean>) {
        if (isGranted[Manifest.permission.ACCESS_COARSE_LOCATION] == true && isGranted[Manifest.permission.ACCESS_FINE_LOCATION] == true) {
            val location = findLastKnownLocation()
            location?.let { onLocationChanged(it) }
            cargo!!.Lat = location!!.latitude
            cargo!!.Long = location.longitude
        } else if (!fragment.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) || !fragment.shouldShowRequestPermissionRationale(
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) {
            // When the system would not show a rationale for one of the permissions, the user is
            // offered a shortcut to the app's settings page instead.
            BottomSheetAlertDialog.Builder(fragment.requireContext())
                .setSubtitle(getString2(StringRes2.locationPermissionMessage))
                .setPositiveButton(getString2(StringRes2.openSettings)) { dialog, which ->
                    openAppSettings()
                }
                .build()
                .show()
        }
    }

    /**
     * Opens this app's details page in system settings, addressed by a package: URI.
     */
    private fun openAppSettings() {
        val intent = Intent()
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", fragment.requireActivity().getPackageName(), null)
        intent.setData(uri)
        fragment.startActivity(intent)
    }

    /**
     * The bottom sheet is built once and reused; later calls only rebind listeners and set pane
     * visibility, and callers decide whether to show or dismiss it.
     */
    private fun showPickerDialog() {
        if (pickerBinding == null) {
            pickerBinding =
                TwoPaneBinding.inflateWithParent(LayoutInflater.from(fragment.context), null, false)
            val builder = BottomSheetAlertDialog.Builder(activity)
            pickerDialog = builder.setCustomView(pickerBinding!!.getRoot())
                .setTitle(getString2(StringRes2.choosePhotoTitle)).build()
        }

        // The left pane starts the camera flow through a permission request; the right pane opens
        // the gallery.
        pickerBinding!!.leftPane.setOnClickListener { this.onPickImageClick(it) }
        pickerBinding!!.rightPane.setOnClickListener { this.onChooseImageClick(it) }

        // For the national card only the camera is offered, so a gallery image can only be the
        // cargo photo.
        when (imageType.getValue()) {
            1 -> { // NationalCard
                pickerBinding!!.rightPane.visibility = View.GONE
            }

            else -> pickerBinding!!.rightPane.visibility = View.VISIBLE
        }
    }

    /**
     * Any image provider can answer; the chosen URI is handled by onGalleryResult.
     */
    private fun onChooseImageClick(view: View) {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.setType("image/*")
        chooseImageLauncher!!.launch(intent)
    }

    /**
     * The camera itself is opened from onCameraPermissionResult once the requested permissions
     * come back.
     */
    private fun onPickImageClick(view: View) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            cameraPermissionLauncher!!.launch(
                arrayOf<String>(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.READ_MEDIA_VIDEO
                )
            )
        } else {
            cameraPermissionLauncher!!.launch(
                arrayOf<String>(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            )

        }
    }

    /**
     * Called lazily from onSignClick, so the signature pad and its dialog exist only after the
     * first tap.
     */
    private fun initSignDialog() {
        signBinding = SignImageBinding.inflate(LayoutInflater.from(fragment.context), null, false)
        signDialog = CappAlertDialog.Builder(fragment.context)
            .setPositiveButton("تایید") { dialog, which -> this.onSignConfirm(dialog, which) }
            .setTitle(getString2(StringRes2.signatureTitle))
            .setCustomView(signBinding!!.getRoot()).create()
        // Tapping the image view clears the pad and the form preview.
        signBinding!!.imageView.setOnClickListener { this.onSignClear(it) }
    }

    /**
     * An empty pad shows an error and closes the dialog, leaving signBytes empty so validateInputs
     * blocks the submit.
     */
    private fun onSignConfirm(dialogInterface: DialogInterface?, which: Int) {
        signBytes = signBinding!!.signView.signAsByte ?: ByteArray(0)
        if (signBytes.size == 0) {
            DialogUtils.showError(
                fragment.getActivity(), getString2(
                    StringRes2.signatureRequired
                )
            )
            dialogInterface!!.dismiss()
            return
        }
        binding?.signAnimation?.visibility = View.GONE
        // Compresses, encodes and encrypts the signature and shows it in the form.
        processSignature()
        dialogInterface!!.dismiss()

    }

    /**
     * Clears the pad and the form preview and restarts the placeholder animation; signBytes keeps
     * the last confirmed value.
     */
    private fun onSignClear(view: View) {
        signBinding!!.signView.clear()
        binding?.signatureImage?.setImageBitmap(null)
        binding?.signAnimation?.visibility = View.VISIBLE
        binding?.signAnimation?.playAnimation()
    }

    /**
     * Stores the binding, reads the optional last permit info from the arguments, starts a new
     * cargo and wires the image and QR buttons.
     */
    private fun initBinding(value: PermitInfoFormBinding) {
        binding = value
        // Exposes this object to the layout as its permitState variable.
        value.permitState = this
        // The argument key comes from a string resource, so the argument must be stored under that
        // same resolved string.
        if (arguments!!.containsKey(getString2(StringRes2.lastPermitInfoKey))) {
            permitInfo = ParcelUtils.parseParcelable(
                arguments!!.getParcelable(
                    getString2(
                        StringRes2.lastPermitInfoKey
                    )
                )
            )
        }
        value.lastPermitInfo = permitInfo
        cargo = ReceiverCargo()

        value.nationalCardImage.setOnClickListener { this.onShowNationalCard(it) }
        value.qrScanButton.setOnClickListener { this.onQrScanClick(it) }
        value.rootCard.setOnClickListener { this.onPhotoClick(it) }
    }

    /**
     * With no national card image stored, a tap opens the camera-only picker for type 1; once an
     * image exists, the tap toggles a fullscreen preview instead.
     */
    private fun onShowNationalCard(view: View) {
        if (cargo!!.IMGNationalCard == null || cargo!!.IMGNationalCard.length == 0) {
            setImageType(1)
            showPickerDialog()
            if (pickerDialog!!.isShowing) pickerDialog!!.dismiss()
            else pickerDialog!!.show()
        } else {
            // The fullscreen dialog and its binding are created on first use and reused
            // afterwards.
            if (fullscreenImageDialog == null) {
                fullscreenImageBinding =
                    FullscreenImageBinding.inflate(LayoutInflater.from(activity), null, false)
                fullscreenImageDialog = Dialog(
                    activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen
                )
                fullscreenImageDialog!!.setContentView(fullscreenImageBinding!!.getRoot())
            }

            // Shows the captured temp photo; the close button removes the image rather than only
            // closing the preview.
            fullscreenImageBinding!!.fullscreenImage.setImageURI(nationalCardUri)
            fullscreenImageBinding!!.zoomable = true
            fullscreenImageBinding!!.closeButton.setOnClickListener { this.onRemoveNationalCard(it) }

            if (fullscreenImageDialog!!.isShowing) fullscreenImageDialog!!.dismiss()
            else fullscreenImageDialog!!.show()
        }
    }

    /**
     * Clears the stored image and restores the placeholder, so the next tap on the card opens the
     * picker again.
     */
    private fun onRemoveNationalCard(view: View) {
        cargo!!.IMGNationalCard = null
        binding!!.nationalCardPlaceholder.visibility = View.VISIBLE
        binding!!.nationalCardImage.setImageURI(null)
        fullscreenImageDialog!!.dismiss()
    }

    /**
     * The helper asks for the camera permission and starts the scanner only when it is granted.
     */
    private fun onQrScanClick(view: View) {
        qrPermissionHelper!!.requestPermissions(
            onGranted = { this.toggleQrScanner() },
            onDenied = { this.onQrPermissionDenied() })
    }

    /**
     * Toggles the fullscreen scanner; this object receives results through handleResult, and the
     * camera is stopped by the dismiss listener set in onBind.
     */
    private fun toggleQrScanner() {
        if (!qrScannerDialog!!.isShowing) {
            qrBinding!!.scanner.setResultHandler(this)
            qrBinding!!.scanner.startCamera()
            qrScannerDialog!!.show()
        } else {
            qrScannerDialog!!.dismiss()
        }
    }

    /**
     * A denied camera permission for scanning has no visible effect.
     */
    private fun onQrPermissionDenied() {
    }

    /**
     * Marks the upcoming picker result as the cargo image, then toggles the picker sheet.
     */
    private fun onPhotoClick(v: View) {
        setImageType(2) // Cargo Image
        showPickerDialog()
        if (pickerDialog!!.isShowing) pickerDialog!!.dismiss()
        else pickerDialog!!.show()
    }

    /**
     * Fills location, terminal, phone and permit on the cargo and posts it; validation has already
     * run in onSubmitClick.
     */
    private fun submitCargo() {
        // Location is optional: without a fix Lat and Long are simply not set.
        val location = findLastKnownLocation()
        location?.let { onLocationChanged(it) }

        if (location != null) {
            cargo!!.Lat = location.latitude
            cargo!!.Long = location.longitude
        }

        cargo!!.TerminalID = terminalId
        // The area code and number pair wins over the single phone field; for example area code
        // 021 and number 5551234 concatenate to "0215551234", which toLong turns into 215551234.
        // With both empty PhoneNumber is not set.
        when {
            binding!!.numberField.text.isNullOrEmpty().not() -> {
                cargo!!.PhoneNumber =
                    (binding!!.areaCodeField.text.toString() + binding!!.numberField.text).toLong()
            }

            binding!!.phoneField.text.isNullOrEmpty().not() -> {
                cargo!!.PhoneNumber = binding!!.phoneField.text.toString().toLong()
            }
        }
        cargo!!.PermitID = permitInfo!!.PermitID

        if (requestExecutor == null) {
            requestExecutor = RequestExecutor(activity, fragment.lifecycleScope)
        }

        // The request runs on the fragment's lifecycle scope; executeWithOriginalResponse delivers
        // the response body to onSuccess or onResponse and always closes the loading dialog in
        // onComplete.
        requestExecutor!!.addRequest(ApiRepository.submitReceiverCargo(cargo!!))
            .addListener(object : RequestCallback<BaseResponse<Any>> {
                override fun onSuccess(response: BaseResponse<Any>?) {
                    DialogUtils.showSuccess(getHostActivity(), response!!.message)
                    KeyboardUtils.hideKeyboard(binding!!.root)

                    // After success the whole back stack is cleared before the terminal service
                    // screen is added, so back does not return to this form.
                    fragmentTransactionable.popAllBackStack()
                    fragmentTransactionable.addFragmentSimple(InsideTerminalServiceFragment())
                }

                override fun onComplete() {
                    DialogUtils.dismissLoading(getHostActivity())
                }

                override fun onError(e: Throwable?) {
                    if (e != null && e.message != null) {
                        DialogUtils.showError(getHostActivity(), e.message)
                    }
                }

                // Whatever message this response carries is shown through the error dialog.
                override fun onResponse(response: BaseResponse<Any>?) {
                    if (response != null && response.message != null) {
                        DialogUtils.showError(getHostActivity(), response.message)
                    }
                }
            }).executeWithOriginalResponse()
    }

    /**
     * Turns the confirmed signature bytes into a bitmap, then compresses, encodes and encrypts it
     * into IMGSignituare in a coroutine.
     */
    private fun processSignature() {
        signBitmap = BitmapFactory.decodeByteArray(signBytes, 0, signBinding!!.signView.signAsByte!!.size)
        fragment.activity?.lifecycleScope?.launch {


            val context = fragment.requireContext()
            val signatureBitmap = signBitmap!!
            val config = ImageCompression
                .build(ImageCompressor.load(context, signatureBitmap).quality(60)) { config ->
                    config.setMaxWidth(800f)
                    config.setMaxHeight(600f)
                    config.setFormat(3)
                    config.setKeepAspect(true)
                }
            // Uses the same 800 by 600, quality 60 settings as camera photos.
            signFile = config.compress(Dispatchers.Main)
        val inputStream = activity.getContentResolver().openInputStream(
            FileProvider
                .getUriForFile(
                    fragment.requireContext(),
                    activity.packageName + ".provider", signFile!!
                )
        )

        val bytes = inputStream?.readBytes()

        // NO_WRAP produces single-line Base64 before encryption, as for the other images.
        val base = Base64.encodeToString(bytes, Base64.NO_WRAP)
        cargo!!.IMGSignituare = CryptoHelper.getInstance()?.encrypt(base)
        // The form preview shows the uncompressed bitmap.
        binding!!.signatureImage.setImageBitmap(signBitmap)
        }
    }

    /**
     * Checks run in order and only the first failing rule shows its error; for example an empty
     * card number with no national card photo reports nationalCardRequired even when the phone is
     * also malformed.
     */
    private fun validateInputs(): Boolean {
        return when {
            signBytes.size == 0 -> {
                DialogUtils.showError(activity, getString2(StringRes2.signatureRequired))
                false
            }

            // A typed card number can stand in for the national card photo.
            binding!!.cardNumberField.text.isNullOrEmpty() && (cargo!!.IMGNationalCard == null || cargo!!.IMGNationalCard.length == 0) -> {
                DialogUtils.showError(activity, getString2(StringRes2.nationalCardRequired))
                false
            }

            // A typed card number must have at least 10 characters; "12345" fails here with
            // cardNumberInvalid.
            binding!!.cardNumberField.text != null && binding!!.cardNumberField.text!!.length > 0 && binding!!.cardNumberField.text!!.length < 10 -> {
                DialogUtils.showError(activity, getString2(StringRes2.cardNumberInvalid))
                false
            }

            // The single phone field, when used, must be exactly 11 characters.
            binding!!.phoneField.text.isNullOrEmpty().not() && binding!!.phoneField.text!!.length != 11 -> {
                DialogUtils.showError(activity, getString2(StringIds.phoneNumberInvalid))
                false
            }

            // When a number is typed in the split inputs the area code must be exactly 3
            // characters, and the number itself at least 2.
            binding!!.numberField.text.isNullOrEmpty().not() && (binding!!.areaCodeField.text == null || binding!!.areaCodeField.text!!.length != 3) -> {
                DialogUtils.showError(activity, getString2(StringIds.areaCodeInvalid))
                false
            }

            binding!!.numberField.text.isNullOrEmpty().not() && (binding!!.areaCodeField.text != null && binding!!.areaCodeField.text!!.length == 3) && binding!!.numberField.text!!.length < 2 -> {
                DialogUtils.showError(activity, getString2(StringIds.numberTooShort))
                false
            }

            else -> true
        }
    }

    fun onDestroyed() {
    }

    /**
     * Entry point for the form's submit action; nothing is sent unless every check passes.
     */
    fun onSubmitClick(view: View) {
        if (validateInputs()) {
            submitCargo()
        }
    }

    /**
     * Forwards the value to the NotifsModel default and stores it in the LiveData, whose setValue
     * must be called on the main thread; the camera handlers read it back synchronously.
     */
    override fun setImageType(imageType: Int) {
        super<NotifsModel>.setImageType(imageType)
        this.imageType.value = (imageType)
    }

    /**
     * Called with the inflated form; it must run before any click handler, since it creates the
     * binding, the cargo and the scanner dialog.
     */
    override fun onBind(value: PermitInfoFormBinding) {
        initBinding(value)
        if (qrScannerDialog == null) {
            qrBinding = ScannerViewBinding.inflate(LayoutInflater.from(activity), null, false)
            qrScannerDialog = Dialog(
                activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen
            )
            qrScannerDialog!!.setContentView(qrBinding!!.getRoot())
            // Stopping the camera on dismiss covers both a manual toggle and a scan result.
            qrScannerDialog!!.setOnDismissListener { qrBinding!!.scanner.stopCamera() }
        }
        binding!!.qrSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            this.onSwitchChecked(
                buttonView,
                isChecked
            )
        }
    }

    /**
     * The submit callbacks show their dialogs on this activity.
     */
    override fun getHostActivity(): FragmentActivity {
        return activity
    }

    fun getBinding(): PermitInfoFormBinding? {
        return binding
    }

    fun getFragment(): NavigatingFragment {
        return fragment
    }

    fun getTransactionable(): TransAdapter {
        return fragmentTransactionable
    }

    /**
     * Creates the signature dialog on first use, then toggles it on each tap.
     */
    fun onSignClick(view: View) {
        if (signDialog == null) {
            initSignDialog()
        }
        if (!signDialog!!.isShowing()) {
            signDialog!!.show()
        } else {
            signDialog!!.dismiss()
        }
    }

    /**
     * Must be called before the fragment reaches STARTED, since registerForActivityResult only
     * accepts registrations before then; every launcher used by the click handlers is created
     * here.
     */
    fun registerLaunchers() {

        chooseImageLauncher = fragment.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result -> this.onGalleryResult(result) }

        takePictureLauncher = fragment.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result -> this.onCameraResult(result) }

        cameraPermissionLauncher = fragment
            .registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { isGranted -> this.onCameraPermissionResult(isGranted) }

        // The QR permission helper registers on the activity's result registry and is added as an
        // observer of the fragment's lifecycle.
        val registry = fragment.requireActivity().activityResultRegistry
        qrPermissionHelper = QrPermissionHelper(activity, registry)
        fragment.lifecycle.addObserver(qrPermissionHelper!!)

        locationPermissionLauncher = fragment
            .registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { isGranted ->
            this.onLocationPermissionResult(
                isGranted
            )
        }

    }

    override fun onNotifsUpdated() {
    }

    /**
     * Puts the decoded QR text into the card number field and closes the scanner, which stops the
     * camera through the dismiss listener.
     */
    override fun handleResult(rawResult: Result?) {
        if (rawResult == null || rawResult.text == null) return
        binding!!.cardNumberField.setText(rawResult.text.toString())
        qrScannerDialog!!.dismiss()
    }

    /**
     * Receives no updates here; the calls from submitCargo and onLocationPermissionResult pass it
     * a fix without any effect.
     */
    override fun onLocationChanged(location: Location) {
    }

    companion object {
        /**
         * Copies the stream into memory 1024 bytes at a time until read returns -1; the caller
         * keeps ownership of the stream.
         */
        private fun readAllBytes(stream: InputStream): ByteArray {
            val bos = ByteArrayOutputStream()
            val bytes = ByteArray(1024)
            var read = 0
            while (stream.read(bytes).also { read = it } != -1) {
                bos.write(bytes, 0, read)
            }
            return bos.toByteArray()
        }
    }

    /**
     * Scans every enabled provider's cached fix and keeps the one with the smallest accuracy
     * radius; for example a 12 m GPS fix beats a 40 m network fix.
     */
    private fun findLastKnownLocation(): Location? {
        val mLocationManager: LocationManager
        mLocationManager =
            fragment.requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val providers = mLocationManager.getProviders(true)
        var bestLocation: Location? = null
        for (provider in providers) {
            // When neither location permission is granted every provider is skipped and the method
            // returns null.
            if (ContextCompat.checkSelfPermission(
                    fragment.requireActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != android.content.pm.PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    fragment.requireActivity(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != android.content.pm.PackageManager.PERMISSION_GRANTED
            ) {
                // without a location permission getLastKnownLocation would throw
                continue
            }
            // Providers with no cached fix are skipped rather than compared.
            val l = mLocationManager.getLastKnownLocation(provider) ?: continue
            if (bestLocation == null || l!!.getAccuracy() < bestLocation.getAccuracy()) {
                bestLocation = l
            }
        }
        if (bestLocation == null) {
            return null
        }
        return bestLocation
    }
}
