/*
 * Base binding that exposes a shimmer RecyclerView and the CappSwp around it as final fields set
 * once in the constructor. It declares no bindable variables and no inflate methods.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.todkars.shimmer.ShimmerRecyclerView;

import ir.valvilix.resources.view.util.CappSwp;

public abstract class ShimmerListBinding6 extends ViewDataBinding {
  @NonNull
  public final ShimmerRecyclerView shimmerRecyclerView;

  @NonNull
  public final CappSwp swipeRefresh;

  protected ShimmerListBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerRecyclerView shimmerRecyclerView, CappSwp swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerRecyclerView = shimmerRecyclerView;
    this.swipeRefresh = swipeRefresh;
  }
}
