/*
 * Routes the adapter into the row's callback: the row's reportItem setter forwards to setCallback,
 * so whichever setter the adapter uses, the concrete binding ends up holding the same
 * DeliveryReportAdapter in mCallback next to the report.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import app.presenters.DeliveryReportAdapter;
import ir.valvilix.icapp.model.DeliveryReport;

/**
 * Base of DeliveryReportBinding (li_report_delivery): the report row and the presenter that its button calls; the
 * row that DeliveryReportAdapter inflates as DeliveryReportBinding4.
 */
public abstract class DeliveryReportBindingBase extends DeliveryReportBinding4 {
    @Bindable
    protected DeliveryReportAdapter mCallback;
    @Bindable
    protected DeliveryReport mReport;

    protected DeliveryReportBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setCallback(@Nullable DeliveryReportAdapter callback);

    /** The adapter hands itself over as the row's reportItem: the callback of its button. */
    @Override
    public void setReportItem(@Nullable DeliveryReportAdapter adapter) {
        // Delegating rather than storing here keeps a single field, mCallback, as the one place
        // the callback lives.
        setCallback(adapter);
    }

    public abstract void setReport(@Nullable DeliveryReport report);
}
