/*
 * Holds typed references to a form with a title field, a radio group of five options, and save and
 * cancel buttons. Its inflate methods always create a detached view, passing no parent and
 * attachToRoot false to ViewDataBinding.inflateInternal. The caller must therefore add the root
 * view to a parent itself.
 */
package app.adv.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import res.BindingVariableIds;

import ir.valvilix.resources.view.util.CappButton;
import ir.valvilix.resources.view.util.MRadioGroup;
import ir.valvilix.resources.view.util.PersianEDT;
import ir.valvilix.resources.view.util.RadioButton;

abstract public class RadioFormBinding extends ViewDataBinding {

  @NonNull
  public final CappButton cancelButton;
  @NonNull
  public final PersianEDT titleEdit;
  @NonNull
  public final TextInputLayout titleLayout;
  @NonNull
  public final MRadioGroup optionGroup;
  @NonNull
  public final RadioButton optionOne;
  @NonNull
  public final RadioButton optionTwo;
  @NonNull
  public final RadioButton optionThree;
  @NonNull
  public final RadioButton optionFour;
  /**
   * Declared with the platform RadioButton type rather than the type used by the other four
   * options.
   */
  @NonNull
  public final android.widget.RadioButton optionFive;
  @NonNull
  public final CappButton saveButton;

  /**
   * Four parameters in a row share the RadioButton type, so keeping this order is what keeps
   * optionOne to optionFour pointing at the right views.
   */
  protected RadioFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CappButton cancelButton, PersianEDT titleEdit, TextInputLayout titleLayout,
      MRadioGroup optionGroup, RadioButton optionOne, RadioButton optionTwo, RadioButton optionThree,
      RadioButton optionFour, android.widget.RadioButton optionFive, CappButton saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.titleEdit = titleEdit;
    this.titleLayout = titleLayout;
    this.optionGroup = optionGroup;
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.optionThree = optionThree;
    this.optionFour = optionFour;
    this.optionFive = optionFive;
    this.saveButton = saveButton;
  }

  @NonNull
  public static RadioFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RadioFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RadioFormBinding) ViewDataBinding.inflateInternal(inflater, BindingVariableIds.radioForm, null, false, component);
  }
}
