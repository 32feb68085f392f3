/*
 * Binds a news menu item to a card holding an image, a title and an animation view. setNews marks
 * bit 0x1 and requests a rebind. The constructor's full pass sets bit 0x2. executeBindings passes
 * the item's image URI to an image-loading adapter together with the animation view and sets the
 * title text, and on a full pass it also sets the title's font. Views that carry no binding tag
 * are found through the static id map.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import appres.ViewIds;
import ir.valvilix.resources.view.util.DataBindingAdapters;
import sharedres.StringIds;

public class MenuNewsItemBinding extends MenuNewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sparseIds;
    /**
     * Bits: 0x1 news changed, 0x2 full rebind.
     */
    private long mDirtyFlags = -1L;

    static {
        includedLayouts = null;
        sparseIds = new SparseIntArray();
        // The animation view has no binding tag, so the map places it by its view id into slot 3
        // of the four-slot array.
        sparseIds.put(ViewIds.animationView, 3);
    }
    public MenuNewsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, sparseIds));
    }
    private MenuNewsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives animation (slot 3), card (0), image (1) and title (2). Only the
        // tagged views 0 to 2 have their tags cleared below.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (ir.valvilix.resources.view.util.Tv) bindings[2]
            );
        this.card.setTag(null);
        this.image.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The news item arrives under the item id. Any other id returns false.
            if (appres.BindingVariables.item == variableId) {
                setNews((ir.valvilix.icapp.model.MenuNews) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setNews(@Nullable ir.valvilix.icapp.model.MenuNews MenuNews) {
        this.news = MenuNews;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(appres.BindingVariables.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.valvilix.icapp.model.MenuNews menuNews = news;
        java.lang.String menuNewsName = null;
        java.lang.String menuNewsImageUri = null;

        // Mask 0x3 covers a news change or a full pass. A null item leaves the name and URI null,
        // and both are still passed on to the adapters.
        if ((dirtyFlags & 0x3L) != 0) {

                if (menuNews != null) {
                    // read menuNews.name
                    menuNewsName = menuNews.getName();
                    // read menuNews.imageUri
                    menuNewsImageUri = menuNews.getImageUri();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image view, the URI and the animation view all go to one adapter call, so the
            // image and the animation are handled together.
            app.support.BindingAdapters.bindLoadImageLottie(this.image, menuNewsImageUri, this.animation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, menuNewsName);
        }
        // The font does not depend on the item, so it is set only when the full-rebind bit 0x2 is
        // present.
        if ((dirtyFlags & 0x2L) != 0) {

            DataBindingAdapters.bindTypeface(this.title, this.title.getResources().getString(StringIds.defaultFont));
        }
    }
}
