/*
 * Shows the instructions list in a data-binding fragment: the base class inflates fr_instruction,
 * and an InstructionList built with the host activity and this fragment drives it.
 */
package instruction

import android.os.Bundle
import app.R
import app.databinding.ShimmerListBinding6
import app.ui.BaseDataBindingFragment
import instruction.ui.InstructionList

/** The instructions list (drawer slot 4); InstructionList loads the rows and opens each one. */
class InstructionFragment : BaseDataBindingFragment<ShimmerListBinding6, InstructionList>() {

    override fun getLayoutId(): Int = R.layout.fr_instruction

    override fun initViewModel(savedInstanceState: Bundle?) {
        // If the fragment has no activity yet, no list presenter is made and viewModel stays null.
        viewModel = activity?.let { InstructionList(it, this) }
    }

    companion object {
        @JvmStatic
        fun newInstance() = InstructionFragment()
    }
}
