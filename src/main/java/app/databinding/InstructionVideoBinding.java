/*
 * Abstract data-binding base that stores an InstructionVideo view model and an Instruction value
 * for a concrete subclass. It exposes setters only, with no getters and no view references.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import instruction.ui.InstructionVideo;
import ir.valvilix.data.remote.api.model.response.Instruction;

public abstract class InstructionVideoBinding extends ViewDataBinding{

    @Bindable
    protected InstructionVideo viewModel;
    @Bindable
    protected Instruction instruction;

    /**
     * Passes the observable slot count straight to ViewDataBinding and keeps no views of its own.
     */
    protected InstructionVideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable InstructionVideo viewModel);

    public abstract void setInstruction(@Nullable Instruction instruction);
}
