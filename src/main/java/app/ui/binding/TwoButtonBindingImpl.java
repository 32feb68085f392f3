/*
 * Concrete binding for the two-button layout. It has no variables, so it only captures both
 * buttons once from a three-slot array and keeps the dirty flags the runtime checks. Construction
 * ends with a rebind request, and executeBindings only resets the flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.valvilix.resources.view.util.CappButton;

public class TwoButtonBindingImpl extends TwoButtonBinding {
    private static final IncludedLayouts includedLayouts = null;
    /**
     * The second button's id maps to slot 1 and the first's to slot 2; slot 0 is the root frame.
     */
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * All bits set so hasPendingBindings is true until the first pass clears them.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final FrameLayout rootFrame;

    static {
        viewIdToIndex.put(res.ViewIds.twoButtonSecond, 1);
        viewIdToIndex.put(res.ViewIds.twoButtonFirst, 2);
    }

    public TwoButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdToIndex));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id without storing anything, since the layout declares no variables.
        return true;
    }

    private TwoButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CappButton) bindings[2]
            , (CappButton) bindings[1]
            );
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Called last, once every field is set.
        invalidateAll();
    }

}
