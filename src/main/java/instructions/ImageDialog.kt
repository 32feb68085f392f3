/*
 * A bottom sheet that inflates the file-detail layout and binds an InstructionActions, built with
 * this dialog, as the layout's viewModel.
 */
package instructions

import android.os.Bundle
import app.R
import app.databinding.InstructionBinding
import app.ui.BaseDataBindingBottomSheetDialog
import instruction.ui.InstructionActions

/** The sheet of a file (and picture) instruction; InstructionActions downloads the file and opens it. */
class ImageDialog : BaseDataBindingBottomSheetDialog<InstructionBinding, InstructionActions>() {

    override fun getLayoutId(): Int = R.layout.fragment_instruction_file_detail

    override fun initPresenter(savedInstanceState: Bundle?) {
        viewModel = InstructionActions(this)
    }

    /**
     * Hands the presenter to the layout so its bindings and buttons can reach it; without this
     * call the layout's viewModel variable stays unset.
     */
    override fun bindBinding(binding: InstructionBinding) {
        binding.setViewModel(viewModel)
    }
}
