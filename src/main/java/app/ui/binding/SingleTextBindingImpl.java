/*
 * Concrete binding for the single-text layout. It has no variables, so it only captures the text
 * view once from a two-slot array and keeps the dirty flags the runtime checks. Construction ends
 * with a rebind request, and executeBindings only resets the flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.valvilix.resources.view.util.Tv;

public class SingleTextBindingImpl extends SingleTextBinding {
    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Every bit set until the first executeBindings, so a fresh binding reports pending work.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        viewIdToIndex.put(res.ViewIds.textView, 1);
    }

    public SingleTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root layout and 1 the text view from viewIdToIndex.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIdToIndex));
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
        // No variables exist, so any id is accepted and the value is ignored.
        return true;
    }

    private SingleTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Tv) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Must run after the fields are set because it may lead to executeBindings on this
        // instance.
        invalidateAll();
    }

}
