/*
 * Completes the two-pane binding. mapBindings fills three slots: slot 0, the root layout, is kept
 * privately, and slots 2 and 1 are passed up as leftPane and rightPane. There are no variables, so
 * dirtyFlags only records whether a rebind is pending, and executeBindings does nothing beyond
 * clearing it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.FragmentAdapterType;

public class TwoPaneBindingImpl extends TwoPaneBinding {
    @Nullable
    private static final IncludedLayouts includedLayouts = null;

    /**
     * Slot 0 is not listed because it holds the root layout. The constructor reads it directly.
     */
    @Nullable
    private static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(FragmentAdapterType.rightPane, 1);
        viewIdToIndex.put(FragmentAdapterType.leftPane, 2);
    }
    /**
     * Java starts this field at 0. The constructor sets it to -1 and then invalidateAll sets it to
     * 1.
     */
    private long dirtyFlags;
    @NonNull
    private final LinearLayout contentLayout;

    public TwoPaneBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // The size 3 covers slots 0, 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdToIndex));
    }

    private TwoPaneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes leftPane and slot 1 becomes rightPane, matching the ids in viewIdToIndex.
        super(bindingComponent, root, 0, (LinearLayout)bindings[2], (LinearLayout)bindings[1]);
        this.dirtyFlags = -1L;
        this.contentLayout = (LinearLayout)bindings[0];
        // Clears the root layout's tag before setRootTag stores this binding on the view.
        this.contentLayout.setTag(null);
        this.setRootTag(root);
        // Runs last so that the first rebind is requested only after every field is assigned.
        this.invalidateAll();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, because the layout declares no variables.
        return true;
    }

    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, this only clears the flag, after which hasPendingBindings is
            // false.
            this.dirtyFlags = 0L;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks a rebind as pending, so 1 is enough here.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }
}
