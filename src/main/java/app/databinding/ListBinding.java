/*
 * Wraps a layout whose root is itself a RecyclerView and accepts a FaqViewModel as its view model
 * variable. No view content is bound here: the view model is only stored for the superclass, and
 * executeBindings just clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.presenters.FaqViewModel;
import app.res.BindingVariables;

public class ListBinding extends RecyclerListBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts fields = null;

    @Nullable
    private static final SparseIntArray viewIds = null;

    private long dirtyFlags = -1;

    public ListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One view is mapped, and slot 0, the root, is the RecyclerView passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, fields, viewIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores the presenter without setting a dirty bit or requesting a rebind; executeBindings
     * reads nothing from it.
     */
    public void setPresenter(@Nullable FaqViewModel presenter) {
        this.viewModel = presenter;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false, and a value that is not a
        // FaqViewModel fails the cast.
        if (BindingVariables.viewModel == variableId) {
            setPresenter((FaqViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private ListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[0]
        );
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
