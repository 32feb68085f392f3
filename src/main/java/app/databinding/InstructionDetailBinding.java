/*
 * Abstract binding for an instruction detail screen with an image view and a media3 PlayerView. It
 * holds two bindable variables: the Instruction and an InstructionVideo view model. Only the
 * instruction has a setter and a getter declared here, so the view model is set and read only by
 * subclasses through the protected field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.media3.ui.PlayerView;

import com.google.android.material.imageview.ShapeableImageView;

import instruction.ui.InstructionVideo;
import ir.valvilix.data.remote.api.model.response.Instruction;

public abstract class InstructionDetailBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final PlayerView playerView;

  @Bindable
  protected Instruction instruction;

  @Bindable
  protected InstructionVideo viewModel;

  protected InstructionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imageView, PlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.playerView = playerView;
  }

  public abstract void setInstruction(@Nullable Instruction instruction);

    @Nullable
    public Instruction getInstruction() {
        return instruction;
    }
}
