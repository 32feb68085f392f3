/*
 * Declares a layout binding with one public container reference and two bindable inputs, a State
 * and a boxed Boolean visible flag that can hold null; this class declares no setters or getters
 * for them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ir.valvilix.data.local.db.State;

public abstract class StateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @Bindable
  protected State state;

  @Bindable
  protected Boolean visible;

  protected StateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
