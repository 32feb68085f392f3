/*
 * Concrete binding for a layout of radio groups and buttons that binds no data. It maps the
 * layout's views once and hands them to the RadioGroupBinding superclass, and after that it only
 * clears its pending flag. The static block fills the id-to-slot table before any instance is
 * built, and mapBindings needs that table to place each view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.valvilix.resources.view.util.RadioButton;
import ir.valvilix.resources.view.util.RadioGroup;
import resources.ViewIds;

public class RadioFilterBinding extends RadioGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout rootContainer;
    /**
     * Set to 1 by invalidateAll and cleared by executeBindings. No other bit is used.
     */
    private long mDirtyFlags = -1L;

    public RadioFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: slot 0 is the root container, found by its tag, and slots 1 to 8 are the
        // views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private RadioFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the superclass constructor expects, not in ascending slot
        // order.
        super(bindingComponent, root, 0, (RadioButton) bindings[4], (RadioButton) bindings[3], (RadioButton) bindings[2], (RadioGroup) bindings[1], (RadioButton) bindings[8], (RadioButton) bindings[7], (RadioButton) bindings[6], (RadioGroup) bindings[5]);
        this.rootContainer = (LinearLayout) bindings[0];
        // Only the root container carries a binding tag to clear. The radio views are matched by
        // id, so their tags are left alone.
        this.rootContainer.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are bound here, so any id is reported as accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind. Clearing the flag makes hasPendingBindings report false.
            this.mDirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds.put(ViewIds.RB_regular, 1);
        sViewsWithIds.put(ViewIds.RB_onlyFree, 2);
        sViewsWithIds.put(ViewIds.RB_both, 3);
        sViewsWithIds.put(ViewIds.radioGroup, 4);
        sViewsWithIds.put(ViewIds.RB_25, 5);
        sViewsWithIds.put(ViewIds.RB_10, 6);
        sViewsWithIds.put(ViewIds.RB_5, 7);
        sViewsWithIds.put(ViewIds.RG, 8);
    }
}
