/*
 * Plays an instruction video inside a bottom sheet with a single Media3 ExoPlayer, and lets the
 * user save the video under the public Movies folder so later playback reads the local copy. The
 * host calls registerPermissionLaunchers, then onBindingReady stores the binding, reads the
 * instruction argument and starts playback. A click on the button asks for storage or media
 * permissions by SDK level. A granted result downloads the file, shows the percentage and replays
 * from the file. The binding, the instruction and the player are shared by all these steps, and
 * pausePlayer and releasePlayer let the host control the player.
 */
package instruction.ui

import android.net.Uri
import android.os.Build
import android.os.Environment
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import app.base.BaseActivity
import bindings.BindingCallback
import com.koushikdutta.ion.Ion
import download.DownloadListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.databinding.InstructionBinding5 as InstructionBinding
import download.DownloadManager2
import errors.DownloadError
import ir.valvilix.data.remote.api.model.response.Instruction
import java.io.File
import download.DownloadRequest
import res.StringRes2
import app.ui.BaseDataBindingBottomSheetDialog
import parcel.ParcelUtils

@UnstableApi
class VideoPlayerSheet(
    private var mBottomSheetDialogFragment: BaseDataBindingBottomSheetDialog<*, *>
) : BaseActivity(mBottomSheetDialogFragment.activity), BindingCallback<InstructionBinding> {

    /**
     * Set only by readInstructionArgument; downloadVideo and playVideo read it, so calling them
     * before the argument is read throws UninitializedPropertyAccessException.
     */
    lateinit var instruction: Instruction

    lateinit var sheetBehavior: BottomSheetBehavior<*>

    private var mediaItem: MediaItem? = null

    private lateinit var activityResultWriteStorage: ActivityResultLauncher<Array<String>>

    private lateinit var activityResultAndroid13: ActivityResultLauncher<Array<String>>

    /**
     * Null until onBindingReady; every method here dereferences it with !!, so they must run after
     * that callback.
     */
    var binding: InstructionBinding? = null
        private set

    /**
     * downloadVideo and playVideo both build the path CAPP/<file_Name><format_Name> under this
     * folder, so the two must stay identical or playback never finds the download.
     */
    private var moviesPath: String =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).path

    /**
     * Both legacy permissions must be granted; a missing key gives null, which is not true, so the
     * download does not start.
     */
    private fun onStoragePermissionResult(result: Map<String, Boolean>) {
        if (
            result[android.Manifest.permission.WRITE_EXTERNAL_STORAGE] == true
            && result[android.Manifest.permission.READ_EXTERNAL_STORAGE] == true
        ) {
            downloadVideo()
        }
    }

    /**
     * Lets a redirect switch between http and https, which this factory refuses by default.
     */
    private val httpSourceFactory: DefaultHttpDataSource.Factory =
        DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true)

    /**
     * Local file URIs are served directly and http(s) URIs go to httpSourceFactory, so one player
     * handles both the local copy and the remote link.
     */
    private val dataSourceFactory: DefaultDataSource.Factory =
        DefaultDataSource.Factory(mBottomSheetDialogFragment.context!!, httpSourceFactory)

    private val player = ExoPlayer.Builder(mBottomSheetDialogFragment.context!!)
        .setMediaSourceFactory(DefaultMediaSourceFactory(dataSourceFactory))
        .build()

    /**
     * && binds tighter than ||, so this is (VIDEO and IMAGES) or AUDIO; with only AUDIO granted
     * the download still starts.
     */
    private fun onMediaPermissionResult(result: Map<String, Boolean>) {
        if (
            result[android.Manifest.permission.READ_MEDIA_VIDEO] == true
            && result[android.Manifest.permission.READ_MEDIA_IMAGES] == true
            ||
            result[android.Manifest.permission.READ_MEDIA_AUDIO] == true
        ) {
            downloadVideo()
        }
    }

    /**
     * Shows the progress container in place of the button, then queues the request with
     * DownloadManager2 and attaches callbacks that report progress and start playback when the
     * file is complete.
     */
    private fun downloadVideo() {
        createMoviesFolder()
        val file = File(
            moviesPath,
            "CAPP/${instruction.file_Name}${instruction.format_Name}"
        )
        val binding = binding!!
        binding.container.visibility = View.VISIBLE
        binding.button.visibility = View.GONE
        val downloadRequest = DownloadRequest.Builder()
            .setUrl(instruction.linkAddress)
            .setPath(file.path)
            .build()
        val downloadManager = DownloadManager2.getInstance(
            this.activity.applicationContext
        )
        downloadManager.enqueue(downloadRequest)

        downloadRequest?.setListener(object : DownloadListener {
            override fun onCancelled() {}
            override fun onStart() {}
            override fun onPaused() {}
            override fun onResume() {}
            override fun onError(error: DownloadError) {
                // Removes the partial file so playVideo does not treat it as a finished download.
                file.delete()
            }


            override fun onProgress(downloaded: Long, total: Long) {
                val binding = this@VideoPlayerSheet.binding!!
                // Example: 2500 of 10000 bytes gives 0.25 * 100 = 25, shown as "25 %"; converting
                // to Double first avoids integer division yielding 0.
                binding.descriptionView.text =
                    "${(downloaded.toDouble() / total * 100).toInt()} %"
            }

            override fun onComplete() {
                val binding = this@VideoPlayerSheet.binding!!
                binding.container.visibility = View.GONE
                // The file now exists, so playVideo switches the player to the local copy.
                playVideo()
            }
        }
        )
    }

    /**
     * Picks the local file when it exists, otherwise streams linkAddress, then prepares and starts
     * the shared player.
     */
    private fun playVideo() {
        val binding = binding!!
        binding.playerView.player = player
        val file = File(moviesPath, "CAPP/${instruction.file_Name}${instruction.format_Name}")
        if (file.exists()) {
            binding.button.visibility = View.GONE
            try {
                // If the file URI cannot be built, it streams instead and deletes the local copy
                // so later calls go straight to the link.
                mediaItem = MediaItem.fromUri(Uri.fromFile(file))
            } catch (_: Exception) {
                mediaItem = MediaItem.fromUri(instruction.linkAddress)
                file.delete()
            }

        } else {
            mediaItem = MediaItem.fromUri(instruction.linkAddress)
        }
        player.setMediaItem(mediaItem!!)
        player.prepare()
        player.play()
        player.addListener(PlayerEventListener())
        if (instruction.description.isEmpty()) {
            binding.titleView.visibility = View.GONE
        }
    }

    /**
     * From Android 13 on, the media permissions replace the storage ones, so the launcher is
     * chosen by SDK level and its callback decides whether to download.
     */
    private fun onDownloadClick(view: View) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activityResultAndroid13.launch(
                arrayOf(
                    android.Manifest.permission.READ_MEDIA_VIDEO,
                    android.Manifest.permission.READ_MEDIA_IMAGES,
                    android.Manifest.permission.READ_MEDIA_AUDIO
                )
            )
        } else {
            activityResultWriteStorage.launch(
                arrayOf(
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE
                )
            )
        }
    }

    /**
     * mkdir creates only the last level, so the public Movies directory must already exist; its
     * boolean result is ignored.
     */
    private fun createMoviesFolder() {
        val folder = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).path,
            "CAPP"
        )
        if (!folder.exists()) {
            folder.mkdir()
        }
    }

    /**
     * Both launchers are lateinit, so this must run before any download click, and it must be
     * called before the fragment is started.
     */
    fun registerPermissionLaunchers() {
        // Проверка разрешения чтения файла
        activityResultWriteStorage = mBottomSheetDialogFragment.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(), this::onStoragePermissionResult
        )

        // Проверка разрешения доступа к клипам
        activityResultAndroid13 = mBottomSheetDialogFragment.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(), this::onMediaPermissionResult
        )
    }

    fun pausePlayer() {
        player.pause()
    }

    fun attachBehavior(bottomSheetBehavior: BottomSheetBehavior<*>) {
        sheetBehavior = bottomSheetBehavior
    }

    /**
     * If the key is absent, instruction stays uninitialized and the later playVideo call throws.
     */
    fun readInstructionArgument() {
        mBottomSheetDialogFragment.arguments?.apply {
            if (containsKey(getString2(StringRes2.instructionArgument))) {
                instruction = ParcelUtils.fromParcelable(getParcelable(getString2(StringRes2.instructionArgument)))!!
                binding!!.instruction = instruction
            }
        }
    }

    override fun releasePlayer() {
        player.release()
    }

    /**
     * Stores the binding first because readInstructionArgument and playVideo both dereference it,
     * and reads the instruction before playVideo uses it.
     */
    override fun onBindingReady(binding: InstructionBinding) {
        this.binding = binding
        val config = Ion.getDefault(mBottomSheetDialogFragment.context).configure()
        config.setLogging("ion-sample", 3)
        readInstructionArgument()
        playVideo()
        binding.button.setOnClickListener(this::onDownloadClick)
    }

    // Relies on the default no-op callbacks of Player.Listener.
    private class PlayerEventListener : Player.Listener {

    }

}
