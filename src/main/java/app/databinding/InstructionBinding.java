/*
 * Abstract binding for an instruction layout with an action button, a progress bar and a message
 * text. Implementations supply setViewModel and setInstruction. Only the instruction has a public
 * getter, so the actions object is reachable only from this class and its subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import instruction.ui.InstructionActions;
import ir.valvilix.data.remote.api.model.response.Instruction;
import ir.valvilix.resources.view.util.CappButton;
import ir.valvilix.resources.view.util.Tv;

public abstract class InstructionBinding extends ViewDataBinding {

    @NonNull
    public final CappButton actionButton;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Tv messageText;

    @Bindable
    protected InstructionActions mViewModel;

    @Bindable
    protected Instruction instruction;

    /**
     * The three views arrive already located and are kept in final fields. localFieldCount is
     * passed through unchanged.
     */
    protected InstructionBinding(Object component, View root, int localFieldCount, CappButton actionButton, ProgressBar progressBar, Tv messageText) {
        super(component, root, localFieldCount);
        this.actionButton = actionButton;
        this.progressBar = progressBar;
        this.messageText = messageText;
    }

    public abstract void setViewModel(@Nullable InstructionActions viewModel);

    public abstract void setInstruction(@Nullable Instruction instruction);

    @Nullable
    public Instruction getInstruction() {
        return instruction;
    }
}
