/*
 * Holds a frame layout wrapping a single number picker, and binds no data to it. The picker is
 * found by its view id and handed to the parent. The frame is tagged and cleared here.
 * executeBindings only resets the pending bit that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import appres.ViewIds;

public class ScrollableNumberPickerBinding extends NumberPickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sparseIds;
    @NonNull
    private final FrameLayout rootFrame;
    private long mDirtyFlags = -1L;

    static {
        includedLayouts = null;
        sparseIds = new SparseIntArray();
        // The picker lacks a binding tag, so it is placed by id into slot 1, and the tagged root
        // takes slot 0.
        sparseIds.put(ViewIds.numberPicker, 1);
    }
    public ScrollableNumberPickerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, sparseIds));
    }
    private ScrollableNumberPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ir.valvilix.resources.view.util.ScrollableNumberPicker) bindings[1]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A pending bit with no view work attached, cleared by the next executeBindings.
                mDirtyFlags = 0x1L;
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
        // Accepts every variable id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
