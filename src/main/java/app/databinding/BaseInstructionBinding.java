/*
 * Declares the presenter and instruction variables, which the subclass setters store and announce;
 * only instruction has a getter here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of InstructionBinding3 (fragment_instruction_text_detail): the views and variables that it binds.
 */
public abstract class BaseInstructionBinding extends ViewDataBinding {
    @Bindable
    protected instruction.ui.InstructionInfo presenter;
    @Bindable
    protected ir.valvilix.data.remote.api.model.response.Instruction instruction;

    /**
     * Holds no views itself, and passes the count of observed local fields straight to
     * ViewDataBinding.
     */
    protected BaseInstructionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPresenter(@Nullable instruction.ui.InstructionInfo presenter);

    public abstract void setInstruction(@Nullable ir.valvilix.data.remote.api.model.response.Instruction instruction);

    @Nullable
    public ir.valvilix.data.remote.api.model.response.Instruction getInstruction() {
        return instruction;
    }
}
