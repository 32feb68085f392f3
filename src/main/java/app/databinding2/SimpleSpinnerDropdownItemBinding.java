/*
 * Binds a single dropdown row that declares no variables: construction tags the root and sets
 * dirty bit 0x1, and the first rebind only clears it.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of simple_spinner_dropdown_item (one dropdown row (the text view that ArrayAdapter fills)).
 */
public class SimpleSpinnerDropdownItemBinding extends ViewDataBinding {
    private long mDirtyFlags = -1;

    public SimpleSpinnerDropdownItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot for the root; no child view is kept.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private SimpleSpinnerDropdownItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        // Requests the first rebind, after which hasPendingBindings reports false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is turned down, since there is nothing to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
        // nothing is bound from variables
    }
}
