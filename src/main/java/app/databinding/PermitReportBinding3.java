/*
 * Abstract base for the permit-report detail binding. It holds the status, content and title views
 * and the permitReport variable. A concrete subclass such as BtmReportPermitDetailBinding receives
 * these views by constructor and reads permitReport when it binds. The inflate methods build the
 * binding from LayoutIds.btm_report_permit_detail.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.valvilix.icapp.model.PermitReport;
import ir.valvilix.resources.view.util.Tv;
import res.LayoutIds;

public abstract class PermitReportBinding3 extends ViewDataBinding {
  @NonNull
  public final Tv statusView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Tv titleView;

  /**
   * Protected so the subclass's setPermitReport can assign it directly. getPermitReport returns
   * the last report set, or null before any is set.
   */
  @Bindable
  protected PermitReport permitReport;

  protected PermitReportBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      Tv statusView, LinearLayout contentLayout, Tv titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusView = statusView;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
  }

  public abstract void setPermitReport(@Nullable PermitReport permitReport);

  @NonNull
  public static PermitReportBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PermitReportBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated layout is btm_report_permit_detail, so the object returned is the binding for
    // that layout, cast to this abstract type.
    return ViewDataBinding.<PermitReportBinding3>inflateInternal(inflater, LayoutIds.btm_report_permit_detail, root, attachToRoot, component);
  }

  @Nullable
  public PermitReport getPermitReport() {
      return permitReport;
  }
}
