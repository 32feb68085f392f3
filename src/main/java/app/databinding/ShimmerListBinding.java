/*
 * Abstract binding for a layout whose only exposed view is a ShimmerRecyclerView. It declares no
 * variables, so callers only inflate it with LayoutIds.shimmer_list and use the list field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.todkars.shimmer.ShimmerRecyclerView;

import res.LayoutIds;

public abstract class ShimmerListBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerRecyclerView list;

  protected ShimmerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerRecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  @NonNull
  public static ShimmerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent so that callers without one can use the short
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShimmerListBinding>inflateInternal(inflater, LayoutIds.shimmer_list, root, attachToRoot, component);
  }
}
