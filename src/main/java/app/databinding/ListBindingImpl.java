/*
 * Binds a list layout whose only dynamic step is giving an icon view its typeface from the
 * iconFont string resource. The constructor maps five slots, passes the id-mapped container,
 * recycler and swipe views to the parent, and calls invalidateAll. executeBindings applies the
 * typeface only when the full-refresh bit 0x2 is set, so it runs on the first pass and after later
 * invalidateAll calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import appresources.ViewIds;

public class ListBindingImpl extends ListBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.linearLayout, 2);
        sViewsWithIds.put(ViewIds.swipeLayout, 3);
        // Slots 2 to 4 are id-only views; slot 0 is the root FrameLayout and slot 1 is the icon
        // view.
        sViewsWithIds.put(ViewIds.recyclerView, 4);
    }
    // views
    @NonNull
    private final FrameLayout frame;
    @NonNull
    private final ir.ma7.peach2.view.widget.IconTextView iconView;

    public ListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (ir.valvilix.resources.view.util.CappSwp) bindings[3]
        );
        this.frame = (android.widget.FrameLayout) bindings[0];
        this.frame.setTag(null);
        this.iconView = (ir.ma7.peach2.view.widget.IconTextView) bindings[1];
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only bit this class uses, and it means a full refresh.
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
        if (appresources.BindingVariables.viewModel == variableId) {
            setViewModel((listing.ListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable listing.ListViewModel viewModel) {
        // Only stores the model; no dirty bit is set and executeBindings does not read it.
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means an invalidateAll made during this pass schedules
            // another pass.
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            // The font name is looked up from the icon view's own resources each time this runs.
            ir.valvilix.resources.view.util.DataBindingAdapters.bindTypeface(this.iconView, this.iconView.getResources().getString(sharedresources.StringIds.iconFont));
        }
    }
    // dirtyFlag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
