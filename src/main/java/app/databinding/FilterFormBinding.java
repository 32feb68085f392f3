/*
 * Base binding for a filter form that combines a text input, a shimmer list inside a CappSwp, a
 * floating action menu with two buttons and a bottom bar. It holds three bindable variables,
 * label1, enabled and item. Their setters are left to a subclass so that setting a value can
 * schedule a rebind, while the getters here only return the stored values. All view fields are
 * final and assigned once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.todkars.shimmer.ShimmerRecyclerView;

import app.vehicles.FilterItem;
import ir.valvilix.resources.view.util.CappSwp;
import ir.valvilix.resources.view.util.PersianEDT;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public abstract class FilterFormBinding extends ViewDataBinding {
  @Bindable
  protected String label1;

  /**
   * A boxed Boolean, so it can be null as well as true or false; code that unboxes the result of
   * getEnabled must check for null first.
   */
  @Bindable
  protected Boolean enabled;

  @Bindable
  protected FilterItem item;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final ShimmerRecyclerView shimmerRecyclerView;

  @NonNull
  public final CappSwp swipeRefresh;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FloatingActionMenu fabMenu;

  @NonNull
  public final FloatingActionButton fabFirst;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final PersianEDT persianEditText;

  @NonNull
  public final FloatingActionButton fabSecond;

  /**
   * The subclass resolves each view from the inflated layout and passes it in here; the base
   * constructor runs first so the binding owns the root view before any field is assigned.
   */
  protected FilterFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout textInputLayout, ShimmerRecyclerView shimmerRecyclerView,
      CappSwp swipeRefresh, LinearLayout container, FloatingActionMenu fabMenu,
      FloatingActionButton fabFirst, RelativeLayout bottomBar, PersianEDT persianEditText,
      FloatingActionButton fabSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textInputLayout = textInputLayout;
    this.shimmerRecyclerView = shimmerRecyclerView;
    this.swipeRefresh = swipeRefresh;
    this.container = container;
    this.fabMenu = fabMenu;
    this.fabFirst = fabFirst;
    this.bottomBar = bottomBar;
    this.persianEditText = persianEditText;
    this.fabSecond = fabSecond;
  }

  public abstract void setLabel1(@Nullable String label1);

  public abstract void setEnabled(@Nullable Boolean enabled);

  public abstract void setItem(@Nullable FilterItem item);

  @Nullable
  public String getLabel1() {
      return label1;
  }

  @Nullable
  public Boolean getEnabled() {
      return enabled;
  }

  @Nullable
  public FilterItem getItem() {
      // Returns null until setItem has stored a value.
      return item;
  }
}
