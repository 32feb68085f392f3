/*
 * Declares the calculator layout's binding: two view references, three bindable inputs (an
 * expanded flag, a Calculator and a CalculatorValue) with abstract setters, and static inflate
 * methods. Both inflate overloads end in inflateInternal with LayoutIds.calculator, and the
 * three-argument one supplies DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.valvilix.data.model.Calculator;
import ir.valvilix.data.model.CalculatorValue;

import net.cachapa.expandablelayout.ExpandableLayout;

import appresources.LayoutIds;

public abstract class CalculatorBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ExpandableLayout expandableLayout;

  /**
   * A primitive, so it reads false until it is assigned, unlike the two object inputs, which read
   * null.
   */
  @Bindable
  protected boolean expanded;

  @Bindable
  protected Calculator calculator;

  @Bindable
  protected CalculatorValue calculatorValue;

  protected CalculatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, ExpandableLayout expandableLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.expandableLayout = expandableLayout;
  }

  public abstract void setCalculator(@Nullable Calculator calculator);

  public abstract void setCalculatorValue(@Nullable CalculatorValue calculatorValue);

  public abstract void setExpanded(boolean expanded);

  public boolean isExpanded() {
    return expanded;
  }

  @NonNull
  public static CalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, which is null if none
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding subclass that inflateInternal creates for this layout; attachToRoot
    // keeps LayoutInflater's meaning.
    return ViewDataBinding.<CalculatorBinding>inflateInternal(inflater, LayoutIds.calculator, root, attachToRoot, component);
  }

  @Nullable
  public Calculator getCalculator() {
      return calculator;
  }

  @Nullable
  public CalculatorValue getCalculatorValue() {
      return calculatorValue;
  }
}
