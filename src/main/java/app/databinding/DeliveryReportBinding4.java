/*
 * Declares the binding type for the delivery report layout. It holds a DeliveryReport and a
 * DeliveryReportAdapter as bindable values, which the abstract setters let a concrete subclass
 * store and apply. The static inflate methods build that subclass from LayoutIds.deliveryReport.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.valvilix.icapp.model.DeliveryReport;
import ya.LayoutIds;
import app.presenters.DeliveryReportAdapter;

public abstract class DeliveryReportBinding4 extends ViewDataBinding {
    @Bindable
    protected DeliveryReport report;
    @Bindable
    protected DeliveryReportAdapter reportItem;

    /**
     * Both setters are left to the concrete subclass, which decides which views each value
     * rewrites. The getters below simply return the stored fields.
     */
    public abstract void setReport(@Nullable DeliveryReport deliveryReport);

    public abstract void setReportItem(@Nullable DeliveryReportAdapter deliveryReportAdapter);

    protected DeliveryReportBinding4(Object obj, View view, int i) {
        super(obj, view, i);
    }

    /**
     * Uses the default binding component, so callers need no component of their own.
     */
    @NonNull
    public static DeliveryReportBinding4 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeliveryReportBinding4 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // The cast relies on LayoutIds.deliveryReport producing a DeliveryReportBinding4 subclass.
        return (DeliveryReportBinding4) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.deliveryReport, viewGroup, z, obj);
    }

    @Nullable
    public DeliveryReport getReport() {
        return report;
    }

    @Nullable
    public DeliveryReportAdapter getReportItem() {
        return reportItem;
    }
}
