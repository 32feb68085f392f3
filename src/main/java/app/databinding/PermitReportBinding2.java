/*
 * Binds one PermitReport to a row of six views and sends taps on its pay button to the row's
 * PermitReportAdapter. Setters store a value, set a dirty bit under the lock and request a rebind.
 * executeBindings copies and clears the bits, then copies the report's strings into the labels
 * when the report changed or on a full rebind. It sets fonts and the click listener only on a full
 * rebind. The adapter is read only when the button is clicked, so the dialog gets whichever report
 * is bound at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback.ClickListener;
import app.commonres.StringIds;
import app.presenters.PermitReportAdapter;
import app.res.BindingVariables;
import ir.valvilix.icapp.model.PermitReport;
import ir.valvilix.resources.view.util.CappButton;
import ir.valvilix.resources.view.util.DataBindingAdapters;
import ir.valvilix.resources.view.util.Tv;

public class PermitReportBinding2 extends PermitReportBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIds = null;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final Tv dateTimeInvalid;

    @NonNull
    private final Tv plateNo;

    @NonNull
    private final Tv plateNoIranOld;

    @NonNull
    private final Tv cardNo;

    @NonNull
    private final Tv vehicleType2Name;

    @NonNull
    private final CappButton payButton;

    @Nullable
    private final View.OnClickListener mCallback3;

    // bit 0: presenter, bit 1: permit report, bit 2: full rebind
    private long dirtyFlags = -1;

    public PermitReportBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views are mapped: slot 0 is the root layout and slots 1 to 6 are the labels and
        // the button, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PermitReport permitReport = this.mPermitReport;
        String dateTime = null;
        String completePlateNo = null;
        String permitNo = null;
        String dateTimeInvalid = null;
        String turnNo = null;

        // Mask 0x6 means a new report or a full rebind. setPermitReport alone gives 0x2, which
        // refreshes the labels but leaves the fonts and the listener untouched. A null report
        // leaves all five strings null, so the labels are cleared.
        if ((dirtyFlags & 0x6L) != 0) {
            if (permitReport != null) {
                // read mPermitReport.dateTime
                dateTime = permitReport.getDateTime();
                // read mPermitReport.completePlateNo
                completePlateNo = permitReport.getCompletePlateNo();
                // read mPermitReport.permitNo
                permitNo = permitReport.getPermitNo();
                // read mPermitReport.dateTimeInvalid
                dateTimeInvalid = permitReport.getDateTimeInvalid();
                // read mPermitReport.turnNo
                turnNo = permitReport.getTurnNo();
            }
        }
        // The label field names do not match their data: plateNo shows the permit number,
        // plateNoIranOld the complete plate number, cardNo the turn number and vehicleType2Name
        // the date and time.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.plateNo, permitNo);
            TextViewBindingAdapter.setText(this.plateNoIranOld, completePlateNo);
            TextViewBindingAdapter.setText(this.cardNo, turnNo);
            TextViewBindingAdapter.setText(this.vehicleType2Name, dateTime);
            TextViewBindingAdapter.setText(this.dateTimeInvalid, dateTimeInvalid);
        }
        // Fonts come from the fontPath string resource and, like the listener, depend on no
        // variable, so they are set only on the full-rebind bit.
        if ((dirtyFlags & 0x4L) != 0) {
            DataBindingAdapters.bindTypeface(this.plateNoIranOld, this.plateNoIranOld
                    .getResources().getString(
                            StringIds.fontPath));
            DataBindingAdapters.bindTypeface(this.payButton, this.payButton.getResources().getString(
                    StringIds.fontPath));
            this.payButton.setOnClickListener(mCallback3);
        }
    }

    /**
     * Sets bit 0, but no mask in executeBindings tests that bit, so changing the adapter alone
     * updates no view.
     */
    @Override
    public void setViewModel(@Nullable PermitReportAdapter presenter) {
        this.viewModel = presenter;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setPermitReport(@Nullable PermitReport PermitReport) {
        this.mPermitReport = PermitReport;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.permitReport);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((PermitReportAdapter) variable);
        } else if (BindingVariables.permitReport == variableId) {
            setPermitReport((PermitReport) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private PermitReportBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.plateNo = (Tv) bindings[1];
        this.plateNo.setTag(null);
        this.plateNoIranOld = (Tv) bindings[2];
        this.plateNoIranOld.setTag(null);
        this.cardNo = (Tv) bindings[3];
        this.cardNo.setTag(null);
        this.vehicleType2Name = (Tv) bindings[4];
        this.vehicleType2Name.setTag(null);
        this.dateTimeInvalid = (Tv) bindings[5];
        this.dateTimeInvalid.setTag(null);
        this.payButton = (CappButton) bindings[6];
        this.payButton.setTag(null);
        setRootTag(root);
        // ClickListener calls back onClick with id 1; the constructor ends with invalidateAll so
        // that the first pass is a full rebind.
        this.mCallback3 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Both fields are read at click time. If no adapter is set the click does nothing; a null
        // report is passed straight to showPermitDialog.
        PermitReportAdapter presenter = this.viewModel;
        PermitReport permitReport = this.mPermitReport;
        if (presenter != null) {
            presenter.showPermitDialog(permitReport);
        }
    }
}
