/*
 * Declares the binding for the loading-place layout, with one public container reference and a
 * bindable LoadingPlace that subclasses assign through setLoadingPlace and callers read through
 * getLoadingPlace. The three-argument inflate passes DataBindingUtil's default component to the
 * four-argument one, which calls inflateInternal with LayoutIds.loading_place.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.valvilix.data.remote.api.model.response.LoadingPlace;

import appresources.LayoutIds;

public abstract class LoadingPlaceBinding4 extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * Reads null before any assignment; getLoadingPlace returns it as is.
   */
  @Bindable
  protected LoadingPlace loadingPlace;

  protected LoadingPlaceBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setLoadingPlace(@Nullable LoadingPlace loadingPlace);

  @NonNull
  public static LoadingPlaceBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadingPlaceBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoadingPlaceBinding4>inflateInternal(inflater, LayoutIds.loading_place, root, attachToRoot, component);
  }

    @Nullable
    public LoadingPlace getLoadingPlace() {
        return loadingPlace;
    }
}
