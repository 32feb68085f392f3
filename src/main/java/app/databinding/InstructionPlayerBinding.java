/*
 * Declares the binding for an instruction video view. It holds a bindable instruction and
 * presenter and one non-null media3 PlayerView. Subclasses implement both setters, and
 * getInstruction returns the protected field as last stored.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import instruction.ui.Presenter;
import ir.valvilix.data.remote.api.model.response.Instruction;

public abstract class InstructionPlayerBinding extends ViewDataBinding {
    @Bindable
    protected Instruction mInstruction;
    @Bindable
    protected Presenter mPlayerState;
    @NonNull
    public final PlayerView playerView;

    /**
     * The player view arrives resolved and stays fixed for the binding's lifetime.
     */
    protected InstructionPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PlayerView playerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playerView = playerView;
    }

    public abstract void setInstruction(@Nullable Instruction instruction);

    public abstract void setPlayerState(@Nullable Presenter playerState);

    @Nullable
    public Instruction getInstruction() {
        return mInstruction;
    }
}
