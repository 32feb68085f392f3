/*
 * Base binding for a row that combines a Tv, a SwitchButton and a CappSimpleEditText inside a
 * TextInputLayout, with one bindable ObservableBoolean. The inflate methods build the concrete
 * binding from LayoutIds.switchField. setEnabledState is implemented by a subclass, and
 * getEnabledState returns the stored instance, or null before one is set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.kyleduo.switchbutton.SwitchButton;

import app.LayoutIds;
import ir.valvilix.resources.view.util.CappSimpleEditText;
import ir.valvilix.resources.view.util.Tv;

public abstract class SwitchFieldBinding extends ViewDataBinding {
  /**
   * Holds the caller's own ObservableBoolean reference; getEnabledState hands back that same
   * object.
   */
  @Bindable
  protected ObservableBoolean enabledState;

  @NonNull
  public final Tv textView;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final CappSimpleEditText editText;

  @NonNull
  public final TextInputLayout inputLayout;

  protected SwitchFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Tv textView, SwitchButton switchButton, CappSimpleEditText editText,
      TextInputLayout inputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.switchButton = switchButton;
    this.editText = editText;
    this.inputLayout = inputLayout;
  }

  public abstract void setEnabledState(@Nullable ObservableBoolean enabledState);

  @NonNull
  public static SwitchFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwitchFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is valid only because LayoutIds.switchField belongs to this binding type.
    return (SwitchFieldBinding)ViewDataBinding.<SwitchFieldBinding>inflateInternal(inflater, LayoutIds.switchField, root, attachToRoot, component);
  }

  @Nullable
  public ObservableBoolean getEnabledState() {
      return enabledState;
  }
}
