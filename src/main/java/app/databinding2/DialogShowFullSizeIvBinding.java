/*
 * Shows one image full screen: setImageUrl stores the address, sets bit 0x1 and requests a rebind,
 * and executeBindings hands it to DataBindingAdapters.bindImageUrlFallback. zoomable is stored
 * under bit 0x2 and returned by its getter; invalidateAll sets bit 0x4. The static inflate builds
 * the view and the binding together through the default binding component.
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
 * Binding of dialog_show_full_size_iv (the full-screen image dialog: the image (loaded from imageUrl) and a close button).
 */
public class DialogShowFullSizeIvBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView fullscreenImage;
    @NonNull
    public final ir.valvilix.resources.view.util.CappButton closeButton;
    @Nullable
    private String imageUrl;
    @Nullable
    private Boolean zoomable;
    private long mDirtyFlags = -1;

    public DialogShowFullSizeIvBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the image and the close button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private DialogShowFullSizeIvBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.fullscreenImage = (android.widget.ImageView) bindings[1];
        this.fullscreenImage.setTag(null);
        this.closeButton = (ir.valvilix.resources.view.util.CappButton) bindings[2];
        this.closeButton.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass calls the image adapter even before any URL
        // is set.
        invalidateAll();
    }

    @NonNull
    public static DialogShowFullSizeIvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates dialog_show_full_size_iv and returns its binding; with
        // attachToRoot false the view is not added to root.
        return ViewDataBinding.<DialogShowFullSizeIvBinding>inflateInternal(inflater, app.R.layout.dialog_show_full_size_iv, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 marks a full rebind, past imageUrl's 0x1 and zoomable's 0x2.
            mDirtyFlags = 0x4L;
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
        // Each matched id returns true at once; an unknown id falls through to false.
        if (app.BR.imageUrl == variableId) {
            setImageUrl((String) variable);
            return true;
        }
        if (app.BR.zoomable == variableId) {
            setZoomable((Boolean) variable);
            return true;
        }
        return false;
    }

    public void setImageUrl(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.BR.imageUrl);
        super.requestRebind();
    }

    @Nullable
    public String getImageUrl() {
        return imageUrl;
    }

    public void setZoomable(@Nullable Boolean zoomable) {
        this.zoomable = zoomable;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.BR.zoomable);
        super.requestRebind();
    }

    @Nullable
    public Boolean getZoomable() {
        return zoomable;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under one lock means a bit a setter sets meanwhile survives to
            // the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 is 0x1 | 0x4, so a new URL or a full rebind reloads the image, while a change to bit
        // 0x2 alone leaves it as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            ir.valvilix.resources.view.util.DataBindingAdapters.bindImageUrlFallback(this.fullscreenImage, imageUrl);
        }
    }
}
