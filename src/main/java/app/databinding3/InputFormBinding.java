/*
 * Holds typed references to the views of a two-field input form: two PersianEDT inputs, each with
 * its own TextInputLayout, a submit and a cancel button, and a LinearLayout root. A subclass finds
 * these views and passes them to the constructor, and the final fields keep those same views for
 * the life of the binding.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ir.valvilix.resources.view.util.CappButton;
import ir.valvilix.resources.view.util.PersianEDT;

public abstract class InputFormBinding extends ViewDataBinding {
  @NonNull
  public final CappButton submitButton;

  @NonNull
  public final PersianEDT firstInput;

  @NonNull
  public final PersianEDT secondInput;

  @NonNull
  public final CappButton cancelButton;

  @NonNull
  public final TextInputLayout firstLayout;

  @NonNull
  public final TextInputLayout secondLayout;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Passes the binding component, the root view and the count of observed local fields to
   * ViewDataBinding, then stores each view.
   */
  protected InputFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CappButton submitButton, PersianEDT firstInput, PersianEDT secondInput,
      CappButton cancelButton, TextInputLayout firstLayout, TextInputLayout secondLayout,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.cancelButton = cancelButton;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.rootLayout = rootLayout;
  }
}
