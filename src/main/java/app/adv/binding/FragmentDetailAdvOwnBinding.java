/*
 * Binds the owner's ad detail screen. The three setters each store their variable, set one dirty
 * bit and schedule a rebind, and executeBindings then attaches the edit and delete buttons to the
 * presenter. Only the presenter bit and the full-invalidate bit reach the listeners, so setting
 * ownAdv or ownAdvDetail alone leaves the buttons as they are. All flag access goes through the
 * binding's lock.
 */
package app.adv.binding;

/**
 * The binding that the mapper builds for fragment_detail_adv_own: its views are found by their binding_N tags (an include
 * by its layout tag) and handed to OwnAdvBinding; each variable is stored and announced under its BR id.
 */
public class FragmentDetailAdvOwnBinding extends app.adv.binding.OwnAdvBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The bits are 0x1 for ownAdv, 0x2 for ownAdvDetail, 0x4 for the presenter and 0x8 for
     * invalidateAll.
     */
    private long mDirtyFlags = -1;

    public FragmentDetailAdvOwnBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Maps five slots, with no included layouts because sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
    }

    private FragmentDetailAdvOwnBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The casts fix which view sits in each slot: 1 is the container, 2 the edit button, 3 the
        // delete button and 4 the image.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (ir.valvilix.resources.view.util.CappButton) bindings[2]
            , (ir.valvilix.resources.view.util.CappButton) bindings[3]
            , (android.widget.ImageView) bindings[4]);
        this.container.setTag(null);
        this.editButton.setTag(null);
        this.deleteButton.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x8, which the 0xC mask in executeBindings covers, so a full invalidate
            // rebinds both buttons.
            mDirtyFlags = 0x8L;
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
        // Dispatches on the BR id. A known id given a value of the wrong type throws
        // ClassCastException; an unknown id stores nothing and returns false.
        if (app.BR.ownAdv == variableId) {
            setOwnAdv((ir.valvilix.adv.model.OwnAdvModel) variable);
        } else if (app.BR.ownAdvDetail == variableId) {
            setOwnAdvDetail((ir.valvilix.adv.model.OwnAdvDetail) variable);
        } else if (app.BR.presenter == variableId) {
            setPresenter((adv.ui.OwnAdvDetailPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOwnAdv(@androidx.annotation.Nullable ir.valvilix.adv.model.OwnAdvModel ownAdv) {
        this.ownAdv = ownAdv;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells the binding's observers at once, and requestRebind then
        // schedules the view update.
        notifyPropertyChanged(app.BR.ownAdv);
        super.requestRebind();
    }

    @Override
    public void setOwnAdvDetail(@androidx.annotation.Nullable ir.valvilix.adv.model.OwnAdvDetail ownAdvDetail) {
        this.ownAdvDetail = ownAdvDetail;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.BR.ownAdvDetail);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@androidx.annotation.Nullable adv.ui.OwnAdvDetailPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.BR.presenter);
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
        adv.ui.OwnAdvDetailPresenter presenter = this.presenter;
        // The 0xC mask means the presenter changed or everything was invalidated. After
        // setPresenter the flags are 0x4, and 0x4 & 0xC = 0x4, so the listeners are reset. After
        // setOwnAdv alone they are 0x1, and 0x1 & 0xC = 0, so the listeners stay.
        if ((dirtyFlags & 0xCL) != 0) {
            // A null presenter clears both listeners instead of leaving the old ones in place.
            this.editButton.setOnClickListener(presenter == null ? null : presenter::onShowAdvClick);
            this.deleteButton.setOnClickListener(presenter == null ? null : presenter::onToggleDialog);
        }
    }
}
