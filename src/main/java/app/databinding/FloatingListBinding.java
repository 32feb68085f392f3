/*
 * Abstract binding for a list screen. The screen combines an app bar, a shimmer list inside a
 * swipe-refresh view, a retry button, a blur view, a floating action menu with add and filter
 * buttons, and a progress bar. The constructor receives each view once and exposes it as a final
 * field. Eight bindable variables hold the refresh state, texts, visibility switches and the
 * VpsPermitFragment view model. Six of them have abstract setters for subclasses to implement.
 * title and showEmpty have getters only, so here they can be changed only by subclasses through
 * their protected fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.todkars.shimmer.ShimmerRecyclerView;

import ir.valvilix.resources.view.util.CappButton;
import ir.valvilix.resources.view.util.CappSwp;
import ir.valvilix.resources.view.util.RealtimeBlurView;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import zb.VpsPermitFragment;

public abstract class FloatingListBinding extends ViewDataBinding {
  @NonNull
  public final DetailFormBindingBase appBar;

  @NonNull
  public final CappButton retryButton;

  @NonNull
  public final ShimmerRecyclerView shimmerList;

  @NonNull
  public final CappSwp swipeRefresh;

  @NonNull
  public final RealtimeBlurView blurView;

  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final FloatingActionMenu actionMenu;

  @NonNull
  public final FloatingActionButton filterButton;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Boxed Boolean fields can be null until a value is set, and their getters then return null.
   * Code that unboxes them must handle that case.
   */
  @Bindable
  protected Boolean refreshing;

  @Bindable
  protected String emptyMessage;

  @Bindable
  protected String title;

  @Bindable
  protected VpsPermitFragment viewModel;

  @Bindable
  protected String subtitle;

  @Bindable
  protected Boolean showFab;

  @Bindable
  protected Boolean showEmpty;

  @Bindable
  protected String hint;

  protected FloatingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DetailFormBindingBase appBar, CappButton retryButton, ShimmerRecyclerView shimmerList,
      CappSwp swipeRefresh, RealtimeBlurView blurView, FloatingActionButton addButton,
      FloatingActionMenu actionMenu, FloatingActionButton filterButton, ProgressBar progressBar) {
    // The local field count is passed unchanged to ViewDataBinding, which sizes its tracking of
    // observable fields by it.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.retryButton = retryButton;
    this.shimmerList = shimmerList;
    this.swipeRefresh = swipeRefresh;
    this.blurView = blurView;
    this.addButton = addButton;
    this.actionMenu = actionMenu;
    this.filterButton = filterButton;
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(@Nullable VpsPermitFragment viewModel);

  public abstract void setRefreshing(@Nullable Boolean refreshing);

  public abstract void setShowFab(@Nullable Boolean showFab);

  public abstract void setEmptyMessage(@Nullable String emptyMessage);

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return subtitle;
  }

  public abstract void setHint(@Nullable String hint);

    @Nullable
    public Boolean getRefreshing() {
        return refreshing;
    }

    @Nullable
    public String getEmptyMessage() {
        return emptyMessage;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    @Nullable
    public VpsPermitFragment getViewModel() {
        return viewModel;
    }

    @Nullable
    public Boolean getShowFab() {
        return showFab;
    }

    @Nullable
    public Boolean getShowEmpty() {
        return showEmpty;
    }

    @Nullable
    public String getHint() {
        return hint;
    }
}
