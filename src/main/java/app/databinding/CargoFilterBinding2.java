/*
 * Base binding for the cargo filter layout: it holds the check box the layout exposes and the two
 * variables its expressions read. The inflate methods create the concrete binding by inflating
 * LayoutIds.cargoFilter. Callers inflate first, then supply a States value through setStates,
 * which a subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.LayoutIds;
import ir.valvilix.icapp.model.States;
import ir.valvilix.icapp.viewModel.FilterCargoVM;
import ir.valvilix.resources.view.util.CheckBox;

public abstract class CargoFilterBinding2 extends ViewDataBinding {
  /**
   * Null until a value is stored; getStates returns it as is.
   */
  @Bindable
  protected States states;

  @Bindable
  protected FilterCargoVM filterCargoVm;

  @NonNull
  public final CheckBox checkBox;

  protected CargoFilterBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  public abstract void setStates(@Nullable States states);

  @NonNull
  public static CargoFilterBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless one has been registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CargoFilterBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because LayoutIds.cargoFilter is the layout that produces this binding
    // type.
    return (CargoFilterBinding2)ViewDataBinding.<CargoFilterBinding2>inflateInternal(inflater, LayoutIds.cargoFilter, root, attachToRoot, component);
  }

    @Nullable
    public States getStates() {
        return states;
    }

    @Nullable
    public FilterCargoVM getFilterCargoVm() {
        return filterCargoVm;
    }
}
