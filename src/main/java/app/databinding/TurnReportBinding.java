/*
 * Holds the single report view of a turn report layout with two bindable values, a TurnReport and
 * an ActionHandler. Only the report has an abstract setter and a getter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ir.valvilix.icapp.model.TurnReport;
import ir.valvilix.resources.view.util.Tv;
import app.presenters.ActionHandler;

public abstract class TurnReportBinding extends ViewDataBinding {
  @Bindable
  protected TurnReport report;

  @NonNull
  public final Tv reportView;

  /**
   * This class declares no setter or getter for this field.
   */
  @Bindable
  protected ActionHandler viewModel;

  protected TurnReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Tv reportView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportView = reportView;
  }

  public abstract void setReport(@Nullable TurnReport report);

  /**
   * Returns the field as last assigned, or null before that.
   */
  @Nullable
  public TurnReport getReport() {
      return report;
  }
}
