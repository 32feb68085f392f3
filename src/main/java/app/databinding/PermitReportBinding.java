/*
 * Abstract binding that holds a permit report and a PermitReportAdapter as bindable properties.
 * Both setters are left to a subclass, and plain getters read the fields back; no view references
 * are exposed.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ir.valvilix.icapp.model.PermitReport;
import app.presenters.PermitReportAdapter;

public abstract class PermitReportBinding extends ViewDataBinding {
    @Bindable
    protected PermitReport mPermitReport;
    @Bindable
    protected PermitReportAdapter viewModel;

    protected PermitReportBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable PermitReportAdapter ViewModel);

    public abstract void setPermitReport(@Nullable PermitReport PermitReport);

    @Nullable
    public PermitReportAdapter getViewModel() {
        return viewModel;
    }

    @Nullable
    public PermitReport getPermitReport() {
        return mPermitReport;
    }
}
