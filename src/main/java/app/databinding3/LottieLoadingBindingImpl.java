/*
 * Binds the loading-screen layout: it maps ten view slots out of the inflated tree, then turns the
 * title and isVisible variables into text and visibility on those views. Each setter sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * object lock and updates only the views whose inputs changed. Typefaces, the version text and the
 * icon image are applied only on a full pass, which invalidateAll starts from the constructor. The
 * presenter variable is stored, but no binding expression reads it.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LottieLoadingBindingImpl extends LottieLoadingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts =
            null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout view ids to slots in the binding array: slots 8 and 9 are found by these
        // ids, and the remaining slots come from the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(aa.ViewIds.loadingAnimation, 8);
        sViewsWithIds.put(aa.ViewIds.contentLayout, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout dataLayout;
    @NonNull
    private final android.widget.LinearLayout footerLayout;
    @NonNull
    private final ir.valvilix.resources.view.util.Tv labelView;
    @NonNull
    private final ir.valvilix.resources.view.util.Tv valueView;
    @NonNull
    private final ir.valvilix.resources.view.util.Tv versionView;

    public LottieLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of ten entries, one for each slot index used in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludedLayouts, sViewsWithIds));
    }
    private LottieLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The observable-slot count is zero because neither variable is an observable object. The
        // casts pick the entries that the base class exposes as public fields.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (ir.valvilix.resources.view.util.Tv) bindings[3]
            );
        // Binding tags are cleared once the views are mapped, and setRootTag then ties the root to
        // this binding.
        this.rootLayout.setTag(null);
        this.dataLayout = (android.widget.LinearLayout) bindings[1];
        this.dataLayout.setTag(null);
        this.footerLayout = (android.widget.LinearLayout) bindings[4];
        this.footerLayout.setTag(null);
        this.iconView.setTag(null);
        this.labelView = (ir.valvilix.resources.view.util.Tv) bindings[5];
        this.labelView.setTag(null);
        this.titleView.setTag(null);
        this.valueView = (ir.valvilix.resources.view.util.Tv) bindings[6];
        this.valueView.setTag(null);
        this.versionView = (ir.valvilix.resources.view.util.Tv) bindings[7];
        this.versionView.setTag(null);
        setRootTag(root);
        // Leaves only the full-pass bit pending, so the first executeBindings applies every
        // binding, the constant ones included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the bits rather than ORing them, so the initial
                // all-ones value becomes the single full-pass bit 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit, the full-pass bit included, is still waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id to the typed setter. An id this layout does not declare
        // returns false, and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (30 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (120 == variableId) {
            setIsVisible((java.lang.Boolean) variable);
        }
        else if (37 == variableId) {
            setViewModel((app.presenter.SplashPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // The field is written before the bit is set, so the next executeBindings reads the new
        // title.
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding, which is separate from the rebind request
        // that follows.
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setIsVisible(@Nullable java.lang.Boolean IsVisible) {
        this.isVisible = IsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    /**
     * Stores the presenter only. No dirty bit is set because executeBindings never reads this
     * field.
     */
    public void setViewModel(@Nullable app.presenter.SplashPresenter ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false unconditionally, because neither variable is registered as an observable.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them under the lock, so a setter that runs
        // meanwhile adds its bit to the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        java.lang.Boolean isVisible = this.isVisible;
        // The image resource is resolved only on a full pass. Otherwise it stays 0 and is never
        // applied.
        int iconViewImage = ((dirtyFlags & 0x8L) != 0) ? sc.ImageRes.loadingImage : 0;
        int dataLayoutAndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;
        int footerLayoutAndroidVisibilityINVISIBLEAndroidVisibilityVISIBLE = 0;
        boolean safeUnboxIsVisible = false;
        java.lang.String valueViewText = null;

        // Runs when isVisible changed (0x2) or on a full pass (0x8). For example, setTitle alone
        // gives 0x1, and 0x1 & 0xa is 0, so this block is skipped.
        if ((dirtyFlags & 0xaL) != 0) {



                // safeUnbox turns a null Boolean into false, so an isVisible that was never set
                // shows the off state.
                safeUnboxIsVisible = androidx.databinding.ViewDataBinding.safeUnbox(isVisible);
            if((dirtyFlags & 0xaL) != 0) {
                if(safeUnboxIsVisible) {
                        // These bits only record which branch was taken; no later test in this
                        // method reads them.
                        dirtyFlags |= 0x2a0L;
                }
                else {
                        dirtyFlags |= 0x150L;
                }
            }


                // When true, the footer is INVISIBLE, the data layout is VISIBLE and the value
                // text is statusOn. When false or null, the footer is VISIBLE, the data layout is
                // GONE and the text is statusOff. INVISIBLE keeps the footer's space, while GONE
                // removes the data layout's space.
                footerLayoutAndroidVisibilityINVISIBLEAndroidVisibilityVISIBLE = ((safeUnboxIsVisible) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                dataLayoutAndroidVisibilityVISIBLEAndroidVisibilityGONE = ((safeUnboxIsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                valueViewText = ((safeUnboxIsVisible) ? (valueView.getResources().getString(aa.StringRes2.statusOn)) : (valueView.getResources().getString(aa.StringRes2.statusOff)));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.dataLayout.setVisibility(dataLayoutAndroidVisibilityVISIBLEAndroidVisibilityGONE);
            this.footerLayout.setVisibility(footerLayoutAndroidVisibilityINVISIBLEAndroidVisibilityVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, valueViewText);
        }
        // 0x9 covers the title bit and the full pass. The title text goes to labelView, not to
        // titleView.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, title);
        }
        // Full pass only: typefaces from the default font name, a version line made of the
        // versionLabel string, a space and a fixed literal, and the icon image.
        if ((dirtyFlags & 0x8L) != 0) {

            ir.valvilix.resources.view.util.DataBindingAdapters.bindTypeface(this.titleView, this.titleView.getResources().getString(sc.StringIds.fontDefault));
            ir.valvilix.resources.view.util.DataBindingAdapters.bindTypeface(this.valueView, this.valueView.getResources().getString(sc.StringIds.fontDefault));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionView, java.lang.String.format("%s %s", this.versionView.getResources().getString(aa.StringRes2.versionLabel), "0.3.9"));
            ir.valvilix.resources.view.util.DataBindingAdapters.bindGifImage(this.iconView, iconViewImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): isVisible
        flag 3 (0x8L): all bindings (invalidateAll)
    flag mapping end*/
}
