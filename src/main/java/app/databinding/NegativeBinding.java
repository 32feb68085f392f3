/*
 * Base binding type for the item_negative layout. It holds the checkBox and radioGroup views and
 * one bindable Negative, whose setter a concrete subclass provides. The short inflate passes
 * DataBindingUtil's default component into the long form, which hands the item_negative layout id
 * to ViewDataBinding.inflateInternal.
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

import ir.valvilix.data.remote.api.model.response.Negative;
import res.LayoutIds;

public abstract class NegativeBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final RadioGroup radioGroup;

  @Bindable
  protected Negative negative;

  protected NegativeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.radioGroup = radioGroup;
  }

  public abstract void setNegative(@Nullable Negative negative);

  @NonNull
  public static NegativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NegativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged, so with attachToRoot false the root only lends
    // layout parameters.
    return ViewDataBinding.<NegativeBinding>inflateInternal(inflater, LayoutIds.item_negative, root, attachToRoot, component);
  }

    /**
     * Returns the value last stored in the protected negative field, or null when none has been
     * assigned.
     */
    @Nullable
    public Negative getNegative() {
        return negative;
    }
}
