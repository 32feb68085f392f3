/*
 * Shows or hides a loading container according to a nullable Boolean, and gives an icon text view
 * the icon font. setLoading marks bit 0x1 and requests a rebind. The constructor's full pass sets
 * bit 0x2. executeBindings sets the container's visibility on either bit and sets the font only on
 * a full pass. The info text, the swipe-refresh layout and the list are found by id and handed to
 * the parent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import appres.ViewIds;
import ir.valvilix.resources.view.util.DataBindingAdapters;
import ir.ma7.peach2.view.widget.IconTextView;
import sharedres.StringIds;

public class ShimmerLoadingBinding extends ShimmerListBinding8 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sparseIds;
    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final LinearLayout loadingContainer;
    @NonNull
    private final IconTextView iconText;
    /**
     * Bits: 0x1 loading changed, 0x2 full rebind.
     */
    private long mDirtyFlags = -1L;

    static {
        includedLayouts = null;
        sparseIds = new SparseIntArray();
        // Three untagged views go by id into slots 3 to 5. Slots 0 to 2 hold the tagged root
        // frame, loading container and icon text.
        sparseIds.put(ViewIds.infoText, 3);
        sparseIds.put(ViewIds.swipeRefresh, 4);
        sparseIds.put(ViewIds.recyclerView, 5);
    }
    public ShimmerLoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, sparseIds));
    }
    private ShimmerLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ir.valvilix.resources.view.util.Tv) bindings[3]
            , (com.todkars.shimmer.ShimmerRecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.loadingContainer = (android.widget.LinearLayout) bindings[1];
        this.loadingContainer.setTag(null);
        this.iconText = (ir.ma7.peach2.view.widget.IconTextView) bindings[2];
        this.iconText.setTag(null);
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
            // The value must be a Boolean or null; any other type fails the cast. Unknown ids
            // return false.
            if (appres.BindingVariables.loading == variableId) {
                setLoading((java.lang.Boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setLoading(@Nullable java.lang.Boolean Loading) {
        this.loading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(appres.BindingVariables.loading);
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
        java.lang.Boolean Loading = loading;
        int loadingViewVISIBLEViewGONE = 0;

        // Mask 0x3 matches a loading change or a full pass. Example: setLoading(null) sets the
        // bits to 0x1; safeUnbox turns null into false, so the container becomes GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read safeUnbox(Loading); a null value counts as false
                boolean loadingJavaLangBooleanUnbox = androidx.databinding.ViewDataBinding.safeUnbox(Loading);
                if((dirtyFlags & 0x3L) != 0) {
                    if(loadingJavaLangBooleanUnbox) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read safeUnbox(Loading) ? View.VISIBLE : View.GONE
                loadingViewVISIBLEViewGONE = (loadingJavaLangBooleanUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.loadingContainer.setVisibility(loadingViewVISIBLEViewGONE);
        }
        // The icon font is independent of loading, so it is applied only on a full pass.
        if ((dirtyFlags & 0x2L) != 0) {

            DataBindingAdapters.bindTypeface(this.iconText, this.iconText.getResources().getString(StringIds.iconFont));
        }
    }
}
