/*
 * Base binding type that exposes a ShimmerRecyclerView list and a CappSwp view to callers. It
 * carries one bindable variable, a PackageTypesView used as viewModel, whose setter a concrete
 * subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.todkars.shimmer.ShimmerRecyclerView;

import ir.valvilix.resources.view.util.CappSwp;
import ui.packagetype.view.PackageTypesView;

public abstract class ShimmerListBinding3 extends ViewDataBinding {
  @NonNull
  public final ShimmerRecyclerView shimmerList;

  @NonNull
  public final CappSwp swipeRefresh;

  @Bindable
  protected PackageTypesView viewModel;

  protected ShimmerListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerRecyclerView shimmerList, CappSwp swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerList = shimmerList;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setViewModel(@Nullable PackageTypesView viewModel);

  /**
   * Reads the protected viewModel field that the subclass setter fills, so it returns null until
   * one is assigned.
   */
  @Nullable
  public PackageTypesView getViewModel() {
    return viewModel;
  }
}
