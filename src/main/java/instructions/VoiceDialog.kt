/*
 * A bottom sheet for a voice instruction: it inflates the voice-detail layout and creates a
 * Presenter with this dialog, which plays the linked audio.
 */
package instructions

import android.os.Bundle
import app.R
import app.databinding.InstructionPlayerBinding
import app.ui.BaseDataBindingBottomSheetDialog
import instruction.ui.Presenter

/** The sheet of a voice instruction; Presenter streams its link and releases the player on unbind. */
class VoiceDialog : BaseDataBindingBottomSheetDialog<InstructionPlayerBinding, Presenter>() {

    override fun getLayoutId(): Int = R.layout.fragment_instruction_voice_detail

    override fun initPresenter(savedInstanceState: Bundle?) {
        viewModel = Presenter(this)
    }
}
