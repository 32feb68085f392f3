/*
 * Binds the image item layout's three views: the root MaterialCardView in slot 0, labelText in
 * slot 1 and imageView in slot 2. It passes the two child views to ImageItemBinding. With no
 * variables, the dirty-flag cycle only marks the binding pending with 0x1 at construction, and the
 * first executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import ir.valvilix.resources.view.util.Tv;

import resources.ViewIds;

public class ImageItemBindingImpl extends ImageItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.labelText, 1);
        sViewsWithIds.put(ViewIds.imageView, 2);
    }

    // views
    @NonNull
    private final MaterialCardView mboundView0;

    public ImageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, 0 to 2, match the root plus the two ids in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ImageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is reversed from the slot numbers: slot 2 fills the first parameter,
        // imageView, and slot 1 fills labelText.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (Tv) bindings[1]
        );
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial all-ones value, so exactly one pass is pending.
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
        // Any id is reported as set, and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {

        // Clearing the flags is the whole pass, so hasPendingBindings returns false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
