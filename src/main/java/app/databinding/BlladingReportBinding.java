/*
 * Abstract binding for the report list item. Instances come from inflate, and implementations
 * supply setReport to store the shown report.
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

import app.LayoutIds;
import ir.valvilix.data.model.BlladingReport;

public abstract class BlladingReportBinding extends ViewDataBinding {

    @Bindable
    protected BlladingReport report;

    protected BlladingReportBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    /**
     * Passes the app-wide default DataBindingComponent, which is null if none was registered, so
     * callers need not supply one.
     */
    @NonNull
    public static BlladingReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates LayoutIds.itemBlladingReport and returns it typed as this binding.
     * attachToRoot decides whether the new view is added to root.
     */
    @NonNull
    @Deprecated
    public static BlladingReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, LayoutIds.itemBlladingReport, root, attachToRoot, component);
    }

    public abstract void setReport(@Nullable BlladingReport report);

    @Nullable
    public BlladingReport getReport() {
        return report;
    }
}
