/*
 * Wraps the loading layout in a binding that has no variables, so it only tags the root and
 * carries one dirty bit. Its static inflate builds the view and the binding together through the
 * default binding component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of loading (the loading view that DialogUtils adds to a container).
 */
public class LoadingBinding extends ViewDataBinding {
    private long mDirtyFlags = -1;

    public LoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, the root, since no child view is kept.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private LoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LoadingBinding>inflateInternal(inflater, app.R.layout.loading, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only bit, 0x1, stands for a full rebind, which here draws nothing.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id returns false.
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
            // Clearing is all this pass does; afterwards hasPendingBindings reports false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // nothing is bound from variables
    }
}
