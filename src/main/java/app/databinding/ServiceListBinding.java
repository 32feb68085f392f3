/*
 * Binds a list screen made of a frame container and an icon view, with content, swipe and recycler
 * views handed to the superclass. Its only view work is setting the icon font from the iconFont
 * string. That happens when bit 0x2 is set by invalidateAll, which the constructor calls. The list
 * state passed as viewModel is stored but drives no binding here.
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
import androidx.recyclerview.widget.RecyclerView;

import ir.valvilix.resources.view.util.CappSwp;
import ir.valvilix.resources.view.util.DataBindingAdapters;
import ir.ma7.peach2.view.widget.IconTextView;
import resources.StringIds;
import state.ListState;
import app.ViewIds;
import app.BindingVariables;

public class ServiceListBinding extends RecyclerSwipeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    @NonNull
    private final FrameLayout container2;
    @NonNull
    private final IconTextView icon;
    /**
     * Only bit 0x2 is used; the constructor's invalidateAll replaces the all-ones start value with
     * it.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    static {
        // These three views have no binding tags and are found by id into slots 2 to 4 of the
        // five-slot array. The superclass receives them in a different order: content (2),
        // recycler (4), swipe (3).
        VIEW_INDEXES.put(ViewIds.contentLayout, 2);
        VIEW_INDEXES.put(ViewIds.swipeLayout, 3);
        VIEW_INDEXES.put(ViewIds.recyclerView, 4);
    }

    public ServiceListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5,
                INCLUDED_LAYOUTS, VIEW_INDEXES));
    }

    private ServiceListBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[2],
                (RecyclerView) bindings[4], (CappSwp) bindings[3]);
        this.container2 = (FrameLayout) bindings[0];
        this.container2.setTag(null);
        this.icon = (IconTextView) bindings[1];
        this.icon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BindingVariables.viewModel is accepted, cast to ListState; other ids return false.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((ListState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Assigns the field without setting a dirty bit or requesting a rebind; executeBindings does
     * not read it, so no view changes.
     */
    public void setViewModel(@Nullable ListState ViewModel) {
        this.listState = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Applies the icon font rather than the text font used by the other bindings, and only on
        // a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {
            DataBindingAdapters.bindTypeface(this.icon, this.icon.getResources().getString(StringIds.iconFont));
        }
    }
}
