/*
 * Gives typed access to a layout holding one PersianEDT and builds that layout from a
 * LayoutInflater. Both inflate overloads end in ViewDataBinding.inflateInternal with the layout id
 * BrIds.persianEdt. The three-argument overload fills in DataBindingUtil's default component.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.valvilix.resources.view.util.PersianEDT;

import app.user.BrIds;

/**
 * Base binding for the layout holding a single PersianEDT named dialogGetLicenseCodeEdt.
 */
public abstract class PersianEdtBinding extends ViewDataBinding {
  @NonNull
  public final PersianEDT dialogGetLicenseCodeEdt;

  protected PersianEdtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PersianEDT dialogGetLicenseCodeEdt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogGetLicenseCodeEdt = dialogGetLicenseCodeEdt;
  }

  @NonNull
  public static PersianEdtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root, so root must not be null in
    // that case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersianEdtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument casts the result to PersianEdtBinding, so the binding created for this
    // layout has to be a subclass of it, such as TextInputBindingImpl.
    return ViewDataBinding.<PersianEdtBinding>inflateInternal(inflater, BrIds.persianEdt, root, attachToRoot, component);
  }
}
