/*
 * Holds the views of a swipe-to-refresh shimmer list and a PackageTypesView reference, but binds
 * no values into them. The root layout comes from a binding tag, while the refresh container and
 * recycler are found by id and passed to the parent. setViewModel only stores the reference, and
 * executeBindings just clears the dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.todkars.shimmer.ShimmerRecyclerView;

import app.BR;
import app.ViewIds;
import ir.valvilix.resources.view.util.CappSwp;
import ui.packagetype.view.PackageTypesView;

public class ShimmerListBinding4 extends ShimmerListBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 and 2 come from resource ids, so only the root's tag is cleared below.
        sViewsWithIds.put(ViewIds.swipeRefresh, 1);
        sViewsWithIds.put(ViewIds.recyclerView, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Bit 0x2 marks a full invalidation; no method here sets any per-variable bit.
     */
    private long mDirtyFlags = -1;

    public ShimmerListBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root layout, 1 the swipe refresh and 2 the recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ShimmerListBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ShimmerRecyclerView) bindings[2]
                , (CappSwp) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        if (BR.viewModel == variableId) {
            setViewModel((PackageTypesView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PackageTypesView ViewModel) {
        // Sets no dirty bit and requests no rebind, so this call never triggers a binding pass.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the bits is all a pass does here, which makes hasPendingBindings return
            // false after the first pass.
            mDirtyFlags = 0;
        }
    }
}
