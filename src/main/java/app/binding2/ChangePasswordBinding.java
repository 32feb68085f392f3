/*
 * Base binding for a change-password layout with a new-password input and a repeat-password input.
 * It declares a bindable ChangePassword model and a ChangePasswordPresenter. The constructor only
 * stores the two inputs in the order given; the variables are assigned through the abstract
 * setters a subclass implements.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ir.valvilix.resources.view.util.CappSimpleEditText;
import ir.valvilix.user.model.ChangePassword;

import app.account.change.ChangePasswordPresenter;

public abstract class ChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final CappSimpleEditText newPasswordInput;

  @NonNull
  public final CappSimpleEditText repeatPasswordInput;

  @Bindable
  protected ChangePassword changePassword;

  @Bindable
  protected ChangePasswordPresenter viewModel;

  protected ChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CappSimpleEditText newPasswordInput, CappSimpleEditText repeatPasswordInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newPasswordInput = newPasswordInput;
    this.repeatPasswordInput = repeatPasswordInput;
  }

  public abstract void setChangePassword(@Nullable ChangePassword changePassword);

  public abstract void setViewModel(@Nullable ChangePasswordPresenter viewModel);

    @Nullable
    public ChangePassword getChangePassword() {
        // Returns the model from the last setChangePassword call, or null before any call.
        return changePassword;
    }
}
