/*
 * Declares the radio button and the bindable PackageItem of a package row, with static inflate
 * helpers that build the concrete binding from the packageItem layout. Callers inflate and then
 * call setItem. getItem returns whatever was last stored, or null before that.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.valvilix.icapp.model.PackageItem;
import res.LayoutIds;

public abstract class PackageItemBinding extends ViewDataBinding {
  @Bindable
  protected PackageItem mItem;

  @NonNull
  public final RadioButton radioButton;

  protected PackageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
  }

  public abstract void setItem(@Nullable PackageItem item);

  @Nullable
  public PackageItem getItem() {
    return mItem;
  }

  @NonNull
  public static PackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which stays null unless one has been set
    // app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding for that layout cast to this type.
    return ViewDataBinding.<PackageItemBinding>inflateInternal(inflater, LayoutIds.packageItem, root, attachToRoot, component);
  }
}
