/*
 * Fills a vertical list of fifteen text views from one BlladingReport. String fields go through
 * TextViewBindingAdapter, long fields through BindingAdapters.bindLongToText, and the two route
 * views get city and state names joined by a space. setReport stores the report and sets dirty bit
 * 0x1, while invalidateAll replaces the flags with 0x2, which also marks every view for its text
 * font. executeBindings later takes and clears the flags under the object lock and applies only
 * the groups whose bits are set, so a setter call and an invalidation made before a pass are both
 * handled in that pass.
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

import ir.valvilix.data.model.BlladingReport;
import ir.valvilix.resources.view.util.DataBindingAdapters;
import ir.valvilix.resources.view.util.Tv;
import app.support.BindingAdapters;
import resources.StringIds;
import app.BindingVariables;

public class BlladingReportBinding2 extends BlladingReportBinding {

    /**
     * No included layouts, so mapBindings has no nested layout to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    @NonNull
    private final LinearLayout root;
    @NonNull
    private final Tv vehiclePlateSerialView;
    @NonNull
    private final Tv issueDateView;
    @NonNull
    private final Tv issueTimeView;
    @NonNull
    private final Tv cargoNameView;
    @NonNull
    private final Tv weightView;
    @NonNull
    private final Tv companyNameView;
    @NonNull
    private final Tv traceCodeView;
    @NonNull
    private final Tv spareView;
    @NonNull
    private final Tv vehiclePlateView;
    @NonNull
    private final Tv receiverNameView;
    @NonNull
    private final Tv routeView;
    @NonNull
    private final Tv senderNameView;
    @NonNull
    private final Tv originRouteView;
    @NonNull
    private final Tv blNumberView;
    @NonNull
    private final Tv blSerialView;
    /**
     * Bit 0x1 means the report changed and bit 0x2 means a full refresh; the all-ones start value
     * is overwritten by invalidateAll in the constructor, leaving 0x2.
     */
    private long mDirtyFlags = -1L;
    /**
     * Null because every view here is found through its binding tag rather than by plain id.
     */
    @Nullable
    private static final SparseIntArray VIEW_INDEXES = null;

    /**
     * Maps the inflated tree into a 16-element array: one slot for the root and one for each of
     * the fifteen text views.
     */
    public BlladingReportBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16,
                INCLUDED_LAYOUTS, VIEW_INDEXES));
    }

    private BlladingReportBinding2(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // The trailing 0 tells the base class this binding observes no fields of its own, which is
        // why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // Slot indices follow the layout's binding tags rather than field order; for example,
        // issue date is in slot 10 and spare is in slot 2. setTag(null) removes each lookup tag
        // once its view is captured.
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.vehiclePlateSerialView = (Tv) bindings[1];
        this.vehiclePlateSerialView.setTag(null);
        this.issueDateView = (Tv) bindings[10];
        this.issueDateView.setTag(null);
        this.issueTimeView = (Tv) bindings[11];
        this.issueTimeView.setTag(null);
        this.cargoNameView = (Tv) bindings[12];
        this.cargoNameView.setTag(null);
        this.weightView = (Tv) bindings[13];
        this.weightView.setTag(null);
        this.companyNameView = (Tv) bindings[14];
        this.companyNameView.setTag(null);
        this.traceCodeView = (Tv) bindings[15];
        this.traceCodeView.setTag(null);
        this.spareView = (Tv) bindings[2];
        this.spareView.setTag(null);
        this.vehiclePlateView = (Tv) bindings[3];
        this.vehiclePlateView.setTag(null);
        this.receiverNameView = (Tv) bindings[4];
        this.receiverNameView.setTag(null);
        this.routeView = (Tv) bindings[5];
        this.routeView.setTag(null);
        this.senderNameView = (Tv) bindings[6];
        this.senderNameView.setTag(null);
        this.originRouteView = (Tv) bindings[7];
        this.originRouteView.setTag(null);
        this.blNumberView = (Tv) bindings[8];
        this.blNumberView.setTag(null);
        this.blSerialView = (Tv) bindings[9];
        this.blSerialView.setTag(null);
        // Attaches this binding to the root view; invalidateAll then schedules the first full
        // pass, which sets both fonts and text.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so a pending 0x1 is dropped; nothing is lost because every report
     * read also runs when 0x2 is set.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Returns true from the moment a setter or invalidation raises a bit until executeBindings
     * clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes BindingVariables.item to setReport and returns false for any other id, so callers can
     * tell the value was ignored; a value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.item == variableId) {
            setReport((ir.valvilix.data.model.BlladingReport) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the report before raising bit 0x1, so the pass triggered by the rebind request reads
     * the new object. Null is allowed: the string views then get null text, and the numeric ones
     * receive 0.
     */
    @Override
    public void setReport(@Nullable BlladingReport Report) {
        this.report = Report;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the item variable changed, before the rebind is
        // queued.
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    /**
     * Always false, because no observable fields were registered with the base class.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter running during this pass
        // raises fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        java.lang.String reportReceiverName = null;
        java.lang.String reportOrginStattesName = null;
        java.lang.String reportSenderName = null;
        java.lang.String reportOrginCityName = null;
        java.lang.String reportDestinationCityName = null;
        java.lang.String reportCargoName = null;
        java.lang.String reportIssueTime = null;
        java.lang.String reportIssueDate = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long reportVehiclePlateSerial = 0L;
        long reportBlNumber = 0L;
        java.lang.String concatenationOrginStattesNameReportOrginCityName = null;
        long reportWeight = 0L;
        java.lang.String concatenationDestinationCityNameReportDestinationStatesName = null;
        // Read once into a local so every getter below uses the same report, even if setReport
        // replaces the field in the meantime.
        BlladingReport report = this.report;
        java.lang.String reportCompanyName = null;

        java.lang.String reportVehiclePlate = null;
        java.lang.String reportBlSerial = null;
        java.lang.String reportTraceCode = null;
        java.lang.String reportDestinationStatesName = null;


        // Mask 0x3 covers both a new report and a full refresh; each read defaults to null, or to
        // 0 for the longs, when the report is null.
        if ((dirtyFlags & 0x3L) != 0) {
                // read report.issueDate
                reportIssueDate = (report) == null ? null : report.getIssueDate();
                // read report.issueTime
                reportIssueTime = (report) == null ? null : report.getIssueTime();
                // read report.destinationCityName
                reportDestinationCityName = (report) == null ? null : report.getDestinationCityName();
                // read report.orginCityName
                reportOrginCityName = (report) == null ? null : report.getOrginCityName();
                // read report.destinationStatesName
                reportDestinationStatesName = (report) == null ? null : report.getDestinationStatesName();
                // read report.companyName
                reportCompanyName = (report) == null ? null : report.getCompanyName();
                // read report.traceCode
                reportTraceCode = (report) == null ? null : report.getTraceCode();
                // read report.blSerial
                reportBlSerial = (report) == null ? null : report.getBlSerial();
                // read report.orginStattesName
                reportOrginStattesName = (report) == null ? null : report.getOrginStattesName();
                // read report.vehiclePlateSerial
                reportVehiclePlateSerial = (report) == null ? 0L : report.getVehiclePlateSerial();
                // read report.cargoName
                reportCargoName = (report) == null ? null : report.getCargoName();
                // read report.receiverName
                reportReceiverName = (report) == null ? null : report.getReceiverName();
                // read report.senderName
                reportSenderName = (report) == null ? null : report.getSenderName();
                // read report.blNumber
                reportBlNumber = (report) == null ? 0L : report.getBlNumber();
                // read report.vehiclePlate
                reportVehiclePlate = (report) == null ? null : report.getVehiclePlate();
                // read report.weight
                reportWeight = (report) == null ? 0L : report.getWeight();

                // Joins the destination city and then its state with one space, so CityA and
                // StateA give "CityA StateA"; the origin line on the next line puts the state
                // first.
                concatenationDestinationCityNameReportDestinationStatesName = (reportDestinationCityName + " ") + reportDestinationStatesName;
                concatenationOrginStattesNameReportOrginCityName = (reportOrginStattesName + " ") + reportOrginCityName;
        }
        // Font work runs only on a full refresh (0x2), since the font resource does not depend on
        // the report; a bare setReport leaves the fonts as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            DataBindingAdapters.bindTypeface(this.vehiclePlateSerialView, this.vehiclePlateSerialView.getResources().getString(StringIds.textFont));
        }
        // The same 0x2 group covers the remaining views; the spare view receives only this font
        // and no text in this class.
        if ((dirtyFlags & 0x2L) != 0) {
            DataBindingAdapters.bindTypeface(this.issueDateView, this.issueDateView.getResources().getString(StringIds.textFont));
            DataBindingAdapters.bindTypeface(this.issueTimeView, this.issueTimeView.getResources().getString(StringIds.textFont));

            DataBindingAdapters.bindTypeface(this.cargoNameView, this.cargoNameView.getResources().getString(StringIds.textFont));

            DataBindingAdapters.bindTypeface(this.weightView, this.weightView.getResources().getString(StringIds.textFont));

            DataBindingAdapters.bindTypeface(this.companyNameView, this.companyNameView.getResources().getString(StringIds.textFont));
            DataBindingAdapters.bindTypeface(this.traceCodeView, this.traceCodeView.getResources().getString(StringIds.textFont));
            DataBindingAdapters.bindTypeface(this.spareView, this.spareView.getResources().getString(StringIds.textFont));
            DataBindingAdapters.bindTypeface(this.vehiclePlateView, this.vehiclePlateView.getResources().getString(StringIds.textFont));
            DataBindingAdapters.bindTypeface(this.receiverNameView, this.receiverNameView.getResources().getString(StringIds.textFont));
            DataBindingAdapters.bindTypeface(this.routeView, this.routeView.getResources().getString(StringIds.textFont));
            DataBindingAdapters.bindTypeface(this.senderNameView, this.senderNameView.getResources().getString(StringIds.textFont));
            DataBindingAdapters.bindTypeface(this.originRouteView, this.originRouteView.getResources().getString(StringIds.textFont));
            DataBindingAdapters.bindTypeface(this.blNumberView, this.blNumberView.getResources().getString(StringIds.textFont));
            DataBindingAdapters.bindTypeface(this.blSerialView, this.blSerialView.getResources().getString(StringIds.textFont));
        }
        // Text is pushed after the fonts. Vehicle plate serial, weight and bill number are longs
        // and go through bindLongToText; the others are strings.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindLongToText(this.vehiclePlateSerialView, reportVehiclePlateSerial);
            TextViewBindingAdapter.setText(this.issueDateView, reportIssueDate);
            TextViewBindingAdapter.setText(this.issueTimeView, reportIssueTime);
            TextViewBindingAdapter.setText(this.cargoNameView, reportCargoName);
            BindingAdapters.bindLongToText(this.weightView, reportWeight);
            TextViewBindingAdapter.setText(this.companyNameView, reportCompanyName);
            TextViewBindingAdapter.setText(this.traceCodeView, reportTraceCode);
            TextViewBindingAdapter.setText(this.vehiclePlateView, reportVehiclePlate);
            TextViewBindingAdapter.setText(this.receiverNameView, reportReceiverName);
            TextViewBindingAdapter.setText(this.routeView, concatenationDestinationCityNameReportDestinationStatesName);
            TextViewBindingAdapter.setText(this.senderNameView, reportSenderName);
            TextViewBindingAdapter.setText(this.originRouteView, concatenationOrginStattesNameReportOrginCityName);
            BindingAdapters.bindLongToText(this.blNumberView, reportBlNumber);
            TextViewBindingAdapter.setText(this.blSerialView, reportBlSerial);
        }
    }
}
