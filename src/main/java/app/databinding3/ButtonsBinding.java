/*
 * Declares the public view handles and the bindable presenter for a layout holding a row of
 * buttons. A concrete subclass passes the views in through the constructor and implements
 * setViewModel.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.presenter.AboutPresenter;
import ir.valvilix.resources.view.util.CappButton;

public abstract class ButtonsBinding extends ViewDataBinding {
  @NonNull
  public final CappButton firstButton;

  @NonNull
  public final CappButton secondButton;

  @NonNull
  public final LinearLayout buttonRow;

  /**
   * Held here so the subclass can read it when a button is clicked; it stays null until
   * setViewModel is called.
   */
  @Bindable
  protected AboutPresenter viewModel;

  protected ButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CappButton firstButton, CappButton secondButton, LinearLayout buttonRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.buttonRow = buttonRow;
  }

  public abstract void setViewModel(@Nullable AboutPresenter viewModel);
}
