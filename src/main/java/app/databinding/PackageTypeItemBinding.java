/*
 * Binds one package type to a selectable row with an icon glyph view and a name. setViewModel and
 * setPackageType store their value, set bit 0x1 or 0x2 and request a rebind. executeBindings
 * copies the icon and name strings when the package type changes or on a full refresh (0x4). The
 * row's single click listener reaches onClick, which passes the current package type to the
 * listener's onPackageSelected.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import feature.BindingVariables;
import shared.StringIds;

public class PackageTypeItemBinding extends PackageTypeBinding implements callbacks.ClickListener.ClickHandler  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout itemLayout;
    /**
     * The icon string is set as this view's text and drawn with the iconpack typeface that is
     * applied on a full refresh.
     */
    @NonNull
    private final ir.ma7.peach2.view.widget.IconTextView iconView;
    @NonNull
    private final ir.valvilix.resources.view.util.Tv nameView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public PackageTypeItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped by tag: the row at 0, the icon view at 1 and the name at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PackageTypeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.itemLayout = (android.widget.LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.iconView = (ir.ma7.peach2.view.widget.IconTextView) bindings[1];
        this.iconView.setTag(null);
        this.nameView = (ir.valvilix.resources.view.util.Tv) bindings[2];
        this.nameView.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback5 = new callbacks.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full refresh, which covers both the one-time setup and the text
                // values.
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
        // The viewModel id maps to setViewModel and packageType to setPackageType; any other id
        // returns false.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((app.presenters.PackageTypeListener) variable);
        }
        else if (BindingVariables.packageType == variableId) {
            setPackageType((ir.valvilix.icapp.model.PackageType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.presenters.PackageTypeListener ViewModel) {
        // Bit 0x1 drives no view update; the listener is read only at click time.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }
    @Override
    public void setPackageType(@Nullable ir.valvilix.icapp.model.PackageType PackageType) {
        this.packageType = PackageType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.packageType);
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
            mDirtyFlags = 0;
        }
        java.lang.String packageTypeName = null;
        java.lang.String packageTypeIcon = null;
        ir.valvilix.icapp.model.PackageType packageType = this.packageType;

        // 0x6 is true when the package type changed (0x2) or on a full refresh (0x4); a null
        // package type leaves both strings null, which clears the views.
        if ((dirtyFlags & 0x6L) != 0) {

                if (packageType != null) {
                    // read packageType.icon
                    packageTypeIcon = packageType.getIcon();
                    // read packageType.name
                    packageTypeName = packageType.getName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.itemLayout.setOnClickListener(mCallback5);
            // The typeface must be set for the icon string below to render as a glyph, so it is
            // applied on every full refresh.
            ir.valvilix.resources.view.util.DataBindingAdapters.bindTypeface(this.iconView, this.iconView.getResources().getString(StringIds.iconpack));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iconView, packageTypeIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, packageTypeName);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // packageType
        ir.valvilix.icapp.model.PackageType packageType = this.packageType;
        // viewModel
        app.presenters.PackageTypeListener viewModel = this.viewModel;



        // With a null listener the click is ignored; a null packageType is still passed to
        // onPackageSelected.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onPackageSelected(packageType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
