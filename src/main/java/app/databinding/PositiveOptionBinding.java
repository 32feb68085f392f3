/*
 * Base binding for an option row with a check box and a radio group, bound to a Positive response
 * object. The inflate methods build the concrete binding from LayoutIds.positiveOption. Callers
 * supply the data through setPositive, which a subclass implements. getPositive returns the value
 * last stored, or null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.LayoutIds;
import ir.valvilix.data.remote.api.model.response.Positive;

public abstract class PositiveOptionBinding extends ViewDataBinding {
  @Bindable
  protected Positive positive;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final RadioGroup radioGroup;

  protected PositiveOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.radioGroup = radioGroup;
  }

  public abstract void setPositive(@Nullable Positive positive);

  @NonNull
  public static PositiveOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PositiveOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the given component and casts the result; the cast holds only because this
    // layout id maps to this binding type.
    return (PositiveOptionBinding)ViewDataBinding.<PositiveOptionBinding>inflateInternal(inflater, LayoutIds.positiveOption, root, attachToRoot, component);
  }

    @Nullable
    public Positive getPositive() {
        return positive;
    }
}
