/*
 * Shows a title made of a label and the current value of an observable integer, placed above a
 * range seek bar. setSelectedRange registers the observable in local slot 0, so later changes come
 * back through onFieldChange and onCountChanged and set bit 0x1. invalidateAll sets bit 0x2.
 * executeBindings rebuilds the title text when either bit is set, and applies the title typeface
 * only on a full refresh.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.BindingVariables;
import app.ViewIds;
import common.CommonStrings;
import ui.StringIds;

public class RangeSeekBarBinding extends RangeSeekBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The seek bar is found by id into slot 2. Slots 0 and 1 hold the tagged container and
        // title.
        sViewsWithIds.put(ViewIds.rangeSeekBar, 2);
    }

    @NonNull
    private final android.widget.LinearLayout containerLayout;
    @NonNull
    private final ir.valvilix.resources.view.util.Tv titleView;
    private long mDirtyFlags = -1;

    public RangeSeekBarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding
                .mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RangeSeekBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class to keep one observable slot, which setSelectedRange uses as
        // slot 0.
        super(bindingComponent, root, 1
                , (org.florescu.android.rangeseekbar.RangeSeekBar) bindings[2]
        );
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.titleView = (ir.valvilix.resources.view.util.Tv) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Reacts only to the _all field id and then marks 0x1. Returning true tells the base class to
     * schedule a rebind; any other id returns false and causes no update.
     */
    private boolean onCountChanged(androidx.databinding.ObservableInt ViewModelCount, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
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
        if (BindingVariables.selectedRange == variableId) {
            setSelectedRange((androidx.databinding.ObservableInt) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelectedRange(@Nullable androidx.databinding.ObservableInt SelectedRange) {
        // updateRegistration moves the change listener from any previous observable in slot 0 to
        // the new one, and passing null only removes the old one.
        updateRegistration(0, SelectedRange);
        this.selectedRange = SelectedRange;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.selectedRange);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot, so every other id returns false.
        switch (localFieldId) {
            case 0:
                return onCountChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelSelectedRange = this.selectedRange;
        int viewModelSelectedRangeInt = 0;
        java.lang.String titleText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null observable counts as 0, so the title becomes the label followed by "0".
            viewModelSelectedRangeInt = ((viewModelSelectedRange) != null) ? viewModelSelectedRange.get() : 0;
            // Produces "<label> <value>"; for example, the value 25 gives the label, a space and
            // "25".
            titleText = String.format("%s %s", this.titleView.getResources().getString(CommonStrings.rangeLabel),
                    Integer.valueOf(viewModelSelectedRangeInt));
        }
        // Only a full refresh applies the typeface, because it does not depend on the observable's
        // value.
        if ((dirtyFlags & 0x2L) != 0) {
            ir.valvilix.resources.view.util.DataBindingAdapters.bindTypeface(this.titleView,
                    this.titleView.getResources().getString(StringIds.rangeTitleStyle));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleText);
        }
    }
}
