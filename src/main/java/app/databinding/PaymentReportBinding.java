/*
 * Abstract binding that holds no view references, only a bindable PaymentReport that a subclass
 * sets and the getter returns.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ir.valvilix.data.model.PaymentReport;

public abstract class PaymentReportBinding extends ViewDataBinding {

    @Bindable
    protected PaymentReport paymentReport;

    protected PaymentReportBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract, so the subclass decides how the report reaches the layout.
     */
    public abstract void setPaymentReport(@Nullable PaymentReport paymentReport);

    @Nullable
    public PaymentReport getPaymentReport() {
        return paymentReport;
    }
}
