/*
 * Concrete binding for a layout with a scroll view root around a radio group. It maps the two
 * views and binds no data. setVariable and executeBindings leave the views untouched, and
 * executeBindings only clears the dirty mask.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ViewIds;

public class ScrollRadioBinding extends RadioGroupBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The radio group is found by id into slot 1. The root scroll view takes slot 0 through
        // its tag.
        sViewsWithIds.put(ViewIds.scrollRadioGroup, 1);
    }

    @NonNull
    private final android.widget.ScrollView scrollRoot;
    private long mDirtyFlags = -1;

    public ScrollRadioBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are needed: the scroll root and the radio group.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding
                .mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ScrollRadioBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the radio group to RadioGroupBinding2 and keeps the scroll root in this class.
        super(bindingComponent, root, 0
                , (ir.valvilix.resources.view.util.RadioGroup) bindings[1]
        );
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        // Clears the tag the view carried in the layout once it has been mapped.
        this.scrollRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag and stands for a full refresh.
            mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the mask makes hasPendingBindings return false once a pass has run.
            mDirtyFlags = 0;
        }
    }
}
