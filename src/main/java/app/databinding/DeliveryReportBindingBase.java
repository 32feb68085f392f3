package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.presenters.DeliveryReportAdapter;
import ir.valvilix.icapp.model.DeliveryReport;

/**
 * Base of DeliveryReportBinding (fragment_delivery_report): the report row and the presenter that its button calls.
 */
public abstract class DeliveryReportBindingBase extends ViewDataBinding {
    @Bindable
    protected DeliveryReportAdapter mCallback;
    @Bindable
    protected DeliveryReport mReport;

    protected DeliveryReportBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setCallback(@Nullable DeliveryReportAdapter callback);

    public abstract void setReport(@Nullable DeliveryReport report);
}
