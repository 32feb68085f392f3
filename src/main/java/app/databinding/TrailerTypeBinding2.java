/*
 * Binds one trailer type item whose root view is itself the title label. The label shows the
 * TrailerType's name, and a tap on it passes the current trailer type to the
 * TrailerSelectionListener view model. Setters mark bits in mDirtyFlags and request a rebind.
 * executeBindings clears the bits under the lock and rewrites the text on a type change or a full
 * rebind. It attaches the click listener only on the full rebind that the constructor queues.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.presenters.TrailerSelectionListener;
import callback.ClickHandler;
import ir.valvilix.data.local.db.to.TrailerType;
import ir.valvilix.resources.view.util.Tv;
import resources.BindingVariables;

public class TrailerTypeBinding2 extends TrailerTypeBinding implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final Tv titleLabel;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback;
    /**
     * Bit 1 marks a view model change, bit 2 a trailer type change and bit 4 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public TrailerTypeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot: the root view, which serves as the title label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private TrailerTypeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleLabel = (Tv) bindings[0];
        this.titleLabel.setTag(null);
        this.setRootTag(root);
        // onClick ignores the source id 1 because the item has only one clickable view.
        this.mClickCallback = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any id other than viewModel or trailerType, so the caller knows the
        // variable was not taken.
        if (BindingVariables.viewModel == variableId) {
            this.setViewModel((TrailerSelectionListener) variable);
        } else if (BindingVariables.trailerType == variableId) {
            this.setTrailerType((TrailerType) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TrailerSelectionListener viewModel) {
        // Bit 1 causes no visible update, because executeBindings tests only the masks 6 and 4.
        // onClick reads this field directly, so the new view model takes effect on the next tap.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void setTrailerType(@Nullable TrailerType trailerType) {
        this.trailerType = trailerType;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BindingVariables.trailerType);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        String typeName = null;
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing happen in one locked step, so a setter that runs mid-binding
            // gets its own later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        TrailerType type = this.trailerType;
        // Flag 2 marks a trailer type change, flag 4 a full rebind.
        long dirtyFlagsType = dirtyFlags & 6L;
        // Example: setTrailerType on a bound item leaves the flags at 2. Since 2 & 6 is 2, the
        // name is rewritten, and since 2 & 4 is 0, the listener stays as set. A null trailer type
        // sets the text to null.
        if (dirtyFlagsType != 0L && type != null) {
            typeName = type.getName();
        }

        // Attached only on a full rebind, because the listener object never changes.
        if ((dirtyFlags & 4L) != 0L) {
            this.titleLabel.setOnClickListener(this.mClickCallback);
        }

        if (dirtyFlagsType != 0L) {
            TextViewBindingAdapter.setText(this.titleLabel, typeName);
        }

    }

    @Override
    public final void onClick(int sourceId, View type) {
        // Both fields are read at tap time, so the latest trailer type is passed, possibly null.
        // With no view model the tap does nothing.
        TrailerSelectionListener viewModel = this.viewModel;
        TrailerType trailerType = this.trailerType;
        if (viewModel != null) {
            viewModel.select(trailerType);
        }

    }
}
