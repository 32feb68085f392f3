/*
 * Fills a payment report row with the package name, package type, price with currency unit, date,
 * terminal and a coloured status line. setPaymentReport stores the report, sets dirty bit 0x1 and
 * requests a rebind, and invalidateAll sets 0x2. executeBindings takes and clears the mask under
 * the lock and, when either bit is set, derives every display value from the report before writing
 * them all to the views in one block. The success flag picks the status text, its colour and the
 * visibility of the status container.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.NumberFormat;

import app.BindingVariables;
import app.StringRes2;
import ui.ColorRes;
import ui.StringIds;

public class PaymentReportBinding2 extends PaymentReportBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final ir.valvilix.resources.view.util.Tv packageNameView;
    @NonNull
    private final ir.valvilix.resources.view.util.Tv packageTypeView;
    @NonNull
    private final ir.valvilix.resources.view.util.Tv priceView;
    @NonNull
    private final ir.valvilix.resources.view.util.Tv dateView;
    @NonNull
    private final ir.valvilix.resources.view.util.Tv terminalView;
    @NonNull
    private final ir.valvilix.resources.view.util.Tv statusView;
    @NonNull
    private final android.widget.LinearLayout status;
    /**
     * Bitmask where 0x1 means the report changed and 0x2 means a full refresh. The constructor's
     * invalidateAll replaces the -1 start value.
     */
    private long mDirtyFlags = -1;

    public PaymentReportBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps eight views: the root layout at 0, six text views at 1 to 6 in display order, and
        // the status container at 7.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding
                .mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PaymentReportBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.packageNameView = (ir.valvilix.resources.view.util.Tv) bindings[1];
        this.packageNameView.setTag(null);
        this.packageTypeView = (ir.valvilix.resources.view.util.Tv) bindings[2];
        this.packageTypeView.setTag(null);
        this.priceView = (ir.valvilix.resources.view.util.Tv) bindings[3];
        this.priceView.setTag(null);
        this.dateView = (ir.valvilix.resources.view.util.Tv) bindings[4];
        this.dateView.setTag(null);
        this.terminalView = (ir.valvilix.resources.view.util.Tv) bindings[5];
        this.terminalView.setTag(null);
        this.statusView = (ir.valvilix.resources.view.util.Tv) bindings[6];
        this.statusView.setTag(null);
        this.status = (android.widget.LinearLayout) bindings[7];
        this.status.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.paymentReport == variableId) {
            // The object is cast to PaymentReport, so passing a value of another type under this
            // id throws ClassCastException.
            setPaymentReport((ir.valvilix.data.model.PaymentReport) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPaymentReport(@Nullable ir.valvilix.data.model.PaymentReport PaymentReport) {
        this.paymentReport = PaymentReport;
        synchronized (this) {
            // The bit is ORed in, so a pending full refresh (0x2) is kept alongside it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.paymentReport);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.valvilix.data.model.PaymentReport paymentReportPaymentReport = this.paymentReport;
        // These defaults only remain when neither bit is set, and in that case no view is written.
        int colorColorColorRes = 0;
        java.lang.String packageName = null;
        java.lang.String timesDescription;
        java.lang.String packageType;
        java.lang.String terminalName;
        java.lang.String statusDescriptionString;
        int stringIdString;
        java.lang.String priceLabel;
        if ((dirtyFlags & 0x3L) != 0) {
            long price;
            boolean success;
            // A null report gives price 0, success false and null texts, so the row shows a zero
            // price and the failure status. packageName then stays null from its initializer.
            if (paymentReportPaymentReport != null) {
                packageName = paymentReportPaymentReport.getPackageName();
                price = paymentReportPaymentReport.getPrice();
                timesDescription = paymentReportPaymentReport.getDateTime();
                success = paymentReportPaymentReport.isSuccess();
                packageType = paymentReportPaymentReport.getPackageType();
                terminalName = paymentReportPaymentReport.getTerminalName();
            } else {
                price = 0L;
                terminalName = null;
                timesDescription = null;
                packageType = null;
                success = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // flags of the success-dependent expressions
                dirtyFlags |= success ? 0xa8L : 0x54L;
            }
            // Grouping follows the default locale; for example, 1250000 becomes "1,250,000" in an
            // English locale.
            java.lang.String numberPrice = NumberFormat.getInstance().format(price);
            // The status text comes from the status view's resources, picking the success or
            // failure string.
            statusDescriptionString = statusView.getResources()
                    .getString(success ? StringRes2.paymentSuccess : StringRes2.paymentFailure);
            // A successful payment hides the status container with GONE, which also removes its
            // layout space. A failed payment shows it.
            stringIdString = success ? android.view.View.GONE : android.view.View.VISIBLE;
            // getColorFromResource resolves the colour resource against the status view and
            // returns the int colour that setTextColor expects.
            colorColorColorRes = success ? getColorFromResource(statusView, ColorRes.successColor)
                    : getColorFromResource(statusView, ColorRes.failureColor);
            // Joins the formatted number and the currency unit with one space, for example
            // "1,250,000" followed by the unit string.
            priceLabel = String.format("%s %s", numberPrice, priceView.getResources().getString(StringIds.currencyUnit));
        } else {
            // Reached only when the mask has neither 0x1 nor 0x2. The values set here are not
            // written to any view.
            terminalName = null;
            priceLabel = null;
            statusDescriptionString = null;
            timesDescription = null;
            packageType = null;
            stringIdString = 0;
        }
        // Uses the same mask as the computation above, so views receive only values computed in
        // this pass.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.packageNameView, packageName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.packageTypeView, packageType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, priceLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, timesDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.terminalView, terminalName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, statusDescriptionString);
            this.statusView.setTextColor(colorColorColorRes);
            this.status.setVisibility(stringIdString);
        }
    }
}
