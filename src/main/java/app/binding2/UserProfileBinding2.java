/*
 * Binds the profile sheet. setViewModel and setUser each store their value, set one dirty bit and
 * schedule a rebind, and executeBindings then updates only the views whose bits are set. The view
 * model's submitDriverType becomes the cancel button's click handler, and the user's first and
 * last name fill the name label. The other five views are only handed to the parent type.
 */
package app.binding2;

/**
 * The binding that the mapper builds for btm_user_profile: its views are found by their binding_N tags (an include
 * by its layout tag) and handed to UserProfileBinding; each variable is stored and announced under its BR id.
 */
public class UserProfileBinding2 extends app.binding2.UserProfileBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The bits are 0x1 for the view model, 0x2 for the user and 0x4 for invalidateAll.
     */
    private long mDirtyFlags = -1;

    public UserProfileBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Maps eight slots with no included layouts; slots 1 to 7 become the parent's views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, null));
    }

    private UserProfileBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ir.valvilix.resources.view.util.Tv) bindings[1]
            , (ir.valvilix.resources.view.util.AutoCompleteView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (ir.valvilix.resources.view.util.CappButton) bindings[5]
            , (ir.valvilix.resources.view.util.CappButton) bindings[6]
            , (android.widget.ProgressBar) bindings[7]);
        this.nameLabel.setTag(null);
        this.cityInput.setTag(null);
        this.phoneLayout.setTag(null);
        this.avatar.setTag(null);
        this.saveButton.setTag(null);
        this.cancelButton.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls under both masks, 0x5 and 0x6, so a full invalidate refreshes the click
            // handler and the name together.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id stores nothing and returns false; a known id given a value of the wrong
        // type throws ClassCastException.
        if (app.BR.viewModel == variableId) {
            setViewModel((app.account.change.DriverTypeSheet) variable);
        } else if (app.BR.user == variableId) {
            setUser((ir.valvilix.data.local.db.to.User) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable app.account.change.DriverTypeSheet viewModel) {
        // Stored in userViewModel, the field that the click binding reads.
        this.userViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setUser(@androidx.annotation.Nullable ir.valvilix.data.local.db.to.User user) {
        this.user = user;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers hear of the change at once, before the scheduled rebind updates the label.
        notifyPropertyChanged(app.BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The sheet's presenter enables cancelButton as the driver type's submit (DriverTypeSheet)
        if ((dirtyFlags & 0x5L) != 0) {
            // After setViewModel the flags are 0x1, and 0x1 & 0x5 = 0x1, so the handler is reset.
            // After setUser alone they are 0x2, and 0x2 & 0x5 = 0, so the handler stays.
            app.account.change.DriverTypeSheet viewModel = userViewModel;
            // A null view model removes the listener rather than keeping the old one.
            this.cancelButton.setOnClickListener(viewModel == null ? null : viewModel::submitDriverType);
        }
        // The driver's name under the avatar
        if ((dirtyFlags & 0x6L) != 0) {
            ir.valvilix.data.local.db.to.User user = this.user;
            // A null user sets the label text to null. Otherwise the first and last name are
            // joined by one space, so A and B give "A B".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameLabel, user == null ? null : user.getFirstName() + " " + user.getLastName());
        }
    }
}
