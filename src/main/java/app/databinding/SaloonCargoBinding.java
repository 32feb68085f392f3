/*
 * Base binding type that holds one CappButton view and two bindable variables, a
 * VirtualSaloonCargoDetailVM as viewModel and a VirtualSaloonCargo as cargo, whose setters a
 * concrete subclass implements. Unlike the other base bindings here, it declares no inflate helper
 * and no getters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ir.valvilix.data.local.db.to.VirtualSaloonCargo;
import ir.valvilix.resources.view.util.CappButton;
import ui.bottomsheet.VirtualSaloonCargoDetailVM;

public abstract class SaloonCargoBinding extends ViewDataBinding {
  @NonNull
  public final CappButton button;

  @Bindable
  protected VirtualSaloonCargoDetailVM viewModel;

  @Bindable
  protected VirtualSaloonCargo cargo;

  /**
   * The button arrives already located, and _localFieldCount passes straight to ViewDataBinding.
   */
  protected SaloonCargoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CappButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  public abstract void setViewModel(@Nullable VirtualSaloonCargoDetailVM viewModel);

  public abstract void setCargo(@Nullable VirtualSaloonCargo cargo);
}
