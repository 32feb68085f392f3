/*
 * Shows a CargoNumberHistory entry's cargo number in a single text label, with an image view
 * looked up by id and passed to the superclass. setHistory raises bit 0x1 and invalidateAll sets
 * 0x2. executeBindings clears the flags under the lock and, if either bit is set, writes the
 * number through bindLongToText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.valvilix.data.local.db.to.CargoNumberHistory;
import ir.valvilix.resources.view.util.Tv;
import app.support.BindingAdapters;
import app.ViewIds;
import app.BindingVariables;

public class CargoNumberBinding extends CargoNumberHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    @NonNull
    private final LinearLayout root;
    @NonNull
    private final Tv label;
    /**
     * Bit 0x1 means a new history object and 0x2 a full refresh; the constructor's invalidateAll
     * replaces the all-ones start value with 0x2.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    static {
        // The image view has no binding tag, so mapBindings finds it by id and stores it in slot 2
        // of the three-slot array.
        VIEW_INDEXES.put(ViewIds.imageView, 2);
    }

    public CargoNumberBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3,
                INCLUDED_LAYOUTS, VIEW_INDEXES));
    }

    private CargoNumberBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // The image view goes to the superclass field; the root is slot 0 and the label is slot 1.
        super(bindingComponent, root, 0, (ImageView) bindings[2]);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.label = (Tv) bindings[1];
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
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

    /**
     * Only BindingVariables.item is accepted; any other id returns false, and a value of the wrong
     * type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.item == variableId) {
            setHistory((ir.valvilix.data.local.db.to.CargoNumberHistory) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the entry first, then sets 0x1 and requests a rebind; null is accepted.
     */
    @Override
    public void setHistory(@Nullable CargoNumberHistory History) {
        this.history = History;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock keeps a concurrent setHistory from being
        // lost between the read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CargoNumberHistory history = this.history;
        long longHistoryCargoNumber1 = 0L;

        long longHistoryCargoNumber = 0L;
        // With a null history the number stays 0L, so the label receives 0 rather than keeping the
        // old value.
        if ((dirtyFlags & 0x3L) != 0) {
            if (history != null) {
                // read history.cargoNumber
                longHistoryCargoNumber = history.getCargoNumber();
            }

            longHistoryCargoNumber1 = longHistoryCargoNumber;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindLongToText(this.label, longHistoryCargoNumber1);
        }
    }
}
