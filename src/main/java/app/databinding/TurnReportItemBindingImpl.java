/*
 * Fills a row from a TurnReport: turn number, plate, terminal name, date and time, an invalid date
 * and time, a status text, and a description that is hidden when empty. setReport stores the
 * report and sets dirty bit 0x2, and invalidateAll sets bit 0x4. When either bit is set,
 * executeBindings reads every report field once and writes them all. The default font is applied
 * to the plate view only on a full invalidation. setHandler only stores an ActionHandler in
 * viewModel and marks nothing dirty.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.BindingVariables;
import ir.valvilix.icapp.model.TurnReport;
import ir.valvilix.resources.view.util.DataBindingAdapters;
import ir.valvilix.resources.view.util.Tv;
import app.presenters.ActionHandler;
import resources.StringIds;

public class TurnReportItemBindingImpl extends TurnReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    @NonNull

    private final android.widget.LinearLayout rootLayout;

    @NonNull
    private final Tv turnNoView;

    @NonNull
    private final Tv completePlateNoView;

    @NonNull
    private final Tv terminalNameView;

    @NonNull
    private final Tv dateTimeView;

    @NonNull
    private final Tv dateTimeInvalidView;

    @NonNull
    private final Tv descriptionView;

    private long mDirtyFlags = -1L;
    static {
        // No view is found by id; mapBindings locates all eight slots without an id table.
        sViewsWithIds = null;
    }

    public TurnReportItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Eight slots: the root at 0, six row views at 1 to 6, and the description at 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes,
                sViewsWithIds));
    }
    private TurnReportItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Slot 6 goes to the base class, which keeps it as reportView; it later receives the
        // status description.
        super(bindingComponent, root, 0
            , (Tv) bindings[6]
            );
        // Clears the lookup tag on each bound view, starting with the one the base class holds.
        this.reportView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.turnNoView = (Tv) bindings[1];
        this.turnNoView.setTag(null);
        this.completePlateNoView = (Tv) bindings[2];
        this.completePlateNoView.setTag(null);
        this.terminalNameView = (Tv) bindings[3];
        this.terminalNameView.setTag(null);
        this.dateTimeView = (Tv) bindings[4];
        this.dateTimeView.setTag(null);
        this.dateTimeInvalidView = (Tv) bindings[5];
        this.dateTimeInvalidView.setTag(null);
        this.descriptionView = (Tv) bindings[7];
        this.descriptionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets exactly 0x4; because the text test in executeBindings masks 0x6, a full
            // invalidation refreshes the texts and the font together.
            mDirtyFlags = 4L;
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
        // The viewModel id is handled as an ActionHandler here, so a value of another type makes
        // the cast throw ClassCastException.
        if (BindingVariables.viewModel == variableId) {
            setHandler((ActionHandler) variable);
        }
        else if (BindingVariables.report == variableId) {
            setReport((TurnReport) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReport(@Nullable TurnReport Report) {
        this.report = Report;
        synchronized(this) {
            // Example: after the first bind the flags are 0 and this makes them 0x2. That passes
            // the 0x6 test but not the 0x4 test, so the texts and the description visibility
            // update while the font stays as it was.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.report);
        super.requestRebind();
    }

    public void setHandler(@Nullable ActionHandler Handler) {
        // Sets no dirty bit and requests no rebind, so this call alone never leads to
        // executeBindings.
        this.viewModel = Handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String reportTerminalName = null;
        java.lang.String reportDescription = null;
        java.lang.String reportCompletePlateNo = null;
        java.lang.String reportTurnNo = null;
        java.lang.String reportDateTimeInvalid = null;
        // Copied to a local so every read below uses one report, even if setReport runs again on
        // another thread.
        TurnReport report = this.report;
        java.lang.String reportStatusDescription = null;
        java.lang.String reportDateTime = null;
        boolean reportDescriptionEmpty = false;
        int descriptionViewVisibility = 0;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null report every string stays null, so every text view gets null and the
                // description counts as empty.
                if (report != null) {
                    // read report.description
                    reportDescription = report.getDescription();
                    // read report.turnNo
                    reportTurnNo = report.getTurnNo();
                    // read report.dateTimeInvalid
                    reportDateTimeInvalid = report.getDateTimeInvalid();
                    // read report.completePlateNo
                    reportCompletePlateNo = report.getCompletePlateNo();
                    // read report.statusDescription
                    reportStatusDescription = report.getStatusDescription();
                    // read report.terminalName
                    reportTerminalName = report.getTerminalName();
                    // read report.dateTime
                    reportDateTime = report.getDateTime();
                }


                // read TextUtils.isEmpty(report.description)
                reportDescriptionEmpty = TextUtils.isEmpty(reportDescription);
            if((dirtyFlags & 0x6L) != 0) {
                if(reportDescriptionEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // the description is hidden when it is empty
                descriptionViewVisibility = ((reportDescriptionEmpty) ? (View.GONE) : (View.VISIBLE));
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // The status text goes to reportView, the view held by the base class.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportView, reportStatusDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.turnNoView, reportTurnNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.completePlateNoView, reportCompletePlateNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.terminalNameView, reportTerminalName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTimeView, reportDateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTimeInvalidView, reportDateTimeInvalid);
            // Set before the text. An empty or null description gives GONE, so the text written
            // next is not shown; any non-empty one, even a single space, gives VISIBLE.
            this.descriptionView.setVisibility(descriptionViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, reportDescription);
        }
        // Tested apart from 0x6 so the font is applied only after construction or invalidateAll,
        // not for every new report.
        if ((dirtyFlags & 0x4L) != 0) {

                DataBindingAdapters.bindTypeface(this.completePlateNoView, this.completePlateNoView.getResources().getString(StringIds.defaultFont));
        }
    }
}
