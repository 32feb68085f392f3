/*
 * Plays an instruction's video from its link address in a bottom sheet, using an ExoPlayer built
 * when the object is created. The instruction comes from the dialog arguments in init. onBind
 * attaches the player to the layout's player view, loads the link as a media item and starts
 * playback, and unbind releases the player.
 */
package instruction.ui

import android.os.Parcelable
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import app.base.BaseActivity
import app.databinding.InstructionPlayerBinding
import app.ui.BaseDataBindingBottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ir.valvilix.data.remote.api.model.response.Instruction
import parcel.ParcelUtils
import res.StringRes2
import binder.BindingCallback

class Presenter(mBottomSheetDialogFragment: BaseDataBindingBottomSheetDialog<*, *>) :
    BaseActivity(mBottomSheetDialogFragment.activity), BindingCallback<InstructionPlayerBinding> {
    lateinit var behavior: BottomSheetBehavior<*>
    private val tag = "Ttt"
    private lateinit var instruction: Instruction

    private val httpFactory: HttpDataSource.Factory = DefaultHttpDataSource.Factory()
    private val dataSourceFactory = DefaultDataSource.Factory( activity!!, httpFactory)
    /**
     * Built at construction, so the dialog's activity must already be non-null here or activity!!
     * throws.
     */
    private val player: ExoPlayer = ExoPlayer.Builder(activity!!).build()


    init {
        val arguments = mBottomSheetDialogFragment.arguments
        if (arguments != null && arguments.containsKey(getString2(StringRes2.instruction_key))) {
            instruction = ParcelUtils.unwrap(arguments.getParcelable<Parcelable>(getString2(StringRes2.instruction_key))) as Instruction
        }
    }

    override fun onBind(binding: InstructionPlayerBinding) {
        binding.instruction = instruction
        binding.playerView.player = player
        val mediaItem = MediaItem.fromUri(instruction.linkAddress)
        player.setMediaItem(mediaItem)
        player.prepare()
        player.play()
    }

    /**
     * A released ExoPlayer can't be used again and no new one is built, so binding after this
     * won't play.
     */
    override fun unbind() {
        player.release()

    }
}
