/*
 * Holds typed references to a price filter form's views, including title, city and category inputs
 * and a range seek bar, plus two bindable ObservableInt values for the range bounds. The static
 * inflate methods create the binding from the layout id BindingVariableIds.priceFilter, using
 * either the default binding component or one supplied by the caller.
 */
package app.adv.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import res.BindingVariableIds;

import ir.valvilix.resources.view.util.AutoCompleteView;

import org.florescu.android.rangeseekbar.RangeSeekBar;

abstract public class PriceFilterBinding extends ViewDataBinding {

  /**
   * Either bound may be null; the getters return them as stored, with no default.
   */
  @Bindable protected ObservableInt minValue;
  @Bindable protected ObservableInt maxValue;
  @NonNull
  public final TextInputLayout titleLayout;
  @NonNull
  public final AutoCompleteView titleInput;
  @NonNull
  public final TextInputLayout priceLayout;
  @NonNull
  public final TextInputLayout maxPriceLayout;
  @NonNull
  public final AutoCompleteView cityInput;
  @NonNull
  public final AutoCompleteView categoryInput;
  @NonNull
  public final RangeSeekBar priceRange;

  /**
   * titleLayout, priceLayout and maxPriceLayout share a type, so this order must be kept or those
   * views get swapped silently.
   */
  protected PriceFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout titleLayout, AutoCompleteView titleInput, TextInputLayout priceLayout,
      TextInputLayout maxPriceLayout, AutoCompleteView cityInput, AutoCompleteView categoryInput,
      RangeSeekBar priceRange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.titleInput = titleInput;
    this.priceLayout = priceLayout;
    this.maxPriceLayout = maxPriceLayout;
    this.cityInput = cityInput;
    this.categoryInput = categoryInput;
    this.priceRange = priceRange;
  }

  public abstract void setMinValue(@Nullable ObservableInt minValue);

  @Nullable
  public ObservableInt getMinValue() {
    return minValue;
  }

  public abstract void setMaxValue(@Nullable ObservableInt maxValue);

  @Nullable
  public ObservableInt getMaxValue() {
    return maxValue;
  }

  @NonNull
  public static PriceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component, which is
    // null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PriceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, and root may be null. The cast
    // relies on that layout producing a PriceFilterBinding.
    return (PriceFilterBinding) ViewDataBinding.inflateInternal(inflater, BindingVariableIds.priceFilter, root, attachToRoot, component);
  }
}
