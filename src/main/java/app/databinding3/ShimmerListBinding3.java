/*
 * Binds a list layout made of a swipe refresh container and a shimmer recycler view, both found by
 * id and handed to ShimmerListBinding2. It takes one variable, a ListViewModel under id 37, which
 * is only stored. Rebinding changes no view: executeBindings clears the dirty mask and nothing
 * else, so hasPendingBindings goes false after the first pass.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.presenter.ListViewModel;
import res.ViewIds;

public class ShimmerListBinding3 extends ShimmerListBinding2 {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Both views are found by id into slots 1 and 2. Slot 0 is the root LinearLayout, whose
        // tag the constructor clears.
        viewIdMap.put(ViewIds.swipeRefresh, 1);
        viewIdMap.put(ViewIds.shimmerList, 2);
    }

    /**
     * All bits are set at first; invalidateAll at the end of the constructor sets 0x2, and a
     * rebind clears it.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    public ShimmerListBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }
    private ShimmerListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.todkars.shimmer.ShimmerRecyclerView) bindings[2]
            , (ir.valvilix.resources.view.util.CappSwp) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            setViewModel((ListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ListViewModel ViewModel) {
        // Stores the model without a dirty flag, notification or rebind request.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
