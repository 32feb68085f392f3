/*
 * A bottom sheet for a video instruction that inflates btm_instruction_video and builds a
 * VideoPlayerSheet; the class carries media3's UnstableApi opt-in.
 */
package instructions

import android.os.Bundle
import androidx.media3.common.util.UnstableApi
import app.R
import app.databinding.InstructionBinding5
import app.ui.BaseDataBindingBottomSheetDialog
import instruction.ui.VideoPlayerSheet

/** The sheet of a video instruction; VideoPlayerSheet plays it and downloads it on request. */
@UnstableApi
class VideoDialog : BaseDataBindingBottomSheetDialog<InstructionBinding5, VideoPlayerSheet>() {

    override fun getLayoutId(): Int = R.layout.btm_instruction_video

    override fun initPresenter(savedInstanceState: Bundle?) {
        viewModel = VideoPlayerSheet(this)
        // Permission launchers are registered as soon as the presenter exists, because AndroidX
        // requires result launchers to be registered before the fragment is started.
        viewModel?.registerPermissionLaunchers()
    }
}
