/*
 * Concrete binding for a layout whose root LinearLayout holds a CappSwp at slot 1 and a shimmer
 * RecyclerView at slot 2, both found by view id. No values are bound, so the dirty flag only
 * records whether a bind is pending, and executeBindings simply clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.todkars.shimmer.ShimmerRecyclerView;

import app.ViewIds;
import ir.valvilix.resources.view.util.CappSwp;

public class ShimmerListBindingImpl3 extends ShimmerListBinding6 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    @NonNull

    private final android.widget.LinearLayout rootLayout;

    private long mDirtyFlags = -1L;
    static {
        sViewsWithIds =  new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.swipeRefresh, 1);
        // Looked up by ViewIds.recyclerView; the constructor passes slot 2 to the base class as
        // its shimmerRecyclerView.
        sViewsWithIds.put(ViewIds.recyclerView, 2);
    }

    public ShimmerListBindingImpl3(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes,
                sViewsWithIds));
    }
    private ShimmerListBindingImpl3(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShimmerRecyclerView) bindings[2]
            , (CappSwp) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Makes hasPendingBindings report true until the next executeBindings clears the flag.
            mDirtyFlags = 1L;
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
        // Accepts any id without storing anything, since this binding has no variables.
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock keeps hasPendingBindings consistent with an invalidateAll on
        // another thread.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
