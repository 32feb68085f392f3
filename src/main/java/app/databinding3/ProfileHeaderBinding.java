/*
 * Binds a row layout with a LinearLayout root, a row container, title, value and icon views, and a
 * footerView field declared in RowTitleValueBinding. It has no bound variables. Its only binding
 * work is handing footerView and the textTypeface string resource to
 * DataBindingAdapters.bindTypeface on a full invalidate.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.valvilix.resources.view.util.DataBindingAdapters;
import ir.valvilix.resources.view.util.Tv;

import ui.ViewIds;
import strings.StringIds;

public class ProfileHeaderBinding extends RowTitleValueBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdToIndex;
    static {
        includedLayouts = null;
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(ViewIds.rowContainer, 2);
        viewIdToIndex.put(ViewIds.rowTitle, 3);
        viewIdToIndex.put(ViewIds.rowValue, 4);
        // Slots 2 to 5 are filled by id, slot 1 is the only non-root view found without an entry
        // here, and slot 0 is the root, giving the array size of 6.
        viewIdToIndex.put(ViewIds.rowIcon, 5);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ProfileHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdToIndex));
    }
    private ProfileHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Tv) bindings[3]
            , (LinearLayout) bindings[2]
            , (Tv) bindings[4]
            , (ImageView) bindings[5]
            , (Tv) bindings[1]
            );
        // footerView is assigned by the RowTitleValueBinding constructor, so it can be used here
        // right after super returns.
        this.footerView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the flag executeBindings tests, so the footer typeface is set after
                // each full invalidate.
                mDirtyFlags = 1;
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
            return variableSet;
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
            // Taking and clearing the flags under the lock lets a concurrent invalidateAll set the
            // bit again for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                DataBindingAdapters.bindTypeface(this.footerView, this.footerView.getResources().getString(StringIds.textTypeface));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
