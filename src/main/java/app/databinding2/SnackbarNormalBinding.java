/*
 * Binds the inflated snackbar_normal views to typed fields. mapBindings gathers the tagged views
 * into an array, and the private constructor casts slots 1 and 2 into iconView and messageText.
 * invalidateAll then marks the binding dirty so the first rebind runs. The layout has no
 * variables, so setVariable rejects every id and executeBindings only clears the dirty flag.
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
 * Binding of snackbar_normal (the plain snackbar: an animated icon and the message).
 */
public class SnackbarNormalBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final ir.valvilix.resources.view.util.Tv messageText;
    /**
     * Starts at -1, all bits set, and the constructor's invalidateAll resets it to 1; any nonzero
     * value means a rebind is pending.
     */
    private long mDirtyFlags = -1;

    public SnackbarNormalBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the array that mapBindings fills; the constructor reads only slots 1
        // and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private SnackbarNormalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.iconView = (android.widget.ImageView) bindings[1];
        // The binding tag is cleared once the view is mapped, which frees the view's tag for other
        // code.
        this.iconView.setTag(null);
        this.messageText = (ir.valvilix.resources.view.util.Tv) bindings[2];
        this.messageText.setTag(null);
        // setRootTag stores this binding on the root, so DataBindingUtil can find it again from
        // the view.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static SnackbarNormalBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes get no LayoutParams until the caller adds
        // it to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SnackbarNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<SnackbarNormalBinding>inflateInternal(inflater, app.R.layout.snackbar_normal, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            // The flags are read and cleared under the lock that invalidateAll takes, so an
            // invalidate made during binding sets them again and the next pass picks it up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // nothing is bound from variables
    }
}
