/*
 * Holds typed references to the views of a list screen: add menu and buttons, a loading bar, an
 * empty-state layout, a toolbar with a title and search view, a shimmer list and a swipe-refresh
 * container. It also carries one bindable presenter variable. The constructor stores each view
 * once and the fields stay fixed afterwards, while a concrete subclass decides what setViewModel
 * does with the presenter.
 */
package app.adv.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.todkars.shimmer.ShimmerRecyclerView;

import ir.valvilix.resources.view.util.CappSearchView;
import ir.valvilix.resources.view.util.CappSwp;
import ir.valvilix.resources.view.util.Tv;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import ir.ma7.peach2.view.widget.IconTextView;

import adv.ui.AdvFabPresenter;

abstract public class ListScreenBinding extends ViewDataBinding {

  @Bindable protected AdvFabPresenter viewModel;
  @NonNull
  public final FloatingActionButton addButton;
  @NonNull
  public final FloatingActionMenu addMenu;
  @NonNull
  public final ProgressBar loadingBar;
  @NonNull
  public final FloatingActionButton secondaryAddButton;
  @NonNull
  public final LinearLayout emptyLayout;
  @NonNull
  public final ImageView emptyImage;
  @NonNull
  public final IconTextView emptyIcon;
  @NonNull
  public final LinearLayout toolbarLayout;
  @NonNull
  public final Tv titleView;
  @NonNull
  public final LinearLayout searchLayout;
  @NonNull
  public final ShimmerRecyclerView shimmerList;
  @NonNull
  public final CappSwp swipeRefresh;
  @NonNull
  public final CappSearchView searchView;

  /**
   * Views must arrive in this parameter order. addButton and secondaryAddButton share a type, as
   * do several LinearLayout fields, so a swapped pair would compile but bind the wrong views.
   */
  protected ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addButton, FloatingActionMenu addMenu, ProgressBar loadingBar,
      FloatingActionButton secondaryAddButton, LinearLayout emptyLayout, ImageView emptyImage,
      IconTextView emptyIcon, LinearLayout toolbarLayout, Tv titleView, LinearLayout searchLayout,
      ShimmerRecyclerView shimmerList, CappSwp swipeRefresh, CappSearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.addMenu = addMenu;
    this.loadingBar = loadingBar;
    this.secondaryAddButton = secondaryAddButton;
    this.emptyLayout = emptyLayout;
    this.emptyImage = emptyImage;
    this.emptyIcon = emptyIcon;
    this.toolbarLayout = toolbarLayout;
    this.titleView = titleView;
    this.searchLayout = searchLayout;
    this.shimmerList = shimmerList;
    this.swipeRefresh = swipeRefresh;
    this.searchView = searchView;
  }

  /**
   * Null is accepted, per the annotation.
   */
  public abstract void setViewModel(@Nullable AdvFabPresenter viewModel);
}
