/*
 * Abstract binding for one vehicle list item with a photo view and an icon view. It holds two
 * bindable variables: the Vehicle and a VehicleListener stored as viewModel. Subclasses implement
 * their setters, and the getters return the stored fields. The static inflate methods create the
 * binding from LayoutIds.vehicle_item, using the default DataBindingComponent unless one is given.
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

import app.presenters.VehicleListener;
import ir.valvilix.data.remote.api.model.request.Vehicle;
import res.LayoutIds;

public abstract class VehicleItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView photoView;

  @NonNull
  public final ImageView iconView;

  /**
   * Read back through getVehicle, which returns null until setVehicle stores a value.
   */
  @Bindable
  protected Vehicle mVehicle;

  @Bindable
  protected VehicleListener viewModel;

  protected VehicleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView photoView, ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
    this.iconView = iconView;
  }

  public abstract void setViewModel(@Nullable VehicleListener viewModel);

  public abstract void setVehicle(@Nullable Vehicle vehicle);

  @NonNull
  public static VehicleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VehicleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true and returns the binding for vehicle_item,
    // cast to this type.
    return ViewDataBinding.<VehicleItemBinding>inflateInternal(inflater, LayoutIds.vehicle_item, root, attachToRoot, component);
  }

  @Nullable
  public VehicleListener getViewModel() {
      return viewModel;
  }

  @Nullable
  public Vehicle getVehicle() {
      return mVehicle;
  }
}
