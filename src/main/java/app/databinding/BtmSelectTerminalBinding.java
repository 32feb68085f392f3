/*
 * Binding for a layout with no bound variables: it only captures the root LinearLayout and the
 * select button and hands them to ButtonContainerBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ViewIds;
import ir.valvilix.resources.view.util.CappButton;

public class BtmSelectTerminalBinding extends ButtonContainerBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The select button is found by its view id and stored in slot 1 of the bindings array.
        // Slot 0, the root, is found through its tag.
        sViewsWithIds.put(ViewIds.select_button, 1);
    }

    private long dirtyFlags = -1;

    public BtmSelectTerminalBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private BtmSelectTerminalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CappButton) bindings[1], (LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        // Accepts every variable id and ignores the value, because the layout declares none. No id
        // is ever reported as unknown.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a pass only clears the flags, which keeps hasPendingBindings false
        // until the next invalidateAll.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
