/*
 * Binds list_item_advertise. The constructor casts slots 1 to 4 into the image, the play button,
 * the title and the vendor-link button, clears their tags and schedules a bind. No view gets a
 * value from a variable. setAdvertise only keeps the advert in mAdvertise, and executeBindings
 * only clears the dirty flag.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of list_item_advertise (one advert row: its image, a play button for videos, the title and the vendor-link button).
 */
public class ListItemAdvertiseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.ImageView playButton;
    @NonNull
    public final ir.valvilix.resources.view.util.Tv titleText;
    @NonNull
    public final ir.valvilix.resources.view.util.CappButton vendorLinkButton;
    /**
     * -1 until the constructor's invalidateAll sets it to 1; any nonzero value makes
     * hasPendingBindings true.
     */
    private long mDirtyFlags = -1;

    public ListItemAdvertiseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, of which the constructor reads indices 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ListItemAdvertiseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.playButton = (android.widget.ImageView) bindings[2];
        this.playButton.setTag(null);
        this.titleText = (ir.valvilix.resources.view.util.Tv) bindings[3];
        this.titleText.setTag(null);
        this.vendorLinkButton = (ir.valvilix.resources.view.util.CappButton) bindings[4];
        this.vendorLinkButton.setTag(null);
        setRootTag(root);
        invalidateAll();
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

    @Nullable
    protected ir.valvilix.data.remote.api.model.response.AdvertiseList mAdvertise;

    /** The row's advert; the adapter fills the views itself. */
    public void setAdvertise(@Nullable ir.valvilix.data.remote.api.model.response.AdvertiseList advertise) {
        // No dirty bit is set and no rebind is requested, so this call alone never makes
        // hasPendingBindings true.
        this.mAdvertise = advertise;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is refused, so setAdvertise is the only way to hand this binding an advert.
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
