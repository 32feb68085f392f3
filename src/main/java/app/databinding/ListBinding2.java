/*
 * Declares a list layout's binding with public references to a container, a RecyclerView and a
 * swipe layout, plus a bindable ListViewModel. Subclasses assign the model through setViewModel;
 * no getter is declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.valvilix.resources.view.util.CappSwp;
import listing.ListViewModel;

public abstract class ListBinding2 extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CappSwp swipeLayout;

  /**
   * Protected and without a getter here, so outside code can only assign it through setViewModel.
   */
  @Bindable
  protected ListViewModel viewModel;

  protected ListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RecyclerView recyclerView, CappSwp swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
  }

  public abstract void setViewModel(@Nullable ListViewModel viewModel);
}
