/*
 * Connects the download layout's views to DownloadLayoutBinding when there are no variables to
 * bind. All eight views are found by id through sViewsWithIds into slots 1 to 8, and slot 0 holds
 * the root ScrollView. The dirty-flag cycle still runs: invalidateAll sets 0x1 and requests a
 * rebind, and executeBindings only clears the flags. After one pass, hasPendingBindings therefore
 * turns false without any view being touched.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.valvilix.resources.view.util.CappButton;
import ir.valvilix.resources.view.util.Tv;

import resources.ViewIds;

public class DownloadLayoutBindingImpl extends DownloadLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Unlike DownloadItemBindingImpl, this table also lists titleText and messageText, in
        // slots 1 and 2.
        sViewsWithIds.put(ViewIds.titleText, 1);
        sViewsWithIds.put(ViewIds.messageText, 2);
        sViewsWithIds.put(ViewIds.statusText, 3);
        sViewsWithIds.put(ViewIds.primaryButton, 4);
        sViewsWithIds.put(ViewIds.container, 5);
        sViewsWithIds.put(ViewIds.progressBar, 6);
        sViewsWithIds.put(ViewIds.extraText, 7);
        sViewsWithIds.put(ViewIds.secondaryButton, 8);
    }

    // views
    @NonNull
    private final ScrollView mboundView0;

    public DownloadLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DownloadLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices must follow the base parameter order, for example bindings[3] to statusText
        // and bindings[6] to progressBar. A mismatch throws ClassCastException.
        super(bindingComponent, root, 0
                , (CappButton) bindings[4]
                , (CappButton) bindings[8]
                , (Tv) bindings[3]
                , (Tv) bindings[7]
                , (Tv) bindings[1]
                , (Tv) bindings[2]
                , (ProgressBar) bindings[6]
                , (FrameLayout) bindings[5]
        );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // Accepts any id and value, stores nothing, and returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {

        // Only clears the flags, because there are no expressions to evaluate.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
