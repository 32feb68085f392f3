/*
 * Holds the full-size image page's title and image views. No variable is bound, so a bind only
 * clears the dirty flag and the views are filled by whoever holds the binding.
 */
package app.adv.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_show_full_size_iv, the full-size ad image page: its title (slot 1) and image
 * (slot 2), which AdvDetailView fills.
 */
public class FragmentShowFullSizeIvBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.ImageView advImage;
    private long mDirtyFlags = -1;

    public FragmentShowFullSizeIvBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps three slots; slot 1 is the title and slot 2 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private FragmentShowFullSizeIvBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        title = (android.widget.TextView) bindings[1];
        title.setTag(null);
        advImage = (android.widget.ImageView) bindings[2];
        advImage.setTag(null);
        setRootTag(root);
        // Called last, so the scheduled bind sees both fields set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings sets the flag to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Always false, because this binding stores no variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // nothing is bound from variables
    }
}
