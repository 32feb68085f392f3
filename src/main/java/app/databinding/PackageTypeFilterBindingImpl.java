/*
 * Fills a filter row from a PackageTypeFilter: the check box shows the filter name and a second
 * text view shows its count. Tapping anywhere on the row reaches onClick. setFilter sets bit 0x1
 * and queues a rebind, while invalidateAll sets 0x4. executeBindings rewrites both texts under
 * mask 0x5 and installs the row click listener only on a full rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PackageTypeFilterBindingImpl extends PackageTypeFilterBinding implements callback.ClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are placed by id; all three slots are filled from binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final ir.valvilix.resources.view.util.Tv mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public PackageTypeFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PackageTypeFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ir.valvilix.resources.view.util.CheckBox) bindings[1]
            );
        this.checkBox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ir.valvilix.resources.view.util.Tv) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Created before the first pass runs, because that pass installs it on the row.
        mCallback2 = new callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 enables both the text pass (mask 0x5) and the listener install.
                mDirtyFlags = 0x4L;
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
        // Two ids are accepted, filter and viewModel; any other id returns false.
        if (res.BindingVariables.filter == variableId) {
            setFilter((ir.valvilix.icapp.model.PackageTypeFilter) variable);
        }
        else if (res.BindingVariables.viewModel == variableId) {
            setViewModel((ir.valvilix.icapp.viewModel.FilterCargoVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilter(@Nullable ir.valvilix.icapp.model.PackageTypeFilter Filter) {
        this.mFilter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(res.BindingVariables.filter);
        super.requestRebind();
    }
    /**
     * Stores the view model without setting a flag or notifying; executeBindings never reads it,
     * so nothing is redrawn.
     */
    public void setViewModel(@Nullable ir.valvilix.icapp.viewModel.FilterCargoVM ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setFilter during the pass queues
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.valvilix.icapp.model.PackageTypeFilter Filter = mFilter;
        java.lang.String androidXDatabindingInvalidateStringValueOfFilterGetCount = null;
        java.lang.String androidXDatabindingInvalidateFilterGetName = null;
        int filterGetCount = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null filter the name stays null and the count shows "0".
                if (Filter != null) {
                    // read Filter.getCount()
                    filterGetCount = Filter.getCount();
                    // read Filter.getName()
                    androidXDatabindingInvalidateFilterGetName = Filter.getName();
                }


                // read String.valueOf(filterGetCount)
                androidXDatabindingInvalidateStringValueOfFilterGetCount = java.lang.String.valueOf(filterGetCount);
        }
        // String.valueOf turns the int count into text, so 12 becomes "12" and -1 becomes "-1".
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, androidXDatabindingInvalidateFilterGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidXDatabindingInvalidateStringValueOfFilterGetCount);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Installed once per full rebind; a plain filter change leaves the same listener in
            // place.
            this.mboundView0.setOnClickListener(mCallback2);
        }
    }
    /**
     * sourceId and the clicked view are not used, so any click handled here toggles the check box.
     */
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // a tap anywhere on the row toggles the check box
        ir.valvilix.resources.view.util.CheckBox checkBox = this.checkBox;
        if (checkBox != null) {
            checkBox.toggle();
        }
    }
    // bit 0x1: filter changed, bit 0x4: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
