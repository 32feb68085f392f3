/*
 * Declares the check box and two bindable values, a PackageTypeFilter and a FilterCargoVM, for one
 * filter row, plus inflate helpers for the packageTypeFilter layout. Only setFilter is declared
 * abstract here. The getters return the stored fields, which are null until something assigns
 * them.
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

import ir.valvilix.icapp.model.PackageTypeFilter;
import ir.valvilix.icapp.viewModel.FilterCargoVM;
import ir.valvilix.resources.view.util.CheckBox;
import res.LayoutIds;

public abstract class PackageTypeFilterBinding extends ViewDataBinding {
  @Bindable
  protected PackageTypeFilter mFilter;

  /**
   * Assigned by a subclass; this class declares no abstract setter for it.
   */
  @Bindable
  protected FilterCargoVM mViewModel;

  @NonNull
  public final CheckBox checkBox;

  protected PackageTypeFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  public abstract void setFilter(@Nullable PackageTypeFilter filter);

  @NonNull
  public static PackageTypeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PackageTypeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, attaching it to root only when attachToRoot is true, and returns its
    // binding cast to this type.
    return ViewDataBinding.<PackageTypeFilterBinding>inflateInternal(inflater, LayoutIds.packageTypeFilter, root, attachToRoot, component);
  }

    @Nullable
    public PackageTypeFilter getFilter() {
        return mFilter;
    }

    @Nullable
    public FilterCargoVM getViewModel() {
        return mViewModel;
    }
}
