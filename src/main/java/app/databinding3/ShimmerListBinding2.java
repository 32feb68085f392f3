/*
 * Declares a binding for a list screen with a ShimmerRecyclerView held in shimmerList and a
 * CappSwp view held in swipeRefresh. Its only bindable variable is a ListViewModel. Both views are
 * fixed at construction, and subclasses implement setViewModel.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.todkars.shimmer.ShimmerRecyclerView;

import app.presenter.ListViewModel;
import ir.valvilix.resources.view.util.CappSwp;

public abstract class ShimmerListBinding2 extends ViewDataBinding {
  @Bindable
  protected ListViewModel mViewModel;

  @NonNull
  public final ShimmerRecyclerView shimmerList;

  @NonNull
  public final CappSwp swipeRefresh;

  protected ShimmerListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerRecyclerView shimmerList, CappSwp swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerList = shimmerList;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setViewModel(@Nullable ListViewModel viewModel);
}
