/*
 * Base binding for a search screen with a custom text field and a RecyclerView, exposed as public
 * final fields; it declares no bindable variables. The inflate methods build the concrete binding
 * from LayoutIds.searchList, using either the default component or one the caller passes.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.LayoutIds;
import ir.valvilix.resources.view.util.CustomEditTextDrawbleClicked;

public abstract class SearchListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomEditTextDrawbleClicked customEditText;

  protected SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, CustomEditTextDrawbleClicked customEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.customEditText = customEditText;
  }

  @NonNull
  public static SearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is valid only while LayoutIds.searchList is the layout behind this binding.
    return (SearchListBinding)ViewDataBinding.<SearchListBinding>inflateInternal(inflater, LayoutIds.searchList, root, attachToRoot, component);
  }
}
