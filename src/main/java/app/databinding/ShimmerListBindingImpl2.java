/*
 * Drives a layout with a shimmer list, a CappSwp and a row of three views (a LinearLayout, an
 * IconTextView and a Tv) whose visibility follows a nullable Boolean flag. setFlag and setText
 * each set a bit in mDirtyFlags and request a rebind. executeBindings snapshots and clears the
 * bits under the lock, then updates only what changed. The row shows only when the flag is exactly
 * false; null or true hide it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.todkars.shimmer.ShimmerRecyclerView;

import ir.valvilix.resources.view.util.CappSwp;
import ir.valvilix.resources.view.util.DataBindingAdapters;
import ir.valvilix.resources.view.util.Tv;
import ir.ma7.peach2.view.widget.IconTextView;

import res.StringIds;
import app.BindingVariables;
import app.ViewIds;

public class ShimmerListBindingImpl2 extends ShimmerListBinding5  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // swipeRefresh and the shimmer list are found by id into slots 4 and 5. Slots 0 to 3 are
        // the root and the three row views, making six slots in all.
        sViewsWithIds.put(ViewIds.swipeRefresh, 4);
        sViewsWithIds.put(ViewIds.shimmerList, 5);
    }

    /**
     * Bit 0x1 marks a flag change, 0x2 a text change and 0x4 a full refresh; higher bits appear
     * only on the local copy in executeBindings. Starting with all bits set keeps
     * hasPendingBindings true until the first bind.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final IconTextView mboundView2;
    @NonNull
    private final Tv mboundView3;

    public ShimmerListBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ShimmerListBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShimmerRecyclerView) bindings[5]
            , (CappSwp) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (IconTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Tv) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 alone is enough, because the flag mask 0x5 and the text mask 0x6
                // both include it.
                mDirtyFlags = 4;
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
        // An id other than the two shimmer variables returns false, which tells the caller this
        // layout does not use it.
        if (BindingVariables.shimmerFlag == variableId) {
            setFlag((Boolean) variable);
        }
        else if (BindingVariables.shimmerText == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFlag(@Nullable Boolean Flag) {
        this.flag = Flag;
        synchronized(this) {
            // The bit is set under the lock that executeBindings uses to snapshot and clear, so
            // the change is bound either now or on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.shimmerFlag);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.shimmerText);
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
            // Zeroing inside the lock means setter calls made while the views are updated schedule
            // a fresh pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean flag = this.flag;
        java.lang.String text = this.text;
        boolean flagFlag = false;
        boolean flagFlagInverseFallbackUseEmptyView = false;
        int flagFlagVisibleGone = 0;

        int flagFlagInverseMboundView0AndroidVisibilityGone = 0;

        // Runs on a flag change or a full refresh (0x1 | 0x4). A null flag picks local bit 0x40
        // and a non-null flag picks 0x20; only 0x20 leads to unboxing.
        if ((dirtyFlags & 0x5L) != 0) {

                // read flag == null
                flagFlagInverseFallbackUseEmptyView = (flag) == (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(flagFlagInverseFallbackUseEmptyView) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }


        if ((dirtyFlags & 0x20L) != 0) {

                // read flag
                flagFlag = ViewDataBinding.safeUnbox(flag);
            if((dirtyFlags & 0x20L) != 0) {
                if(flagFlag) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read flag ? View.GONE : View.VISIBLE
                flagFlagVisibleGone = ((flagFlag) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Worked cases: null gives GONE, true gives GONE and false gives VISIBLE, and all three
        // row views receive that same value.
        if ((dirtyFlags & 0x5L) != 0) {

                // read flag == null ? View.GONE : (flag ? View.GONE : View.VISIBLE)
                flagFlagInverseMboundView0AndroidVisibilityGone = ((flagFlagInverseFallbackUseEmptyView) ? (android.view.View.GONE) : (flagFlagVisibleGone));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setVisibility(flagFlagInverseMboundView0AndroidVisibilityGone);
            this.mboundView2.setVisibility(flagFlagInverseMboundView0AndroidVisibilityGone);
            this.mboundView3.setVisibility(flagFlagInverseMboundView0AndroidVisibilityGone);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The icon font is applied only on a full refresh (0x4); no setter changes it.
            DataBindingAdapters.bindTypeface(this.mboundView2, this.mboundView2.getResources().getString(StringIds.iconFont));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs on a text change or a full refresh (0x2 | 0x4); a null text goes to the adapter
            // as is.
            TextViewBindingAdapter.setText(this.mboundView3, text);
        }
    }
}
