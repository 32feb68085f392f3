/*
 * Binds an instruction that its creator assigns to the instruction field, then hands the layout's
 * player view to a VideoHelper and starts it at once; the object has no activity and nothing to
 * release on unbind.
 */
package instruction.ui

import app.base.BaseActivity
import app.databinding.InstructionDetailBinding
import video.VideoHelper
import ir.valvilix.data.remote.api.model.response.Instruction
import binder.BindingCallback

class InstructionVideo protected constructor() : BaseActivity(null),
    BindingCallback<InstructionDetailBinding> {
    override fun unbind() {}
    lateinit var instruction: Instruction
    private lateinit var instructionView: VideoHelper

    override fun onBind(binding: InstructionDetailBinding) {
        // The instruction is the one its creator sets before binding.
        binding.instruction = instruction
        instructionView = VideoHelper(binding.playerView)
        instructionView.start()
    }
}
