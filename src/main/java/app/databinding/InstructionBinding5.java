/*
 * Holds the view references and bindable values of an instruction screen binding. The views are a
 * title, a description, a button, a video player, a progress bar and a container; the values are
 * an Instruction and a VideoPlayerSheet. Subclasses supply the setters and the binding work, and
 * this class only stores what its constructor receives.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import ir.valvilix.data.remote.api.model.response.Instruction;
import ir.valvilix.resources.view.util.CappButton;
import ir.valvilix.resources.view.util.Tv;
import instruction.ui.VideoPlayerSheet;

public abstract class InstructionBinding5 extends ViewDataBinding{

    @NonNull
    public final Tv titleView;
    @NonNull
    public final CappButton button;
    @NonNull
    public final Tv descriptionView;
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final FrameLayout container;
    /**
     * Readable through getInstruction; playback has no getter here.
     */
    @Bindable
    protected Instruction instruction;
    @Bindable
    protected VideoPlayerSheet playback;

    /**
     * Each view is assigned once into a final field, so the views cannot be replaced after
     * construction.
     */
    protected InstructionBinding5(Object _bindingComponent, View _root, int _localFieldCount
        , Tv titleView, CappButton button, Tv descriptionView, PlayerView playerView,
                              ProgressBar progressBar, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.button = button;
        this.descriptionView = descriptionView;
        this.playerView = playerView;
        this.progressBar = progressBar;
        this.container = container;
    }

    public abstract void setPlayback(@Nullable VideoPlayerSheet playback);

    public abstract void setInstruction(@Nullable Instruction instruction);

    @Nullable
    public Instruction getInstruction() {
        return instruction;
    }
}
