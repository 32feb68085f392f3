/*
 * Concrete scanner binding with nothing to bind. It maps the root LinearLayout and the scanner
 * view once and passes the scanner to ScannerViewBinding. After that it only tracks whether a
 * first binding pass is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.dm7.barcodescanner.zxing.ZXingScannerView;
import resources.ViewIds;

public class ScannerViewBindingImpl extends ScannerViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout rootContainer;
    /**
     * Starts at -1, becomes 1 through invalidateAll and becomes 0 after executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ScannerViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the root container, matched by its tag, and slot 1 is the scanner,
        // matched by id through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ScannerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ZXingScannerView) bindings[1]);
        this.rootContainer = (LinearLayout) bindings[0];
        // Only the root carries a binding tag to clear, because the scanner was found by its id.
        this.rootContainer.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so any id is reported as accepted and nothing changes.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so only the flag is cleared and
            // hasPendingBindings turns false.
            this.mDirtyFlags = 0L;
        }
    }

    static {
        // Filled in the static initializer so the table is ready before the first constructor
        // calls mapBindings.
        sViewsWithIds.put(ViewIds.scanner, 1);
    }
}
