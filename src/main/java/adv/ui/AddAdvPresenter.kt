/*
 * Drives the form that creates a new advert or edits an existing one. It loads main types,
 * subtypes and states from the server into dropdowns. It then gathers price, title, description,
 * an image, and either a picked state or the device's coordinates into a SetNewAdv or an
 * EditOwnAdv. The host must call registerLaunchers before bind, because bind's image panes and the
 * location switch launch those lateinit launchers. bind wires the listeners, starts the type
 * request, and switches to edit mode when the fragment arguments hold the own-advert key.
 * isEditMode decides which request object each listener fills, and onSubmitClick validates the
 * form and sends the matching add or edit request.
 */
package adv.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import com.bumptech.glide.Glide
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import app.ui.BaseDataBindingFragment
import app.state.AdvEventBus
import data.ErrorStringRes
import app.state.FragmentHost
import app.adv.binding.AdvEditBinding
import ir.valvilix.adv.model.EditOwnAdv
import ir.valvilix.adv.model.GetPaymentInfoAfterAdd
import ir.valvilix.adv.model.OwnAdvDetail
import ir.valvilix.adv.model.OwnAdvModel
import ir.valvilix.adv.model.SetNewAdv
import ir.valvilix.data.model.adv.AdvCity
import ir.valvilix.data.model.adv.AdvTypeCity
import ir.valvilix.data.model.adv.MainType
import ir.valvilix.data.model.adv.SubType
import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.data.remote.api.model.response.RequestExecutor
import ir.valvilix.resources.view.util.BottomSheetAlertDialog
import ir.valvilix.resources.view.util.DialogUtils
import ir.valvilix.resources.view.util.FragmentName
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import app.util.KeyboardUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import module.AdvApiProvider
import module.IdRes
import module.StringRes2
import network.RequestCallback
import parcel.ParcelUtils
import presenter.BindingCallback
import compression.ImageCompression
import compression.ImageCompressor
import strings.StringIds
import ui.AdvCreateFragment
import util.AdvListAdapter
import util.CryptoHelper
import app.databinding2.TwoPaneBinding

/**
 * The presenter plays two roles: it receives the view binding through bind, and it handles the
 * callbacks of the type-and-state request. Its fields hold the two request objects being filled,
 * the activity-result launchers, and the camera's target file and URI.
 */
class AddAdvPresenter(activity: Activity,  val fragment: BaseDataBindingFragment<*, *>) :
    BaseActivity(activity), BindingCallback<AdvEditBinding?>,
    RequestCallback<BaseResponse<AdvTypeCity>> {

   /**
    * Read from the fragment arguments in bind, together with ownAdvModel; both stay null unless
    * the form is editing an existing advert.
    */
   private var ownAdvDetail:OwnAdvDetail? = null
    /**
     * Set to true only at the end of bind. It selects editAdv over newAdv in every listener, in
     * validation and on submit.
     */
    private  var isEditMode: Boolean = false
    /**
     * Kept so the type-and-state request built in loadAdvTypes has an owner while it runs.
     */
    private var executor: RequestExecutor<BaseResponse<AdvTypeCity>>? = null
    private var binding: AdvEditBinding? = null
    private lateinit var requestPermissionChooseImage: ActivityResultLauncher<Intent>
    private lateinit var activityResult_TakePic: ActivityResultLauncher<Intent>
    private lateinit var requestPermissionCamera: ActivityResultLauncher<Array<String>>
    private lateinit var activityResult_GetLocationPermission: ActivityResultLauncher<Array<String>>
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    var compressedCameraFile: File? = null
    var compressedGalleryFile: File? = null
    /**
     * Assigned only on the camera path for API 33 and up. The take-picture result reads from it in
     * preference to cameraImageUri whenever it is non-null.
     */
    var cameraTempFile: File? = null
        private set
    /**
     * On API 33 and up this is a file URI for cameraTempFile; below that it is the MediaStore row
     * inserted for the shot. Either way the take-picture result shows the captured image from it.
     */
    private var cameraImageUri: Uri? = null
    private var dialog:  BottomSheetAlertDialog? = null
    private var layoutBinding: TwoPaneBinding? = null
    /**
     * The absolute path of the camera temp file, also written to the activity's private
     * preferences under prefKey.
     */
    private var cameraImagePath: String? = null
    private var ownAdvModel: OwnAdvModel? = null
    private val prefKey = "sd"
    /**
     * Only one of newAdv and editAdv is filled, chosen by isEditMode; each dropdown, image and
     * location listener writes into that one.
     */
    private val newAdv = SetNewAdv()
    /**
     * Captured when the presenter is constructed, so bind's null check sees the arguments the
     * fragment had at that moment.
     */
    private val arguments = fragment.arguments
    private val editAdv= EditOwnAdv()



    /**
     * Binds the server's lists to the form. The main types and states get adapters at once, while
     * the subtype adapter is built only when a main type is tapped. For example, tapping main-type
     * row 2 shows that type's name, makes GetsubType its subtype list and gives typeInput a new
     * adapter over it, so typeInput positions then index that list. The prefill below relies on
     * isEditMode and ownAdvDetail, which bind sets after starting the request, so they must be in
     * place when the response arrives.
     */
    fun bindAdvType(Type: AdvTypeCity) {
        val activity = getActivity()
        val mainTypeAdapter: AdvListAdapter<MainType> = AdvListAdapter<MainType>(activity, Type.mainType)
        val activity1 = getActivity()
        val cityAdapter: AdvListAdapter<AdvCity> = AdvListAdapter<AdvCity>(activity1, Type.getADVState())
        var subTypeAdapter: AdvListAdapter<SubType>? = null
        // Shared by the main-type and subtype listeners. It is replaced on every main-type pick,
        // so a subtype position always refers to the list of the last main type chosen.
        var GetsubType: List<SubType> = emptyList()
        binding!!.areaInput.setAdapter(mainTypeAdapter)
        binding!!.cityInput.setAdapter(cityAdapter)
        binding!!.termsView.text = Type.terms
        binding!!.areaInput.setOnItemClickListener(object : AdapterView.OnItemClickListener {
            override fun onItemClick(
                adapterView: AdapterView<*>?,
                view: View?,
                i: Int,
                l: Long
            ) {

                binding!!.areaInput.setText(Type.mainType.get(i).name)
                // Requires the tapped main type to carry a non-null subtype list.
                GetsubType = Type.mainType.get(i).subType!!
                val activity2 = getActivity()
                subTypeAdapter = AdvListAdapter<SubType>(activity2, GetsubType.toMutableList())
                binding!!.typeInput.setAdapter(subTypeAdapter)
            }
        })

        // The tapped position indexes the current GetsubType. Its id is stored as typeID, which
        // validateForm requires to be non-zero.
        binding!!.typeInput.setOnItemClickListener { adapterView, view, i, l ->
            binding!!.typeInput.setText(GetsubType.get(i).name)
            if (isEditMode) {
                editAdv.typeID =GetsubType.get(i).id
            } else {
                newAdv.typeID = GetsubType.get(i).id
            }
        }

        // Stores the state id, as state on editAdv or stateID on newAdv. validateForm requires it
        // when the location switch is off.
        binding!!.cityInput.setOnItemClickListener { adapterView, view, i, l ->
            binding!!.cityInput.setText(Type.getADVState().get(i).name)
            if (isEditMode) {
                editAdv.state = Type.getADVState().get(i).id
            } else {
                newAdv.stateID = Type.getADVState().get(i).id
            }
        }



        // Prefill in edit mode: pick the saved main type, subtype and state in their dropdowns by
        // matching ids, as a tap on their rows would (the text and the ids to send).
        if (isEditMode && ownAdvDetail != null) {
            val detail = ownAdvDetail

            // MainType
            if (detail!!.mainType != null && !mainTypeAdapter.getItems()
                    .isEmpty()
            ) {
                // Compares ids rather than names. Each match fires that row's click listener
                // through pick, so the text and the request ids are set exactly as a user tap
                // would set them.
                for (i in mainTypeAdapter.getItems()) {
                    if (detail.mainType.id == i.id) {
                        pick(binding!!.areaInput, mainTypeAdapter.getPosition(i))
                    }
                }
            }

            // SubType
            if (detail.subType != null && !cityAdapter.getItems().isEmpty()) {
                for (i in cityAdapter.getItems()) {
                    if (detail.subType.id == i.id) {
                        pick(binding!!.cityInput, cityAdapter.getPosition(i))
                    }
                }
            }
            // When a state id matches, the subtype row is picked as well. It is looked up in the
            // adapter that the main-type pick created, and only if that adapter exists.
            if (detail.States != null && !cityAdapter.getItems().isEmpty()) {
                for (i in cityAdapter.getItems()) {
                    if (detail.States.id == i.id) {
                        pick(binding!!.cityInput, cityAdapter.getPosition(i))
                        // The subtype adapter is created by the main type's pick above.
                        if ( subTypeAdapter != null) {

                            for (item in subTypeAdapter!!.getItems()) {
                                if (detail.subType.id == item.id) {
                                    pick(binding!!.typeInput, subTypeAdapter!!.getPosition(item))
                                }
                            }
                        }
                    }
                }
            }
            // Loads the advert's existing image link into the preview with Glide. This needs
            // ownAdvModel, which bind sets alongside ownAdvDetail.
            if (ownAdvModel!!.IMG_Link != null) {
                val requestManager = Glide.with(getActivity())
                val requestBuilder = requestManager.load(ownAdvModel!!.getIMG_Link())
                requestBuilder.into(binding!!.loadingAnimation)
            }
        }
    }
    /** Picks the dropdown's row at the position, as a tap on it would. */
    private fun pick(input: android.widget.AutoCompleteTextView, position: Int) =
        input.onItemClickListener.onItemClick(null, input, position, position.toLong())

    /**
     * Opens the image-source sheet that bind builds. Before bind runs, dialog is null and the call
     * does nothing.
     */
    fun showDialog(view: View) {
        if (dialog != null) {
            dialog!!.show()
        }
    }

    /**
     * The order matters: binding must be stored before setupListeners and the prefill, because
     * both dereference it with !!. loadAdvTypes only starts the request, and its onSuccess later
     * calls bindAdvType.
     */
    override fun bind(binding: AdvEditBinding?) {
        binding?.setViewModel(this)
        this.binding = binding

        setupListeners()

        loadAdvTypes()

        // The sheet holds two panes: the left one starts the camera flow and the right one opens
        // the gallery chooser.
        layoutBinding = TwoPaneBinding.inflate(LayoutInflater.from(fragment.getContext()))
        val activity = getActivity()
        val builder = BottomSheetAlertDialog.Builder(activity)
        dialog = builder
            .setCustomView(layoutBinding!!.root)
            .setTitle(getString(StringRes2.chooseImage))
            .build()
        // The permission set depends on the API level. From API 33 media permissions replace the
        // storage ones, matching the checks in the requestPermissionCamera result handler.
        layoutBinding!!.leftPane.setOnClickListener { v: View? ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requestPermissionCamera.launch(
                    arrayOf<String>(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_AUDIO,
                        Manifest.permission.READ_MEDIA_VIDEO
                    )
                )
            } else {
                requestPermissionCamera.launch(
                    arrayOf<String>(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                )
            }
        }
        layoutBinding!!.rightPane.setOnClickListener { v: View? ->
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "image/*"
            // ACTION_GET_CONTENT with an image MIME filter is launched directly, with no
            // permission request. Its result is handled by the requestPermissionChooseImage
            // launcher.
            requestPermissionChooseImage.launch(intent)
        }


        // Edit prefill: the cost goes into titleEdit, where the watcher formats it, so 1500000
        // shows as 1,500,000. The title goes into phoneEdit. Checking negotiableSwitch fires its
        // listener, which replaces the price text with the negotiable label and disables the
        // field.
        if (arguments != null && fragment.requireArguments().containsKey(getString(StringRes2.ownAdvKey))){
            ownAdvModel = ParcelUtils.unwrap(fragment.requireArguments().getParcelable(getString(StringRes2.ownAdvKey)))
            ownAdvDetail = ParcelUtils.unwrap(fragment.requireArguments().getParcelable(getString(StringRes2.ownAdvDetailKey)))
            this.binding!!.titleEdit.setText(ownAdvModel!!.Cost.toString())
            this.binding!!.negotiableSwitch.isChecked = ownAdvModel!!.Agreement
            this.binding!!.descriptionEdit.setText(ownAdvDetail!!.Description)
            this.binding!!.phoneEdit.setText(ownAdvModel!!.getTitle())

            // Set after the type request has started, so the dropdown prefill in bindAdvType sees
            // edit mode only if the response arrives after this line.
            isEditMode = true

        }



    }

    /**
     * Installs the field behaviour: the location client, both switches and the price formatter. It
     * must run before any location permission result arrives, because that handler uses
     * fusedLocationClient.
     */
    private fun setupListeners() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity())
        binding!!.negotiableSwitch.setChecked(false)
        // the price takes digits and the thousands separators that its watcher inserts, not only Persian letters
        binding!!.titleEdit.filters = arrayOf()
        binding!!.priceSwitch.setChecked(false)

        // When negotiable, the price field is locked to the negotiable label; unchecking clears it
        // and unlocks it for digits.
        binding!!.negotiableSwitch.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                binding!!.titleEdit.isEnabled = false
                binding!!.titleEdit.setText(fragment.getString(StringRes2.negotiable))
            } else {
                binding!!.titleEdit.setText("")
                binding!!.titleEdit.isEnabled = true
            }
        }

        binding?.apply {


            // This switch chooses between coordinates and a picked state. Turning it on asks for
            // location permission, and the result handler then fills the coordinates and shows the
            // map card. Turning it off only hides the card; onSubmitClick zeroes the coordinates.
            priceSwitch.setOnCheckedChangeListener { compoundButton, b ->
                if (b) {
                    activityResult_GetLocationPermission.launch(
                        arrayOf(
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                    )
                } else {
                    binding?.photoCard?.visibility= View.GONE

                }
            }
        }

        // Reformats the price with thousands separators after each edit.
        binding!!.titleEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                try {
                    if (editable != null && editable.length > 0) {
                        // Removed before setText and added back afterwards, so the watcher's own
                        // change does not call it again.
                        binding!!.titleEdit.removeTextChangedListener(this)
                        var strCost = editable.toString()
                        if (strCost.contains(",")) {
                        strCost = Regex(",").replace(strCost, "")
                        }
                        // With separators stripped, typing 6 after "12,345" gives "123456", which
                        // parses to 123456 and is shown as "123,456". Text that does not parse,
                        // such as the negotiable label or more than 19 digits, throws here and is
                        // left unformatted.
                        val parsed = strCost.toLong()
                        val formatter =
                            NumberFormat.getInstance(Locale.US) as DecimalFormat
                        formatter.applyPattern("#,###,###,###")
                        val formattedString = formatter.format(parsed)
                        binding!!.titleEdit.setText(formattedString)
                        // Puts the cursor at the end, because setText resets the selection.
                        binding!!.titleEdit.setSelection(
                            binding!!.titleEdit.text!!.length
                        )
                        binding!!.titleEdit.addTextChangedListener(this)
                    }
                } catch (ignored: Exception) {
                }
            }
        })

        if(isEditMode){
            binding!!.submitButton.setText( getString(StringRes2.editButton))

        }
    }
    /**
     * Requests the main types, subtypes and states. onStart, onFinish, onFailure, onError and
     * onSuccess of this presenter receive the result.
     */
    private fun loadAdvTypes() {
        executor = RequestExecutor<BaseResponse<AdvTypeCity>>(getActivity(), fragment.lifecycleScope)
        executor!!.addRequest(AdvApiProvider.getAdvTypeCity())
            .addListener(this)
            .executeWithOriginalResponse()
    }

    /**
     * Registers all four launchers. AndroidX requires the registration to happen before the
     * fragment is started, and bind's click handlers need the launchers to exist. The lint
     * suppression covers lastLocation, which is only called after the grant check.
     */
    @SuppressLint("MissingPermission")
    fun registerLaunchers( ) {
        // Gallery result: the picked image is compressed on a coroutine, read back as bytes,
        // Base64-encoded, passed through CryptoHelper and stored as the image of the current
        // request.
        requestPermissionChooseImage = fragment.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                if (data != null) {
                    val imageUri = data.data
                }

                // استفاده از lifecycleScope برای اجرای عملیات async
               fragment.activity?.lifecycleScope?.launch {
                    // Fits the image within 800 by 800 at quality 80 while keeping the aspect
                    // ratio.
                    compressedGalleryFile = ImageCompression.build(ImageCompressor.load(fragment.requireContext(), result.data!!.data!!)
                        .quality(80)) { builder ->
                            builder.setMaxWidth(800f)
                            builder.setMaxHeight(800f)
                            builder.setFormat(3)
                            builder.setKeepAspect(true)
                        }.compress(Dispatchers.Main)
                val contentResolver = getActivity().contentResolver
                var context = fragment.requireContext()
                // getUriForFile throws unless this authority, the package name plus ".provider",
                // matches a FileProvider that the app declares.
                var stringBuilder=fragment.requireContext().packageName+".provider"
                val file = compressedGalleryFile!!
                val `is` = contentResolver.openInputStream( FileProvider.getUriForFile(
                    context,
                    stringBuilder,
                    file
                ))
                val imageBytes = readStreamBytes(`is`!!)
                if (isEditMode){
                    // NO_WRAP yields a single line with no newline characters before the string is
                    // encoded.
                    val base64 = Base64.encodeToString(imageBytes, Base64.NO_WRAP)
                    val crc32 = CryptoHelper.getInstance()?.encode(base64)

                    editAdv.setImage(crc32.toString())
                }else{
                    val base64 = Base64.encodeToString(imageBytes, Base64.NO_WRAP)
                    val crc32 = CryptoHelper.getInstance()?.encode(base64)

                    newAdv.setImage(crc32.toString())
                }
                // The preview shows the URI the user picked, not the compressed file.
                binding!!.loadingAnimation.setImageURI(result.data!!.data)
                // Closes the image-source sheet once the image has been stored.
                if (dialog!!.isShowing) {
                    dialog!!.dismiss()
                }
                }
            }
        }

        // Camera result: same flow as the gallery, but with a smaller frame and lower quality.
        activityResult_TakePic = fragment.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult? ->
            if (result != null) {
                if (result.resultCode == Activity.RESULT_OK) {
                    // استفاده از lifecycleScope برای اجرای عملیات async
                    fragment.activity?.lifecycleScope?.launch {
                        // Reads from the temp file when one exists, otherwise from cameraImageUri,
                        // which is the MediaStore row below API 33.
                        compressedCameraFile = ImageCompression.build((if (cameraTempFile != null) ImageCompressor.load(fragment.requireContext(), cameraTempFile!!) else ImageCompressor.load(fragment.requireContext(), cameraImageUri!!))
                            .quality(60)) { builder ->
                                builder.setMaxWidth(800f)
                                // The camera image is fitted within 800 by 600 at quality 60,
                                // compared with 800 by 800 at quality 80 for gallery images.
                                builder.setMaxHeight(600f)
                                builder.setFormat(3)
                                builder.setKeepAspect(true)
                            }.compress(Dispatchers.Main)
                    val contentResolver = getActivity().contentResolver
                    val context = fragment.requireContext()
                    var stringBuilder=StringBuilder()
                    var stringBuilder2=stringBuilder.append(fragment.getContext()?.packageName).append(".provider")
                    val file = compressedCameraFile!!
                    val `is` = contentResolver.openInputStream(
                        FileProvider.getUriForFile(
                            context,
                            stringBuilder2.toString(),
                            file
                        )
                    )
                    // If the resolver returns no stream, imageBytes is null.
                    val imageBytes = if (`is` != null) `is`.readBytes() else null
                    if (isEditMode){
                        val base64 = Base64.encodeToString(imageBytes, Base64.NO_WRAP)

                        val crc32 = CryptoHelper.getInstance()?.encode(base64)

                        editAdv.setImage(crc32.toString())
                    }else{
                        val base64 = Base64.encodeToString(imageBytes, Base64.NO_WRAP)

                        val crc32 = CryptoHelper.getInstance()?.encode(base64)

                        newAdv.setImage(crc32.toString())
                    }

                    binding!!.loadingAnimation.setImageURI(cameraImageUri)
                    if (dialog!!.isShowing) {
                        dialog!!.dismiss()
                    }
                    }
                }
            }
        }

        // Handles the camera permissions requested by the sheet's left pane and starts the capture
        // when they are granted.
        requestPermissionCamera = fragment.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On API 33 and up only CAMERA and READ_MEDIA_IMAGES must be granted; the results
                // for audio and video are not checked.
                if (java.lang.Boolean.TRUE == result.get(Manifest.permission.CAMERA) && java.lang.Boolean.TRUE == result.get(
                        Manifest.permission.READ_MEDIA_IMAGES
                    )
                ) {
                    val activity = fragment.activity
                    // The app's own external Pictures directory. If it is null,
                    // File.createTempFile falls back to the system temp directory.
                    val picDIR: File? = activity?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                    // createTempFile adds random characters after this prefix, so two shots in the
                    // same millisecond still get distinct files.
                    var imageFileName = "CAPP" + System.currentTimeMillis()
                    try {
                        cameraTempFile = File.createTempFile(imageFileName, ".jpg", picDIR)
                        cameraTempFile!!.deleteOnExit()
                        cameraImageUri = Uri.fromFile(cameraTempFile)
                        cameraImagePath = cameraTempFile!!.getAbsolutePath()
                        // The temp file's path is written to the activity's private preferences
                        // under prefKey.
                        val sharedPref = fragment.requireActivity().getPreferences(Context.MODE_PRIVATE)
                        val editor = sharedPref.edit()
                        editor.putString(prefKey, cameraImagePath)
                        editor.apply()
                        val intent1 = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        // EXTRA_OUTPUT makes the camera app write the full-size image into the
                        // temp file through a FileProvider URI, rather than return a thumbnail.
                        intent1.putExtra(
                            MediaStore.EXTRA_OUTPUT,
                            FileProvider.getUriForFile(
                                fragment.requireContext(),
                                fragment.requireContext().getPackageName() + ".provider",
                                cameraTempFile!!
                            )
                        )
                        intent1.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
                        activityResult_TakePic.launch(intent1)
                    } catch (ignored: IOException) {
                    }
                } else {
                    // Shown when any required permission is refused. Its button opens a system
                    // settings screen.
                    DialogUtils.showActionDialog(
                        fragment.getActivity(), getString(StringRes2.permissionRequired), fragment.getString(
                            StringRes2.goToSettings
                        )
                    ) { view ->
                        val myIntent =
                            Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        fragment.startActivity(myIntent)
                    }
                }
            } else {
                // Below API 33, CAMERA and both storage permissions must all be granted.
                if (java.lang.Boolean.TRUE == result.get(Manifest.permission.CAMERA) && java.lang.Boolean.TRUE == result.get(
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) && java.lang.Boolean.TRUE == result.get(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                ) {
                    val millis = System.currentTimeMillis()
                    val photoDetails = ContentValues()
                    // Describes a new MediaStore image row for the camera to fill.
                    photoDetails.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg")
                    photoDetails.put(
                        MediaStore.Images.ImageColumns.DISPLAY_NAME,
                        "makeImageName($millis)"
                    )
                    // From Android Q the row is placed with RELATIVE_PATH under Pictures/CAPP.
                    // Earlier versions need an absolute DATA path, so the CAPP folder is created
                    // first.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        photoDetails.put(MediaStore.Images.ImageColumns.DATE_TAKEN, millis)
                        photoDetails.put(
                            MediaStore.Images.ImageColumns.RELATIVE_PATH,
                            Environment.DIRECTORY_PICTURES + "/CAPP"
                        )
                    } else {
                        createAppPictureDir()
                        photoDetails.put(
                            MediaStore.Images.ImageColumns.DATA,
                            File(
                                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath,
                                "CAPP/" + "makeImageName($millis)"
                            ).absolutePath
                        )
                    }
                    // insert returns null if the row cannot be created, and then no capture is
                    // launched. On this path cameraTempFile is not assigned, so while it is null
                    // the capture result reads from this URI.
                    val photoUri = fragment.requireContext().contentResolver.insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        photoDetails
                    )
                    if (photoUri != null) {
                        cameraImageUri = photoUri
                        val intent1 = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        intent1.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                        activityResult_TakePic.launch(intent1)
                    }
                } else {
                    DialogUtils.showActionDialog(
                        fragment.getActivity(), getString(StringRes2.permissionRequired), fragment.getString(
                            StringRes2.goToSettings
                        )
                    ) { view ->
                        val myIntent =
                            Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        fragment.startActivity(myIntent)
                    }
                }
            }
        }
        // Handles the location permission requested by the location switch.
        activityResult_GetLocationPermission = fragment.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            if (java.lang.Boolean.TRUE == permissions.get(Manifest.permission.ACCESS_COARSE_LOCATION) ||
                java.lang.Boolean.TRUE == permissions.get(Manifest.permission.ACCESS_FINE_LOCATION)
            ) {
                // A null location leaves the stored coordinates unchanged. The map is still shown,
                // centred on whatever the request object already holds.
                fusedLocationClient.lastLocation
                    .addOnSuccessListener { result: Location? ->
                        if (isEditMode){
                            if (result != null) {
                                this.editAdv.lat=result.latitude
                                this.editAdv.setLong(result.longitude)
                            }
                        }else{
                            if (result != null) {
                                newAdv.setLat(result.latitude)
                                newAdv.setLong(result.longitude)
                            }
                        }


                        // گرفتن MapFragment
                        val mapFragment = fragment.childFragmentManager
                            .findFragmentById(IdRes.map) as SupportMapFragment?

                        mapFragment!!.getMapAsync { googleMap ->
                            binding!!.photoCard.visibility = View.VISIBLE


                            // ساخت LatLng از مختصات دریافتی
                            val location = if (isEditMode) {
                                LatLng(editAdv.getLat(), editAdv.getLong())
                            } else {
                                LatLng(newAdv.getLat(), newAdv.getLong())
                            }

                            // اضافه کردن Marker
                            googleMap.addMarker(
                                MarkerOptions()
                                    .icon(BitmapDescriptorFactory.defaultMarker(120f))

                                    .position(location)
                            )

                            // انجام جابجایی موقعیت دوربین
                            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 12f))
                        }
                    }
                    .addOnFailureListener {
                        // Shown when the location lookup itself fails, as opposed to returning
                        // null.
                        DialogUtils.showError(
                            fragment.getActivity(),
                            fragment.getString(StringRes2.locationNotFound)
                        )
                    }
            } else {
                val showRationaleFine =
                    fragment.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)
                val showRationaleCoarse =
                    fragment.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)

                // If the system will show no rationale for either permission, the user is offered
                // the app's settings page so they can grant it there.
                if (!showRationaleFine || !showRationaleCoarse) {
                    // راهنمایی برای رفتن به تنظیمات

                    BottomSheetAlertDialog.Builder(fragment.requireContext())
                        .setSubtitle(getString(StringRes2.locationPermissionDenied))
                        .setPositiveButton(
                            getString(StringRes2.goToSettings)
                        ) { dialog, which -> // باز کردن صفحه تنظیمات
                            val intent = Intent()
                            // Opens this package's details page in system settings.
                            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            intent.data = Uri.fromParts(
                                "package",
                                fragment.requireActivity().packageName,
                                null
                            )
                            fragment.startActivity(intent)
                        }
                        .build().show()
                }
            }
        }

    }


    /**
     * Creates the public Pictures/CAPP folder used before Android Q. mkdir creates only that one
     * level, and its result is not checked.
     */
    private fun createAppPictureDir() {
        val appFolder = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath,
            "CAPP"
        )
        if (!appFolder.exists()) {
            appFolder.mkdir()
        }
    }

    /**
     * Copies a stream into memory in 1024-byte chunks; for example, 2500 bytes arrive as 1024,
     * 1024 and 452. An empty stream yields an empty array.
     */
    @Throws(IOException::class)
    fun readStreamBytes(inputStream: InputStream): ByteArray? {
        val byteArrayOutputStream = ByteArrayOutputStream()
        val buffer = ByteArray(1024)
        var bytesRead = 0
        while ((inputStream.read(buffer).also { bytesRead = it }) != -1) {
            byteArrayOutputStream.write(buffer, 0, bytesRead)
        }
        return byteArrayOutputStream.toByteArray()
    }
    /**
     * Hides the keyboard and, if validation passes, copies the form into the request for the
     * current mode and sends it. Edit requests carry the advert's masterId; new-advert responses
     * may ask for payment.
     */
    fun onSubmitClick(v: View) {
        KeyboardUtils.hideKeyboard(v)
        if (validateForm()) {

            val submitDialog = RequestExecutor<BaseResponse<Any>>(
                getActivity(),
                fragment.lifecycleScope
            )
            if (isEditMode){

                // masterId comes from the ownAdvModel passed in the arguments, so edit mode
                // requires it to be non-null.
                editAdv.setMasterId(ownAdvModel!!.masterId)
                editAdv.setDescription(binding!!.descriptionEdit.getText().toString())
                editAdv.setTitle(binding!!.phoneEdit.getText().toString())
                editAdv.setTitle(binding!!.phoneEdit.getText().toString())
                // The price is parsed back from its formatted form, so "1,250,000" becomes
                // 1250000. If parsing fails, the cost keeps its earlier value. A negotiable price
                // sends only the agreement flag.
                if (!binding!!.negotiableSwitch.isChecked) {
                    try {
                        var strCost = binding!!.titleEdit.text.toString()
                        if (binding!!.titleEdit.text.toString().contains(",")) {
                            strCost = binding!!.titleEdit.text.toString().replace(",", "")
                        }
                        val parsed = strCost.toLong()
                        editAdv.setCost(parsed)
                    } catch (ignored: java.lang.Exception) {
                    }
                    editAdv.setCostAgreement(false)
                } else {
                    editAdv.setCostAgreement(true)
                }
                // With the switch off, the coordinates are zeroed so only the state counts. With
                // it on, the state is zeroed so only the coordinates count.
                if (!binding!!.priceSwitch.isChecked) {
                    editAdv.setLat(0.0)
                    editAdv.setLong(0.0)
                } else {
                    editAdv.setState(0)
                }
                submitDialog
                    .addListener(object:RequestCallback<BaseResponse<Any>>{
                        override fun onFinish() {
                            DialogUtils.hideLoading(getActivity())
                        }

                        override fun onFailure(response: BaseResponse<Any>?) {
                            DialogUtils.showError(getActivity(), response!!.message)
                        }

                        override fun onError(e: Throwable?) {

                           DialogUtils.showError(getActivity(), e!!.message)
                        }

                        // On success the edited flag is posted on AdvEventBus, any
                        // AdvCreateFragment is removed, and the back stack is popped.
                        override fun onSuccess(response: BaseResponse<Any>?) {
                            DialogUtils.showSuccess(
                                getActivity(),
                                getActivity().getString(StringRes2.editSuccess)
                            )
                            AdvEventBus.editedAdv().setValue(true)
                            fragment.removeFragmentOfType(AdvCreateFragment::class.java)
                            fragment.popBackStack()

                        }

                    }).addRequest(AdvApiProvider.editOwnAdv(editAdv))
                    .executeWithOriginalResponse()


            }
            else {
                // Responses to a new advert carry payment info, so this executor is typed
                // differently from the edit one.
                val submitDialog = RequestExecutor<BaseResponse<GetPaymentInfoAfterAdd>>(
                    getActivity(),
                    fragment.lifecycleScope
                )



                if (!binding!!.negotiableSwitch.isChecked) {
                    try {
                        var strCost = binding!!.titleEdit.text.toString()
                        if (binding!!.titleEdit.text.toString().contains(",")) {
                            strCost = binding!!.titleEdit.text.toString().replace(",", "")
                        }
                        val parsed = strCost.toLong()
                        newAdv.setCost(parsed)
                    } catch (ignored: java.lang.Exception) {
                    }
                    newAdv.setCostAgreement(false)
                } else {
                    newAdv.setCostAgreement(true)
                }
                // The same rule as in edit mode: either stateID or the coordinates are sent, never
                // both.
                if (binding!!.priceSwitch.isChecked) {
                    newAdv.setStateID(0)
                } else {
                    newAdv.setLat(0.0)
                    newAdv.setLong(0.0)
                }
                newAdv.setTitle(binding!!.phoneEdit.getText().toString())
                newAdv.setDescription(binding!!.descriptionEdit.getText().toString())
                submitDialog
                    .addRequest(AdvApiProvider.addNewAdv(newAdv))
                    .addListener(object : RequestCallback<BaseResponse<GetPaymentInfoAfterAdd>> {
                        override fun onFinish() {
                            DialogUtils.hideLoading(getActivity())
                        }

                        override fun onFailure(response: BaseResponse<GetPaymentInfoAfterAdd>?) {
                            DialogUtils.showError(getActivity(), response!!.message)
                        }

                        override fun onError(e: Throwable?) {
                            DialogUtils.showError(getActivity(), e!!.message)
                        }

                        override fun onSuccess(response: BaseResponse<GetPaymentInfoAfterAdd>?) {
                            // When payment is required, the new advert's master id is handed to
                            // the host's invoice summary. The cast requires the activity to
                            // implement FragmentHost.
                            if (response!!.getResult().getIs_Payment()) {
                                val fragmentActivity = getActivity() as FragmentHost
                                fragmentActivity.updateInvoiceSummary(
                                    0,
                                    135,
                                    response.getResult().getMasterID().toString(),
                                    false,
                                    FragmentName.defualt.value
                                )


                            } else {
                                // Without payment, the added flag is posted and the form closes.
                                DialogUtils.showSuccess(
                                    getActivity(),
                                    getActivity().getString(StringRes2.addSuccess)
                                )
                                AdvEventBus.addedAdv().setValue(true)
                                fragment.popBackStack()
                            }

                        }
                    })
                    .executeWithOriginalResponse()
            }


        }
    }

    /**
     * Checks the fields in order, and the first failure shows its message and returns false. Both
     * modes apply the same rules: a subtype must be picked, the title needs at least 4 characters
     * and the description at least 10. A non-negotiable price needs at least 3 characters, and
     * either a state or non-zero coordinates must be given, depending on the switch.
     */
    private fun validateForm(): Boolean {
        if (isEditMode){
            // typeID is set only by a subtype tap, and 0 is treated as no subtype picked.
            if (editAdv.typeID==0) {
                DialogUtils.showError(getActivity(), getActivity().getString(ErrorStringRes.selectType))
                return false
            }
            if (binding!!.phoneEdit.getText() == null) {
                DialogUtils.showError(getActivity(), getActivity().getString(ErrorStringRes.titleRequired))
                return false
            }
            // For example, "abc" fails and "abcd" passes.
            if (binding!!.phoneEdit.getText()!!.length < 4) {
                DialogUtils.showError(getActivity(), getActivity().getString(ErrorStringRes.titleTooShort))
                return false
            }
            if (binding!!.descriptionEdit.getText() == null) {
                DialogUtils.showError(getActivity(), getActivity().getString(StringRes2.descriptionRequired))
                return false
            }
            if (binding!!.descriptionEdit.getText()!!.length < 10) {
                DialogUtils.showError(getActivity(), getActivity().getString(StringRes2.descriptionTooShort))
                return false
            }
            if (!binding!!.negotiableSwitch.isChecked) {
                if (binding!!.titleEdit.getText() == null) {
                    DialogUtils.showError(getActivity(), getActivity().getString(StringRes2.priceRequired))
                    return false
                }
                // Length counts the separators, so "99" fails, "100" passes and "1,000" has 5
                // characters.
                if (binding!!.titleEdit.getText()!!.length < 3) {
                    DialogUtils.showError(getActivity(), getActivity().getString(StringRes2.priceRequired))
                    return false
                }
            }
            // With the location switch off, a state must have been picked.
            if (!binding!!.priceSwitch.isChecked && editAdv.state == 0) {
                DialogUtils.showError(fragment.getActivity(), getString(StringRes2.selectLocation))
                return false
            }

            if (!binding!!.agreeCheckBox.isChecked) {
                DialogUtils.showError(fragment.getActivity(), getString(StringRes2.acceptTerms))
                return false
            }
            // With the switch on, the request is rejected while both coordinates are still 0.0.
            if (binding!!.priceSwitch.isChecked) {
                if (editAdv.lat == 0.0 && editAdv.getLong() == 0.0) {
                    return false
                }
            }







            return true

        }else{
            // Same rules for a new advert, except the coordinate check here shows a message and
            // runs before the terms check.
            if (newAdv.typeID==0) {
                DialogUtils.showError(getActivity(), getActivity().getString(ErrorStringRes.selectType))
                return false
            }
            if (binding!!.phoneEdit.getText() == null) {
                DialogUtils.showError(getActivity(), getActivity().getString(ErrorStringRes.titleRequired))
                return false
            }
            if (binding!!.phoneEdit.getText()!!.length < 4) {
                DialogUtils.showError(getActivity(), getActivity().getString(ErrorStringRes.titleTooShort))
                return false
            }
            if (binding!!.descriptionEdit.getText() == null) {
                DialogUtils.showError(getActivity(), getActivity().getString(StringRes2.descriptionRequired))
                return false
            }
            if (binding!!.descriptionEdit.getText()!!.length < 10) {
                DialogUtils.showError(getActivity(), getActivity().getString(StringRes2.descriptionTooShort))
                return false
            }
            if (!binding!!.negotiableSwitch.isChecked) {
                if (binding!!.titleEdit.getText() == null) {
                    DialogUtils.showError(getActivity(), getActivity().getString(StringRes2.priceRequired))
                    return false
                }
                if (binding!!.titleEdit.getText()!!.length < 3) {
                    DialogUtils.showError(getActivity(), getActivity().getString(StringRes2.priceRequired))
                    return false
                }
            }
            if (!binding!!.priceSwitch.isChecked && newAdv.stateID == 0) {
                DialogUtils.showError(fragment.getActivity(), getString(StringRes2.selectLocation))
                return false
            }
            if (binding!!.priceSwitch.isChecked) {
                if (newAdv.lat == 0.0 && newAdv.getLong() == 0.0) {

                    DialogUtils.showError(fragment.getActivity(), getString(StringRes2.selectLocation))
                    return false
                }
            }

            if (!binding!!.agreeCheckBox.isChecked) {
                DialogUtils.showError(fragment.getActivity(), getString(StringRes2.acceptTerms))
                return false
            }
            return true

        }

    }

    /**
     * Shows a message in a bottom sheet with an OK button. Null or empty messages and a detached
     * fragment are ignored.
     */
    fun showMessageDialog(view: View, message: String?) {
        if (message != null && message.length != 0) {
            val context = fragment.getContext()
            if (context != null) {
                val messageDialog = BottomSheetAlertDialog.Builder(context)
                    .setRightMessage(message)
                    .setPositiveButton(
                        fragment.getString(StringIds.ok)
                    ) { dialogInterface, i -> dialogInterface.dismiss() }
                    .setTitle(fragment.getString(StringRes2.messageTitle))
                    .build()
                if (!messageDialog.isShowing()) {
                    messageDialog.show()
                }
            }
        }
    }
    /**
     * Nothing to do when the type request starts.
     */
    override fun onStart() {
    }

    /**
     * Runs when the type request ends, whatever the outcome: the loading dialog is hidden and the
     * shimmer's showShimmer is called with true.
     */
    override fun onFinish() {
        DialogUtils.hideLoading(getActivity())
        binding!!.loadingShimmer.showShimmer(true)
    }

    /**
     * On a server-side failure the error message is shown and the shimmer view is hidden.
     */
    override fun onFailure(response: BaseResponse<AdvTypeCity>?) {
        DialogUtils.showError(getActivity(), response!!.message)
        binding!!.loadingShimmer.setVisibility(View.GONE)
    }

    override fun onError(t: Throwable?) {
        DialogUtils.showError(getActivity(), t!!.message)
        binding!!.loadingShimmer.setVisibility(View.GONE)
    }

    /**
     * Fills the dropdowns first, then gives the same result to the binding as its selected city
     * before hiding the shimmer.
     */
    override fun onSuccess(response: BaseResponse<AdvTypeCity>?) {
        bindAdvType(response!!.getResult())
        binding!!.loadingShimmer.hideShimmer()
        binding!!.setSelectedCity(response.getResult())
        binding!!.loadingShimmer.setVisibility(View.GONE)
    }
}
