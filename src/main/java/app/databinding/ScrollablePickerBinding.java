/*
 * Holds the number picker of a scrollable picker layout and a bindable NumberPickerBottomSheetVM
 * field named item; this class declares no setter or getter for that field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ui.bottomsheet.NumberPickerBottomSheetVM;
import ir.valvilix.resources.view.util.ScrollableNumberPicker;

public abstract class ScrollablePickerBinding extends ViewDataBinding {
  @Bindable
  protected NumberPickerBottomSheetVM item;

  @NonNull
  public final ScrollableNumberPicker picker;

  protected ScrollablePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollableNumberPicker picker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picker = picker;
  }
}
