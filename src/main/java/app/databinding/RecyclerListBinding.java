/*
 * Holds a container and a single RecyclerView, and binds no data. The constructor maps the two
 * views, and invalidateAll sets the only pending bit. executeBindings just clears that bit, so
 * hasPendingBindings reports false afterwards.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import appres.ViewIds;

public class RecyclerListBinding extends RecyclerListBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sparseIds;
    @NonNull
    private final LinearLayout rootList;
    private long mDirtyFlags = -1L;

    static {
        includedLayouts = null;
        sparseIds = new SparseIntArray();
        // The RecyclerView has no binding tag, so the id map places it in slot 1. The tagged root
        // layout takes slot 0 of the two-slot array.
        sparseIds.put(ViewIds.recyclerView, 1);
    }
    public RecyclerListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, sparseIds));
    }
    private RecyclerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootList = (android.widget.LinearLayout) bindings[0];
        this.rootList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 stays set only until the next executeBindings. No view work depends on
                // it.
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
        // Returns true for any id, though no variable is kept.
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
