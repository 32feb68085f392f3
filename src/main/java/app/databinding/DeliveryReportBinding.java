/*
 * Binds a delivery report to four text views and forwards clicks on one button to an adapter
 * callback. The setters mark bits in mDirtyFlags and request a rebind. executeBindings copies the
 * report's values into the views, and on a full pass applies the font to plateText and attaches
 * the click listener. A click reads the current callback and report when it happens, so changing
 * the callback needs no view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.valvilix.resources.view.util.CappButton;
import ir.valvilix.resources.view.util.DataBindingAdapters;
import ir.valvilix.resources.view.util.Tv;
import sharedres.StringIds;

/**
 * Implements ClickHandler so that the ClickListener created in the constructor can route clicks
 * back to _internalCallbackOnClick.
 */
public class DeliveryReportBinding extends app.databinding.DeliveryReportBindingBase implements bindingcallback.ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sparseIds;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final Tv permitNoText;
    @NonNull
    private final Tv plateText;
    @NonNull
    private final Tv companyText;
    @NonNull
    private final Tv dateText;
    @NonNull
    private final CappButton button;
    /**
     * Bits: 0x1 callback changed, 0x2 report changed, 0x4 full rebind.
     */
    private long mDirtyFlags = -1L;
    /**
     * Created once in the constructor and attached to button only during a full pass.
     */
    @Nullable
    private final View.OnClickListener clickListener;

    static {
        includedLayouts = null;
        sparseIds = null;
    }
    public DeliveryReportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: container at 0, the four text views at 1 to 4 and the button at 5, all found
        // by binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, sparseIds));
    }
    private DeliveryReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.permitNoText = (ir.valvilix.resources.view.util.Tv) bindings[1];
        this.permitNoText.setTag(null);
        this.plateText = (ir.valvilix.resources.view.util.Tv) bindings[2];
        this.plateText.setTag(null);
        this.companyText = (ir.valvilix.resources.view.util.Tv) bindings[3];
        this.companyText.setTag(null);
        this.dateText = (ir.valvilix.resources.view.util.Tv) bindings[4];
        this.dateText.setTag(null);
        this.button = (ir.valvilix.resources.view.util.CappButton) bindings[5];
        this.button.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new bindingcallback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit covers both the text updates (mask 0x6) and the font and
                // listener setup (mask 0x4).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The report is accepted under the item variable id, not a report id. Unknown ids
            // return false.
            if (appres.BindingVariables.callback == variableId) {
                setCallback((app.presenters.DeliveryReportAdapter) variable);
            }
            else if (appres.BindingVariables.item == variableId) {
                setReport((ir.valvilix.icapp.model.DeliveryReport) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setCallback(@Nullable app.presenters.DeliveryReportAdapter Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // No branch of executeBindings tests 0x1, so a new callback causes no view work. It is
            // still used, because the click handler reads mCallback at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(appres.BindingVariables.callback);
        super.requestRebind();
    }
    @Override
    public void setReport(@Nullable ir.valvilix.icapp.model.DeliveryReport Report) {
        this.mReport = Report;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies under the item id, matching the id setVariable uses for the report.
        notifyPropertyChanged(appres.BindingVariables.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock so that changes made during the pass are kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String reportPermitNo = null;
        java.lang.String reportCompany = null;
        ir.valvilix.icapp.model.DeliveryReport report = mReport;
        java.lang.String reportCompletePlate = null;
        java.lang.String reportDateTimeDelivery = null;

        // A null report leaves all four strings null, so the views are cleared rather than left
        // showing a previous report.
        if ((dirtyFlags & 0x6L) != 0) {

                if (report != null) {
                    // read report.permitNo
                    reportPermitNo = report.getPermitNo();
                    // read ir.valvilix.data.remote.api.model.response.Company
                    reportCompany = report.Company;
                    // read report.completePlate
                    reportCompletePlate = report.getCompletePlate();
                    // read report.DateTimeDelivery
                    reportDateTimeDelivery = report.DateTimeDelivery;
                }
        }
        // Runs on a report change (0x2) or a full pass (0x4). Example: after invalidateAll the
        // bits are 0x4, and 0x4 & 0x6 = 4, so the text is set.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.permitNoText, reportPermitNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plateText, reportCompletePlate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyText, reportCompany);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, reportDateTimeDelivery);
        }
        // Only plateText gets the default font here. The listener is attached once rather than on
        // every report change.
        if ((dirtyFlags & 0x4L) != 0) {

            DataBindingAdapters.bindTypeface(this.plateText, this.plateText.getResources().getString(StringIds.defaultFont));
            this.button.setOnClickListener(clickListener);
        }
    }
    // Passes the clicked view and the bound report to the callback
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        app.presenters.DeliveryReportAdapter callback = mCallback;
        ir.valvilix.icapp.model.DeliveryReport report = mReport;
        boolean callbackJavaLangObjectNull = false;

        // Only the callback is null-checked. A null report is passed to onItemClick as it is.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {
            callback.onItemClick(view, report);
        }
    }
}
