/*
 * Declares the invoice view's binding: the discount-code input, the root container, and five
 * bindable values. Those values are the invoice, the click presenter, the expanded state, a note
 * and a title. The subclass's setters store these values and turn them into view updates. The
 * getters here return whatever was last set, which is null or false before any call.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ir.valvilix.payment.model.view.Invoice;

import invoice.ui.InvoicePaymentPresenter;

public abstract class InvoiceEditBinding extends ViewDataBinding {

    @NonNull
    public final EditText inputField;

    @NonNull
    public final FrameLayout container;

    /**
     * Read when the bindings run and when the third button is clicked; null shows zero amounts.
     */
    @Bindable
    protected Invoice mInvoice;

    @Bindable
    protected InvoicePaymentPresenter mListener;

    /**
     * Defaults to false until setExpanded is called.
     */
    @Bindable
    protected boolean mExpanded;

    @Bindable
    protected String mNote;

    @Bindable
    protected String mTitle;

    protected InvoiceEditBinding(Object obj, View view, int i, EditText editText, FrameLayout frameLayout) {
        super(obj, view, i);
        this.inputField = editText;
        this.container = frameLayout;
    }

    /**
     * Implementations store the value in the matching protected field and schedule a rebind; the
     * getters below only read those fields.
     */
    public abstract void setExpanded(boolean bool);

    public abstract void setInvoice(@Nullable Invoice invoice);

    public abstract void setListener(@Nullable InvoicePaymentPresenter invoicePaymentPresenter);

    public abstract void setNote(@Nullable String str);

    public abstract void setTitle(@Nullable String str);

    @Nullable
    public Invoice getInvoice() {
        return mInvoice;
    }

    @Nullable
    public InvoicePaymentPresenter getListener() {
        return mListener;
    }

    public boolean isExpanded() {
        return mExpanded;
    }

    @Nullable
    public String getNote() {
        return mNote;
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }
}
