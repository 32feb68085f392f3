/*
 * Declares the binding for the loading-place action layout: public references to two CappButtons
 * and an ImageView, a bindable LoadingPlace with an abstract setter and a getter, and a bindable
 * MeldaLixFragment field. Both inflate overloads end in inflateInternal with
 * LayoutIds.loading_place_action.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.valvilix.data.remote.api.model.response.LoadingPlace;
import ir.valvilix.resources.view.util.CappButton;
import meldalix.ui.MeldaLixFragment;

import appresources.LayoutIds;

public abstract class LoadingPlaceActionBinding extends ViewDataBinding {
  @NonNull
  public final CappButton actionButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CappButton secondaryButton;

  /**
   * This class declares no setter or getter for this field.
   */
  @Bindable
  protected MeldaLixFragment viewModel;

  @Bindable
  protected LoadingPlace loadingPlace;

  protected LoadingPlaceActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CappButton actionButton, ImageView imageView, CappButton secondaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.imageView = imageView;
    this.secondaryButton = secondaryButton;
  }

  public abstract void setLoadingPlace(@Nullable LoadingPlace loadingPlace);

  @Nullable
  public LoadingPlace getLoadingPlace() {
    return loadingPlace;
  }

  @NonNull
  public static LoadingPlaceActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadingPlaceActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot keeps LayoutInflater's meaning: when it is true, the inflated view is added to
    // root.
    return ViewDataBinding.<LoadingPlaceActionBinding>inflateInternal(inflater, LayoutIds.loading_place_action, root, attachToRoot, component);
  }
}
