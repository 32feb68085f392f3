/*
 * Binds a list screen whose only dynamic work is applying a typeface to the title and empty-state
 * labels. mapBindings collects the views into six slots, three of them by view id through
 * viewIdMap, and the constructor hands them to ListScreenBinding. invalidateAll sets bit 0x2, and
 * executeBindings applies the typefaces only when that bit is present. The showHeader variable is
 * stored but never triggers a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import appres.BR;
import appres.ViewIds;
import ir.valvilix.resources.view.util.CappSwp;
import ir.valvilix.resources.view.util.DataBindingAdapters;
import ir.valvilix.resources.view.util.Tv;
import sharedres.StringIds;

public class RecyclerSectionBinding extends ListScreenBinding{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to slots in the bindings array: swipeRefresh to 3, secondList to 4 and list to
     * 5. Slots 0 to 2 hold the root, the empty-state label and the title.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(ViewIds.swipeRefresh, 3);
        viewIdMap.put(ViewIds.secondList, 4);
        viewIdMap.put(ViewIds.list, 5);
    }
    private long dirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    public RecyclerSectionBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, includedLayouts, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Only the full-rebind bit is ever set here, so the typefaces are applied once per
        // invalidateAll.
        if ((dirtyFlags & 2L) != 0) {
            Tv titleView = this.titleView;
            DataBindingAdapters.bindTypeface(titleView, titleView.getResources().getString(StringIds.typefaceName));
            Tv emptyView = this.emptyView;
            DataBindingAdapters.bindTypeface(emptyView, emptyView.getResources().getString(StringIds.typefaceName));
        }
    }

    /**
     * Writes the inherited enabled field without marking a bit, notifying or requesting a rebind,
     * so no view changes as a result.
     */
    public void setShowHeader(@Nullable Boolean ShowHeader) {
        this.enabled = ShowHeader;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            if (BR.showHeader == variableId) {
                setShowHeader((java.lang.Boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * The slot order differs from the parent's parameter order: title is 2, list 5, empty-state
     * label 1, secondList 4 and swipeRefresh 3. Only the title, root and empty-state label have
     * their tags cleared; the other views were found by id.
     */
    private RecyclerSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Tv) bindings[2]
            , (RecyclerView) bindings[5]
            , (Tv) bindings[1]
            , (RecyclerView) bindings[4]
            , (CappSwp) bindings[3]
            );
        this.titleView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
