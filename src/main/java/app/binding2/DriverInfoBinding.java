/*
 * Base binding for the driver-info layout. It exposes the avatar image view and declares a
 * DriverInfo model and a DriverInfoViewModel as bindable variables. A subclass sets these through
 * the abstract setters and reads them when it rebinds.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.driver.DriverInfoViewModel;

import ir.valvilix.user.model.DriverInfo;

public abstract class DriverInfoBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatar;

  @Bindable
  protected DriverInfo driverInfo;

  @Bindable
  protected DriverInfoViewModel viewModel;

  protected DriverInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
  }

  public abstract void setDriverInfo(@Nullable DriverInfo driverInfo);

  public abstract void setViewModel(@Nullable DriverInfoViewModel viewModel);
}
