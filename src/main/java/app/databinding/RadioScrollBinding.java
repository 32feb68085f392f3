/*
 * Concrete binding for the titled radio group layout whose root is a scroll view. It finds the
 * radio group and the title by view id and the root by its tag. It binds no data: executeBindings
 * only clears the dirty mask, so a rebind leaves the views unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ViewIds;

public class RadioScrollBinding extends RadioGroupBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.radioGroup, 1);
        sViewsWithIds.put(ViewIds.titleView, 2);
    }

    private long mDirtyFlags = -1;
    @NonNull
    private final android.widget.ScrollView scrollRoot;

    public RadioScrollBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are needed: the scroll root, the radio group and the title.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding
                .mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RadioScrollBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order, so the title comes from slot 2 and the
        // group from slot 1.
        super(bindingComponent, root, 0
                , (ir.valvilix.resources.view.util.Tv) bindings[2]
                , (ir.valvilix.resources.view.util.RadioGroup) bindings[1]);
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag and stands for a full refresh.
            mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the mask makes hasPendingBindings return false once a pass has run.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
