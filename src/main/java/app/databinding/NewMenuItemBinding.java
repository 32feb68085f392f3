/*
 * Abstract binding for one row of a menu list, with a divider, a background view and a name text
 * view. Its bindable variables are the NewMenu item, a MenuListener and a selected flag, and
 * subclasses implement their setters. The static inflate methods create a binding from
 * LayoutIds.new_menu_item.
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

import app.presenters.MenuListener;
import ir.valvilix.data.local.db.to.NewMenu;
import ir.valvilix.resources.view.util.Tv;
import res.LayoutIds;

public abstract class NewMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final View background;

  @NonNull
  public final Tv nameView;

  @Bindable
  protected NewMenu mMenu;

  @Bindable
  protected MenuListener mListener;

  /**
   * Boxed Boolean field, so it holds null until setSelected is called.
   */
  @Bindable
  protected Boolean mSelected;

  protected NewMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, View background, Tv titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.background = background;
    // The constructor parameter titleView is stored as nameView, so the layout's view reaches
    // callers under that field name.
    this.nameView = titleView;
  }

  public abstract void setListener(@Nullable MenuListener viewModel);

  public abstract void setMenu(@Nullable NewMenu menu);

  public abstract void setSelected(@Nullable Boolean selected);

  @NonNull
  public static NewMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which may be null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates LayoutIds.new_menu_item and attaches it to root only when
    // attachToRoot is true. It returns the binding for that layout, cast to this type.
    return ViewDataBinding.<NewMenuItemBinding>inflateInternal(inflater, LayoutIds.new_menu_item, root, attachToRoot, component);
  }
}
