/*
 * Declares the shimmer list handle and a bindable loading flag for a list layout, with static
 * inflate helpers. ShimmerListBindingImpl2 implements setLoading to switch between the list and a
 * loading animation.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.todkars.shimmer.ShimmerRecyclerView;

import res.LayoutIds;

public abstract class ShimmerListBinding4 extends ViewDataBinding {
  @NonNull
  public final ShimmerRecyclerView shimmerList;

  /**
   * Boxed so it can be null; the subclass unboxes null as false when binding.
   */
  @Bindable
  protected Boolean loading;

  protected ShimmerListBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerRecyclerView shimmerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerList = shimmerList;
  }

  public abstract void setLoading(@Nullable Boolean loading);

  @NonNull
  public static ShimmerListBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShimmerListBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShimmerListBinding4>inflateInternal(inflater, LayoutIds.shimmerList, root, attachToRoot, component);
  }
}
