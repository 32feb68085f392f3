/*
 * Holds a list screen's views (an input field, an action button and two RecyclerViews inside a
 * container) and binds no data to them. No variables exist, so executeBindings only clears the
 * pending bit that the constructor's invalidateAll set.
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

public class PermitListBinding extends SearchListBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sparseIds;
    @NonNull
    private final LinearLayout container;
    private long mDirtyFlags = -1L;

    static {
        includedLayouts = null;
        sparseIds = new SparseIntArray();
        // None of these four views has a binding tag, so they are placed by id into slots 1 to 4,
        // and the tagged container takes slot 0 of the five-slot array.
        sparseIds.put(ViewIds.inputField, 1);
        sparseIds.put(ViewIds.actionButton, 2);
        sparseIds.put(ViewIds.secondaryList, 3);
        sparseIds.put(ViewIds.primaryList, 4);
    }
    public PermitListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, sparseIds));
    }
    private PermitListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives actionButton (2), inputField (1), primaryList (4) and secondaryList
        // (3).
        super(bindingComponent, root, 0
            , (ir.valvilix.resources.view.util.CappButton) bindings[2]
            , (ir.valvilix.resources.view.util.PersianEDT) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 only makes hasPendingBindings return true until the next
                // executeBindings clears it.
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
        // Returns true for every id, even though no variable is stored.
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
