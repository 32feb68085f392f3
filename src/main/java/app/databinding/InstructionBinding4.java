/*
 * Base binding type for the item_instruction layout. It exposes the icon and container views and
 * holds an InstructionAdapter as viewModel and an Instruction as bindable variables, whose setters
 * a concrete subclass implements. The three-argument inflate supplies DataBindingUtil's default
 * component and forwards to the four-argument form. That form inflates item_instruction through
 * ViewDataBinding.inflateInternal and returns the binding typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.presenters.InstructionAdapter;
import ir.valvilix.data.remote.api.model.response.Instruction;
import res.LayoutIds;

public abstract class InstructionBinding4 extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout container;

  @Bindable
  protected InstructionAdapter viewModel;

  @Bindable
  protected Instruction instruction;

  /**
   * The views arrive already located, and _localFieldCount passes straight to ViewDataBinding.
   */
  protected InstructionBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
  }

  public abstract void setViewModel(@Nullable InstructionAdapter viewModel);

  public abstract void setInstruction(@Nullable Instruction instruction);

  @NonNull
  public static InstructionBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InstructionBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InstructionBinding4>inflateInternal(inflater, LayoutIds.item_instruction, root, attachToRoot, component);
  }

  /**
   * Both getters read the protected fields that the subclass setters fill, so each returns null
   * until something has assigned it.
   */
  @Nullable
  public InstructionAdapter getViewModel() {
    return viewModel;
  }

  @Nullable
  public Instruction getInstruction() {
    return instruction;
  }
}
