/*
 * Switches a shimmer list layout between a loading list and a text message. A non-null text shows
 * the text container with that text and hides the shimmer list, and a null text does the reverse.
 * setText marks bit 0x4 and requests a rebind. executeBindings acts on 0x4 or the full-refresh bit
 * 0x8, and on 0x8 alone it also sets the icon view's typeface. setViewModel and setLoading only
 * store their arguments, and onLoadingChanged sets bit 0x1 when notified.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import appresources.ViewIds;

public class ShimmerListBindingImpl4 extends ShimmerListBinding7 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 5 is the only id-mapped view and becomes the parent's swipeLayout; slots 1 to 4 are
        // tagged views and slot 0 is the root.
        sViewsWithIds.put(ViewIds.swipeRefreshLayout, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final ir.ma7.peach2.view.widget.IconTextView iconView;

    public ShimmerListBindingImpl4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ShimmerListBindingImpl4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, reserving local field 0 for the loading observable
        // handled in onFieldChange.
        super(bindingComponent, root, 1
                , (com.todkars.shimmer.ShimmerRecyclerView) bindings[4]
                , (ir.valvilix.resources.view.util.CappSwp) bindings[5]
                , (android.widget.LinearLayout) bindings[1]
                , (ir.valvilix.resources.view.util.Tv) bindings[3]
        );
        this.shimmerList.setTag(null);
        this.textContainer.setTag(null);
        this.textView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (ir.ma7.peach2.view.widget.IconTextView) bindings[2];
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-refresh bit; it falls inside the 0xc mask, so the visibility and the
            // text are recomputed too.
            mDirtyFlags = 0x8L;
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
        if (appresources.BindingVariables.viewModel == variableId) {
            setViewModel((app.capp.screens.DeliveryReportScreen) variable);
        }
        else if (appresources.BindingVariables.loading == variableId) {
            // A value that is not an ObservableField fails here with ClassCastException; the
            // generic cast checks only the raw type.
            setLoading((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        }
        else if (appresources.BindingVariables.text == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    public void setViewModel(@Nullable app.capp.screens.DeliveryReportScreen viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Only stores the field; no dirty bit is set.
     */
    public void setLoading(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> loading) {
        this.loading = loading;
    }

    @Override
    public void setText(@Nullable java.lang.String text) {
        this.text = text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(appresources.BindingVariables.text);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.databinding.ObservableField<java.lang.Boolean> loading, int fieldId) {
        // Only the whole-object notification id sets bit 0x1 and reports the change as handled;
        // any other field id returns false.
        if (fieldId == appresources.BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean textNotNull = false;
        int textContainerVISIBLETextContainerGONE = 0;
        int shimmerListGoneShimmerListVISIBLE = 0;
        java.lang.String text = this.text;

        if ((dirtyFlags & 0xcL) != 0) {


                // read text != null
                textNotNull = (text) != (null);
            if((dirtyFlags & 0xcL) != 0) {
                if(textNotNull) {
                        // Bits 0x10 to 0x80 record which branch each conditional took; they go
                        // only into the local copy, and no later check reads them.
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }


                // read text != null ? View.VISIBLE : View.GONE
                textContainerVISIBLETextContainerGONE = ((textNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read text != null ? View.GONE : View.VISIBLE
                shimmerListGoneShimmerListVISIBLE = ((textNotNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.shimmerList.setVisibility(shimmerListGoneShimmerListVISIBLE);
            this.textContainer.setVisibility(textContainerVISIBLETextContainerGONE);
            // A null text clears the text view while the container is hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full refresh, so setText never reapplies the typeface.
            ir.valvilix.resources.view.util.DataBindingAdapters.bindTypeface(this.iconView, this.iconView.getResources().getString(sharedresources.StringIds.iconFont));
        }
    }
    // dirtyFlag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 2 (0x4L): text
    flag mapping end*/
}
