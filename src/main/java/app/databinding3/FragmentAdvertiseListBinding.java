/*
 * Fills SearchListBinding's views for fragment_advertise_list. The private constructor casts slots
 * 1 to 8 of the mapped array, passes them in the order of the super constructor's parameters,
 * clears their tags and schedules a full bind. Each setter ORs its own dirty bit, notifies its BR
 * id and requests a rebind. setVariable dispatches the three BR ids to those setters.
 * executeBindings pushes nothing to the views; it only resets the flags.
 */
package app.databinding3;

/**
 * The binding that the mapper builds for fragment_advertise_list: its views are found by their binding_N tags (an include
 * by its layout tag) and handed to SearchListBinding; each variable is stored and announced under its BR id.
 */
public class FragmentAdvertiseListBinding extends app.databinding3.SearchListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Bits: 0x1 isLoading, 0x2 listModel, 0x4 query, 0x8 full invalidate.
     */
    private long mDirtyFlags = -1;

    public FragmentAdvertiseListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // 9 slots: the constructor casts indices 1 to 8 and leaves index 0 unread.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, null));
    }

    private FragmentAdvertiseListBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Each cast must match the view found at that tag index, or construction throws
        // ClassCastException; the two ImageViews at 1 and 5 are told apart only by position.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (ir.valvilix.resources.view.util.CappSearchView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (ir.valvilix.resources.view.util.CappSwp) bindings[8]);
        // These fields are inherited and assigned by the super constructor, so they are already
        // set when their tags are cleared here.
        this.emptyIcon.setTag(null);
        this.progressBar.setTag(null);
        this.emptyContainer.setTag(null);
        this.searchView.setTag(null);
        this.clearButton.setTag(null);
        this.recyclerView.setTag(null);
        this.container.setTag(null);
        this.swipeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // An unknown id returns false, which tells the caller the layout has no such variable; a
        // value of the wrong type for a known id throws ClassCastException at the cast.
        if (app.BR.isLoading == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        } else if (app.BR.listModel == variableId) {
            setListModel((app.presenter.AdvertiseListPresenter) variable);
        } else if (app.BR.query == variableId) {
            setQuery((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsLoading(@androidx.annotation.Nullable java.lang.Boolean isLoading) {
        // For example, setIsLoading(true) stores the value, ORs 0x1 into the flags, tells
        // BR.isLoading observers and asks for a rebind.
        this.isLoading = isLoading;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.BR.isLoading);
        super.requestRebind();
    }

    @Override
    public void setListModel(@androidx.annotation.Nullable app.presenter.AdvertiseListPresenter listModel) {
        this.listModel = listModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.BR.listModel);
        super.requestRebind();
    }

    @Override
    public void setQuery(@androidx.annotation.Nullable java.lang.String query) {
        this.query = query;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.BR.query);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // All pending bits are cleared together, so hasPendingBindings returns false until a
            // setter or invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
