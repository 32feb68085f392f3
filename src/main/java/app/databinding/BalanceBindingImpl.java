/*
 * Fills the balance screen from a BalanceReport. The Parking, VTS and DSIS counts are
 * number-formatted and followed by a unit string, and the CAPP value is turned into text by the
 * BalanceScreen's formatDuration. Each setter records a bit in mDirtyFlags under the object lock
 * and requests a rebind. executeBindings then takes and clears those bits in one step and
 * refreshes only the views whose inputs changed. invalidateAll sets a separate bit that forces
 * every view to refresh, and the constructor calls it so the first pass fills everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.capp.screens.BalanceScreen;
import appresources.ViewIds;
import ir.valvilix.icapp.model.BalanceReport;

import java.text.NumberFormat;

import sharedresources.StringIds;

public class BalanceBindingImpl extends BalanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expression get fixed slots 5 and 6 in the array
        // mapBindings returns; those slots feed the public container and swipeLayout fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.swipeLayout, 5);
        sViewsWithIds.put(ViewIds.container, 6);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ir.valvilix.resources.view.util.Tv vtsView;
    @NonNull
    private final ir.valvilix.resources.view.util.Tv cappView;
    @NonNull
    private final ir.valvilix.resources.view.util.Tv dsisView;
    @NonNull
    private final ir.valvilix.resources.view.util.Tv parkingView;

    public BalanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds seven slots: 0 is the root LinearLayout, 1 to 4 are the four text views,
        // and 5 and 6 are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private BalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[6]
                , (ir.valvilix.resources.view.util.CappSwp) bindings[5]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each located view has its tag cleared so it carries no binding marker after mapping.
        this.rootLayout.setTag(null);
        this.vtsView = (ir.valvilix.resources.view.util.Tv) bindings[1];
        this.vtsView.setTag(null);
        this.cappView = (ir.valvilix.resources.view.util.Tv) bindings[2];
        this.cappView.setTag(null);
        this.dsisView = (ir.valvilix.resources.view.util.Tv) bindings[3];
        this.dsisView.setTag(null);
        this.parkingView = (ir.valvilix.resources.view.util.Tv) bindings[4];
        this.parkingView.setTag(null);
        setRootTag(root);
        // Runs last so every view field is assigned before the first bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 belongs to neither variable; it stands for a full refresh and lies inside
            // both the 0x5 and 0x7 masks, so executeBindings rewrites all four text views.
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
        // Returns false for ids this layout does not declare, so a caller can tell whether the
        // variable applied.
        boolean variableSet = true;
        if (appresources.BindingVariables.balanceReport == variableId) {
            setBalanceReport((ir.valvilix.icapp.model.BalanceReport) variable);
        }
        else if (appresources.BindingVariables.viewModel == variableId) {
            setViewModel((app.capp.screens.BalanceScreen) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBalanceReport(@Nullable ir.valvilix.icapp.model.BalanceReport balanceReport) {
        this.balanceReport = balanceReport;
        synchronized(this) {
            // The lock guards mDirtyFlags against executeBindings reading and clearing it at the
            // same time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(appresources.BindingVariables.balanceReport);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable app.capp.screens.BalanceScreen viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // A viewModel change alone (bit 0x2) only refreshes the CAPP text, since the three
            // counts do not depend on the view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(appresources.BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // The local field count is 0, so no observable is registered and this always returns
        // false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together means a setter that runs during this pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BalanceReport balanceReport = this.balanceReport;
        BalanceScreen viewModel = this.viewModel;
        java.lang.String vtsText = null;
        java.lang.String cappText = null;
        java.lang.String dsisText = null;
        java.lang.String parkingText = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // With a null report CAPP stays 0, so formatDuration still receives 0; with a null
            // viewModel cappText stays null and the CAPP view is cleared.
            double balanceReportCAPP = 0;
            if (balanceReport != null) {
                // read balanceReport.CAPP
                balanceReportCAPP = balanceReport.getCAPP();
            }
            if (viewModel != null) {
                // read viewModel.formatDuration(balanceReport.CAPP)
                cappText = viewModel.formatDuration(balanceReportCAPP);
            }

            if ((dirtyFlags & 0x5L) != 0) {
                int balanceReportParking = 0;
                int balanceReportVTS = 0;
                int balanceReportDSIS = 0;

                    if (balanceReport != null) {
                        // read balanceReport.Parking
                        balanceReportParking = balanceReport.getParking();
                        // read balanceReport.VTS
                        balanceReportVTS = balanceReport.getVTS();
                        // read balanceReport.DSIS
                        balanceReportDSIS = balanceReport.getDSIS();
                    }

                // NumberFormat.getInstance uses the default locale, so 12345 becomes "12,345"
                // where a comma groups thousands, and the text reads "12,345" followed by a space
                // and the unit string; a null report shows 0 with the unit.
                java.lang.String parkingNumber = NumberFormat.getInstance().format((long)(balanceReportParking));
                java.lang.String vtsNumber = NumberFormat.getInstance().format((long)(balanceReportVTS));
                java.lang.String dsisNumber = NumberFormat.getInstance().format((long)(balanceReportDSIS));

                // each count is followed by its unit
                parkingText = java.lang.String.format("%s %s", parkingNumber, this.parkingView.getResources().getString(StringIds.unit));
                vtsText = java.lang.String.format("%s %s", vtsNumber, this.vtsView.getResources().getString(StringIds.unit));
                dsisText = java.lang.String.format("%s %s", dsisNumber, this.dsisView.getResources().getString(StringIds.unit));
            }
        }
        // Bit 0x5 covers a report change or a full refresh; with only viewModel dirty, the three
        // count views keep their text.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.vtsView, vtsText);
            TextViewBindingAdapter.setText(this.dsisView, dsisText);
            TextViewBindingAdapter.setText(this.parkingView, parkingText);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.cappView, cappText);
        }
    }
    // dirtyFlag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): balanceReport
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
