/*
 * Concrete search list binding whose only bound work is applying the default font to the text
 * field. It has no variables, so one dirty bit, 0x1, set by invalidateAll, decides whether
 * executeBindings applies the font. After the first bind the flags stay 0 until the binding is
 * invalidated again, and hasPendingBindings reports false in the meantime.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import ir.valvilix.resources.view.util.CustomEditTextDrawbleClicked;
import ir.valvilix.resources.view.util.DataBindingAdapters;
import resources.StringIds;

public class SearchListBindingImpl extends SearchListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    @NonNull

    private final android.widget.LinearLayout rootLayout;

    private long mDirtyFlags = -1L;
    static {
        sViewsWithIds =  new android.util.SparseIntArray();
        // The RecyclerView is found by its id at slot 2; the text field at slot 1 is located
        // without an id entry, and the root sits at slot 0.
        sViewsWithIds.put(ViewIds.recyclerView, 2);
    }

    public SearchListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes,
                sViewsWithIds));
    }
    private SearchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (CustomEditTextDrawbleClicked) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the lookup tag on the text field, the only child view with a bound expression.
        this.customEditText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough because the font is the only bound value.
            mDirtyFlags = 1L;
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
        // Returns true for any id and stores nothing, since the binding declares no variables.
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
            mDirtyFlags = 0;
        }

        // True after construction or invalidateAll; at any other time the font applied earlier is
        // left in place.
        if ((dirtyFlags & 0x1L) != 0) {

            DataBindingAdapters.bindTypeface(this.customEditText, this.customEditText.getResources().getString(StringIds.defaultFont));
        }
    }
}
