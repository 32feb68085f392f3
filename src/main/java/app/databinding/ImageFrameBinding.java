/*
 * Binds a frame layout that holds an image view and two other views with no data bound to them, so
 * the binding only finds the views and tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class ImageFrameBinding extends ImageHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Maps layout view ids to slots in the array that mapBindings fills, with slot 0 left for
        // the root frame; that is why the public constructor passes a size of 4.
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.imageView, 1);

        viewIds.put(ViewIds.firstView, 2);

        viewIds.put(ViewIds.secondView, 3);

    }


    private long dirtyFlags = -1;

    @NonNull
    private final FrameLayout rootLayout;

    public ImageFrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }

    private ImageFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 3 and 1 are passed to the superclass in that order, so its parameter order, not
        // the slot numbers, decides which field gets which view.
        super(bindingComponent, root, 0, (View) bindings[2],
                (View) bindings[3]
                , (ImageView) bindings[1]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // There are no variables, so a pass only clears the pending flag that invalidateAll set.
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
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
