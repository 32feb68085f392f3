/*
 * Drives a layout whose row of three views (a LinearLayout, an IconTextView and a Tv) shows or
 * hides according to a nullable Boolean flag, with the Tv's text taken from a string. Each setter
 * records a bit in mDirtyFlags and requests a rebind. executeBindings later snapshots and clears
 * those bits under the lock, then updates only the views whose inputs changed; a full invalidation
 * also applies the icon font typeface.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ir.valvilix.resources.view.util.CappSwp;
import ir.valvilix.resources.view.util.DataBindingAdapters;
import ir.valvilix.resources.view.util.Tv;
import ir.ma7.peach2.view.widget.IconTextView;
import instruction.ui.ListItem;

import res.StringIds;
import app.BindingVariables;
import app.ViewIds;

public class ExpandableListBindingImpl extends ExpandableListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that have ids but no binding expressions get fixed slots in the bindings array:
        // swipeRefresh goes to slot 4 and the expandable list to slot 5. Slots 0 to 3 hold the
        // bound views, which makes six slots in all.
        sViewsWithIds.put(ViewIds.swipeRefresh, 4);
        sViewsWithIds.put(ViewIds.expandableList, 5);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true from construction. Bit 0x2 marks a
     * flag change, 0x4 a text change and 0x8 a full refresh; higher bits are only ever set on the
     * local copy inside executeBindings.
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

    public ExpandableListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ExpandableListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ExpandableListView) bindings[5]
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
        // Schedules the first bind, so the typeface, visibility and text are applied even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 is enough: the visibility mask 0xa and the text mask 0xc both
                // include 0x8, so a full refresh still rebinds every view.
                mDirtyFlags = 8;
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
        // The viewModel id is routed to setItem. An unknown id returns false, which tells the
        // caller the variable is not part of this layout.
        if (BindingVariables.viewModel == variableId) {
            setItem((ListItem) variable);
        }
        else if (BindingVariables.listFlag == variableId) {
            setFlag((Boolean) variable);
        }
        else if (BindingVariables.listText == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ListItem Item) {
        this.item = Item;
    }
    @Override
    public void setFlag(@Nullable Boolean Flag) {
        this.flag = Flag;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to snapshot and clear. A
            // concurrent bind therefore either sees the change or leaves it for the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.listFlag);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.listText);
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
            // Copying and zeroing inside the lock means setter calls made during the rest of this
            // method mark a fresh pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.Boolean flag = this.flag;
        java.lang.String text = this.text;
        boolean flagFlag = false;
        boolean flagFlagInverseFallbackUseEmptyView = false;
        int flagFlagInverseMboundView1AndroidVisibilityGoneMboundView1AndroidVisibilityVISIBLE = 0;
        int flagFlagVisibleGone = 0;

        int flagFlagInverseMboundView1AndroidVisibilityGone = 0;

        // Runs when the flag changed or on a full refresh (0x2 | 0x8). A null flag sets local bits
        // 0x280 and a non-null flag sets 0x140, so the 0x140 block below only unboxes a non-null
        // value.
        if ((dirtyFlags & 0xaL) != 0) {

                // read flag == null
                flagFlagInverseFallbackUseEmptyView = (flag) == (null);
            if((dirtyFlags & 0xaL) != 0) {
                if(flagFlagInverseFallbackUseEmptyView) {
                        dirtyFlags |= 0x280L;
                }
                else {
                        dirtyFlags |= 0x140L;
                }
            }
        }


        if ((dirtyFlags & 0x140L) != 0) {

                // read flag
                flagFlag = ViewDataBinding.safeUnbox(flag);
            if((dirtyFlags & 0x140L) != 0) {
                if(flagFlag) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read flag ? View.GONE : View.VISIBLE
                flagFlagVisibleGone = ((flagFlag) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Worked cases: a null flag makes views 1 and 2 VISIBLE and view 3 GONE; true makes all
        // three GONE; false makes all three VISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {

                // read flag == null ? View.GONE : (flag ? View.GONE : View.VISIBLE)
                flagFlagInverseMboundView1AndroidVisibilityGone = ((flagFlagInverseFallbackUseEmptyView) ? (android.view.View.GONE) : (flagFlagVisibleGone));


                // read flag == null ? View.VISIBLE : (flag ? View.GONE : View.VISIBLE)
                flagFlagInverseMboundView1AndroidVisibilityGoneMboundView1AndroidVisibilityVISIBLE = ((flagFlagInverseFallbackUseEmptyView) ? (android.view.View.VISIBLE) : (flagFlagVisibleGone));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView1.setVisibility(flagFlagInverseMboundView1AndroidVisibilityGoneMboundView1AndroidVisibilityVISIBLE);
            this.mboundView2.setVisibility(flagFlagInverseMboundView1AndroidVisibilityGoneMboundView1AndroidVisibilityVISIBLE);
            this.mboundView3.setVisibility(flagFlagInverseMboundView1AndroidVisibilityGone);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The icon font is applied only on a full refresh (0x8), since no setter changes it.
            DataBindingAdapters.bindTypeface(this.mboundView2, this.mboundView2.getResources().getString(StringIds.iconFont));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs on a text change or a full refresh (0x4 | 0x8); a null text is passed to the
            // adapter as is.
            TextViewBindingAdapter.setText(this.mboundView3, text);
        }
    }
}
