/*
 * A bottom sheet for one text instruction: it inflates the text-detail layout and creates an
 * InstructionInfo with this dialog.
 */
package instructions

import android.os.Bundle
import app.R
import app.databinding.BaseInstructionBinding
import app.ui.BaseDataBindingBottomSheetDialog
import instruction.ui.InstructionInfo

/** The sheet of a text instruction; InstructionInfo shows the one in the arguments. */
class TextDialog : BaseDataBindingBottomSheetDialog<BaseInstructionBinding, InstructionInfo>() {

    override fun getLayoutId(): Int = R.layout.fragment_instruction_text_detail

    override fun initPresenter(savedInstanceState: Bundle?) {
        // The presenter gets the dialog itself, so it can read the arguments that the sheet was
        // opened with.
        viewModel = InstructionInfo(this)
    }
}
