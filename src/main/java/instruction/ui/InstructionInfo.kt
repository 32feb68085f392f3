/*
 * Binds the instruction passed in a bottom sheet dialog's arguments to its layout and does nothing
 * else; unbind is empty.
 */
package instruction.ui

import android.os.Parcelable
import app.base.BaseActivity
import app.databinding.BaseInstructionBinding
import app.ui.BaseDataBindingBottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ir.valvilix.data.remote.api.model.response.Instruction
import parcel.ParcelUtils
import res.StringRes2
import binder.BindingCallback

class InstructionInfo(mBottomSheetDialogFragment: BaseDataBindingBottomSheetDialog<*, *>) :
    BaseActivity(mBottomSheetDialogFragment.activity), BindingCallback<BaseInstructionBinding> {
    override fun unbind() {}
    lateinit var behavior: BottomSheetBehavior<*>
    private lateinit var instruction: Instruction
    /**
     * Reads the instruction only when the arguments carry the instruction_key entry; without it,
     * onBind's read of the lateinit field throws.
     */
    init {
        val arguments = mBottomSheetDialogFragment.arguments
        if (arguments != null && arguments.containsKey(getString2(StringRes2.instruction_key))) {
            instruction = ParcelUtils.unwrap(arguments.getParcelable<Parcelable>(getString2(StringRes2.instruction_key))) as Instruction
        }
    }

    override fun onBind(baseInstructionBinding: BaseInstructionBinding) {
        baseInstructionBinding.instruction = instruction
    }



}
