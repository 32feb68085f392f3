/*
 * Binds one menu entry to a row made of an icon and a name. setMenuViewModel and setNewMenu store
 * their value, set bit 0x1 or 0x2 and request a rebind. executeBindings updates the icon and text
 * when the entry changes or on a full refresh (0x4). A single click listener calls onClick, which
 * hands the current entry to the presenter's onMenuSelected.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import feature.BindingVariables;

public class NewMenuItemBinding2 extends NewMenuBinding implements callbacks.ClickListener.ClickHandler  {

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
    @NonNull
    private final android.widget.ImageView iconImage;
    @NonNull
    private final ir.valvilix.resources.view.util.Tv nameView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public NewMenuItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped by tag: the row layout at 0, the icon at 1 and the name at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NewMenuItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.itemLayout = (android.widget.LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.nameView = (ir.valvilix.resources.view.util.Tv) bindings[2];
        this.nameView.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback6 = new callbacks.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full refresh; 0x1 is the presenter and 0x2 the menu entry.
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
        // The viewModel id maps to setMenuViewModel; an unknown id returns false.
        if (BindingVariables.viewModel == variableId) {
            setMenuViewModel((app.presenters.ReportMenuAdapter) variable);
        }
        else if (BindingVariables.newMenu == variableId) {
            setNewMenu((ir.valvilix.data.local.db.to.NewMenu) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenuViewModel(@Nullable app.presenters.ReportMenuAdapter MenuViewModel) {
        // Bit 0x1 is never tested in executeBindings; the presenter is read only when a click
        // arrives.
        this.menuViewModel = MenuViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the viewModel id, the same id setVariable uses for this setter.
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }
    @Override
    public void setNewMenu(@Nullable ir.valvilix.data.local.db.to.NewMenu NewMenu) {
        this.newMenu = NewMenu;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.newMenu);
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
        java.lang.String newMenuName = null;
        int newMenuImage = 0;
        ir.valvilix.data.local.db.to.NewMenu newMenu = this.newMenu;

        // 0x6 is true when the menu entry changed (0x2) or on a full refresh (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

                // A null newMenu leaves the name null and the image 0, and both are passed on
                // unchanged to the views.
                if (newMenu != null) {
                    // read newMenu.name
                    newMenuName = newMenu.getName();
                    // read newMenu.image
                    newMenuImage = newMenu.getImage();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on a full refresh; it needs no rebind afterwards
            // because it reads the fields on each click.
            this.itemLayout.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ir.valvilix.resources.view.util.DataBindingAdapters.bindImageDrawable(this.iconImage, newMenuImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, newMenuName);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // menuViewModel
        app.presenters.ReportMenuAdapter menuViewModel = this.menuViewModel;
        // menuViewModel != null
        boolean menuViewModelJavaLangObjectNull = false;
        // newMenu
        ir.valvilix.data.local.db.to.NewMenu newMenu = this.newMenu;



        // A null presenter turns the click into a no-op, while a null newMenu is still forwarded.
        menuViewModelJavaLangObjectNull = (menuViewModel) != (null);
        if (menuViewModelJavaLangObjectNull) {


            menuViewModel.onMenuSelected(newMenu);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
