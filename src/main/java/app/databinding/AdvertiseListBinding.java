/*
 * Holds typed references to the views of an advertise list screen, plus three bindable values (an
 * Advertise, a loading flag and a query) that a concrete subclass turns into view state. The
 * constructor only stores the views it is given after the base class has set up the root. Setters
 * for loading and query are left abstract for the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.todkars.shimmer.ShimmerRecyclerView;

import ir.valvilix.data.remote.api.model.request.Advertise;
import ir.valvilix.resources.view.util.Tv;

public abstract class AdvertiseListBinding extends ViewDataBinding {
  /**
   * No setter for this field is declared here, so only a subclass assigns it.
   */
  @Bindable
  protected Advertise mAdvertise;

  /**
   * Boxed, so null (not yet set) stays distinct from false.
   */
  @Bindable
  protected Boolean mLoading;

  @Bindable
  protected String mQuery;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Tv titleView;

  @NonNull
  public final DetailFormBindingBase toolbar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ShimmerRecyclerView shimmerList;

  protected AdvertiseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, Tv titleView, DetailFormBindingBase toolbar,
      ScrollView scrollView, ShimmerRecyclerView shimmerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.titleView = titleView;
    this.toolbar = toolbar;
    this.scrollView = scrollView;
    this.shimmerList = shimmerList;
  }

  public abstract void setLoading(@Nullable Boolean loading);

  public abstract void setQuery(@Nullable String query);
}
