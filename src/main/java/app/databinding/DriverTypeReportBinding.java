/*
 * Binds one driver-type report item to a ReqDriverTypeReportModel. Inflation resolves
 * LayoutIds.driverTypeReportItem through ViewDataBinding.inflateInternal, and the model is handed
 * in through setReportModel, which a subclass implements. No views are exposed as fields.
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

import ir.valvilix.data.model.ReqDriverTypeReportModel;

import app.LayoutIds;

public abstract class DriverTypeReportBinding extends ViewDataBinding {
    @Bindable
    protected ReqDriverTypeReportModel reportModel;

    protected DriverTypeReportBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DriverTypeReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component, so both
        // entry points inflate the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DriverTypeReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DriverTypeReportBinding>inflateInternal(inflater, LayoutIds.driverTypeReportItem, root, attachToRoot, component);
    }

    /**
     * Implementations store the model into the reportModel field, which getReportModel returns.
     */
    public abstract void setReportModel(@Nullable ReqDriverTypeReportModel reportModel);

    @Nullable
    public ReqDriverTypeReportModel getReportModel() {
        return reportModel;
    }
}
