/*
 * Implements the shimmer list binding with three mapped views and no view expressions. The
 * presenter is stored, but nothing reads it, and executeBindings only clears the dirty bits. The
 * swipe layout and the list are found by id, while the root LinearLayout comes from slot 0.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ShimmerListBindingImpl extends ShimmerListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts =
            null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(aa.ViewIds.swipeRefresh, 1);
        sViewsWithIds.put(aa.ViewIds.shimmerList, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout contentLayout;

    public ShimmerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: slot 0 holds the root, and slots 1 and 2 are found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludedLayouts, sViewsWithIds));
    }
    private ShimmerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.todkars.shimmer.ShimmerRecyclerView) bindings[2]
            );
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Still marks a full pass, so hasPendingBindings reports true until the first
        // executeBindings clears the bits.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 37 is accepted; every other id returns false.
        if (37 == variableId) {
            setViewModel((app.presenter.SettingsPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.presenter.SettingsPresenter ViewModel) {
        // Only stores the presenter, with no dirty bit or rebind following.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bits under the lock is the whole pass, because no view here depends on a
        // variable.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): all bindings (invalidateAll)
    flag mapping end*/
}
