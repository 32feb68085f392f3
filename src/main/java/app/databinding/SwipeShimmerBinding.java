/*
 * Abstract binding for a shimmer list inside a SwipeRefreshLayout. It holds two bindable
 * variables: whether refreshing is shown and the message for an empty list. Subclasses implement
 * both setters. The getters return the stored fields, which are null until set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.todkars.shimmer.ShimmerRecyclerView;

public abstract class SwipeShimmerBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerRecyclerView shimmerList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Boxed Boolean, so null before setRefreshing is called.
   */
  @Bindable
  protected Boolean refreshing;

  @Bindable
  protected String emptyMessage;

  protected SwipeShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerRecyclerView shimmerList, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerList = shimmerList;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setRefreshing(@Nullable Boolean refreshing);

  public abstract void setEmptyMessage(@Nullable String emptyMessage);

  @Nullable
  public Boolean getRefreshing() {
      return refreshing;
  }

  @Nullable
  public String getEmptyMessage() {
      return emptyMessage;
  }
}
