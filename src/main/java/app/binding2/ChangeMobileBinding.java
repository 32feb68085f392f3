/*
 * Base binding for a layout with a single PersianEDT mobile input. It declares two bindable
 * variables, a ChangeMobile model and a ChangeMobilePresenter, which subclasses store through the
 * abstract setters. Only the model has a getter here.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ir.valvilix.resources.view.util.PersianEDT;
import ir.valvilix.user.model.ChangeMobile;

import app.account.change.ChangeMobilePresenter;

public abstract class ChangeMobileBinding extends ViewDataBinding {
  @NonNull
  public final PersianEDT mobileInput;

  @Bindable
  protected ChangeMobile changeMobile;

  @Bindable
  protected ChangeMobilePresenter viewModel;

  protected ChangeMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PersianEDT mobileInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mobileInput = mobileInput;
  }

  public abstract void setChangeMobile(@Nullable ChangeMobile changeMobile);

  public abstract void setViewModel(@Nullable ChangeMobilePresenter viewModel);

    @Nullable
    public ChangeMobile getChangeMobile() {
        // Returns the model from the last setChangeMobile call, or null before any call.
        return changeMobile;
    }
}
