/*
 * Holds the balance screen's view references and its two bindable inputs, a BalanceReport and a
 * BalanceScreen, for subclasses to fill in. Subclasses assign the inputs through the abstract
 * setters, and the getters read them back when binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.capp.screens.BalanceScreen;
import ir.valvilix.icapp.model.BalanceReport;
import ir.valvilix.resources.view.util.CappSwp;

public abstract class BalanceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CappSwp swipeLayout;

  @Bindable
  protected BalanceReport balanceReport;

  @Bindable
  protected BalanceScreen viewModel;

  protected BalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, CappSwp swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.swipeLayout = swipeLayout;
  }

  /**
   * In BalanceBindingImpl this setter stores the report, marks its dirty bit and requests a
   * rebind.
   */
  public abstract void setBalanceReport(@Nullable BalanceReport balanceReport);

  public abstract void setViewModel(@Nullable BalanceScreen viewModel);

  @Nullable
  public BalanceReport getBalanceReport() {
      return balanceReport;
  }

  @Nullable
  public BalanceScreen getViewModel() {
      return viewModel;
  }
}
