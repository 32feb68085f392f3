/*
 * Implements DownloadItemBinding by mapping the inflated view tree into a nine-slot array, handing
 * those views to the base constructor, and copying the bound DownloadFile's title and message into
 * titleText and messageText. The shared state is the mDirtyFlags bit set, guarded by
 * synchronized(this). setDownloadFile sets bit 0x1 and invalidateAll sets 0x2, and both request a
 * rebind. executeBindings then takes and clears the flags in one locked step and writes both texts
 * if either bit was set. No other view is written here.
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

import ir.valvilix.data.model.DownloadFile;
import ir.valvilix.resources.view.util.CappButton;
import ir.valvilix.resources.view.util.Tv;

import resources.BindingVariables;
import resources.ViewIds;

public class DownloadItemBindingImpl extends DownloadItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only views looked up by id are listed here, in slots 3 to 8. titleText and messageText
     * (slots 1 and 2) are absent, and the constructor clears their tags after mapping, as it does
     * for the root in slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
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

    public DownloadItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8, and slot 0 is the root ScrollView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DownloadItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index on each cast must match the base parameter order: bindings[4] becomes
        // primaryButton and bindings[8] becomes secondaryButton. A wrong index throws
        // ClassCastException or wires the wrong view.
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
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // Forces a first pass even when no DownloadFile has been set, so both texts start as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, replacing pending bits with 0x2. executeBindings treats
            // this like 0x1 because it tests the mask 0x3.
            mDirtyFlags = 0x2L;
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
        // Returns false for any other id. A value of the wrong type throws ClassCastException at
        // the cast.
        if (BindingVariables.downloadFile == variableId) {
            setDownloadFile((DownloadFile) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDownloadFile(@Nullable DownloadFile DownloadFile) {
        this.mDownloadFile = DownloadFile;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the bindable property, then schedules executeBindings.
        notifyPropertyChanged(BindingVariables.downloadFile);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setDownloadFile during a pass sets a fresh
        // bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String downloadFileTitle = null;
        java.lang.String downloadFileMessage = null;
        DownloadFile downloadFile = mDownloadFile;

        // With flags 0x1, the test 0x1 & 0x3 = 1 is nonzero, so both values are read. With a null
        // downloadFile both strings stay null and the views are given null.
        if ((dirtyFlags & 0x3L) != 0) {

            if (downloadFile != null) {
                // read downloadFile.message
                downloadFileMessage = downloadFile.getMessage();
                // read downloadFile.title
                downloadFileTitle = downloadFile.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, downloadFileTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, downloadFileMessage);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): downloadFile
        flag 1 (0x2L): null
    flag mapping end*/
}
