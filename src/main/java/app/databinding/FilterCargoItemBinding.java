/*
 * Binds one cargo filter row: a check box showing a States name, a count label, and a clickable
 * root that toggles the check box. setStates marks bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x4 for the first full pass. executeBindings snapshots the bits, writes
 * the texts when either bit is set, and wires the root click listener only on the full pass. The
 * listener is created once in the constructor and calls back into _internalCallbackOnClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import appres.BR;
import callback.ClickListener;
import ir.valvilix.icapp.model.States;
import ir.valvilix.icapp.viewModel.FilterCargoVM;
import ir.valvilix.resources.view.util.CheckBox;
import ir.valvilix.resources.view.util.Tv;
import checkbox.ToggleCallback;

public class FilterCargoItemBinding extends CargoFilterBinding2 implements ClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sparseIds = null;
    @NonNull
    private final Tv countView;
    /**
     * Created once with source id 1 and attached to rootLayout by executeBindings.
     */
    @Nullable
    private final View.OnClickListener clickListener;
    /**
     * Bit 0x1 is states and bit 0x4 is a full rebind. The initial -1 keeps bindings pending until
     * the first pass.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    public FilterCargoItemBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, includedLayouts, sparseIds));
    }

    /**
     * The source id is not checked because this row has a single callback. A null checkBox is
     * skipped rather than toggled.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ToggleCallback callbackControl = checkBox;
        if (callbackControl != null) {
            callbackControl.toggle();
        }
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        States model = states;
        java.lang.String countToString = null;
        java.lang.String name = null;
        int count = 0;
        // Mask 5 covers a states change or a full rebind. A null states leaves count at 0 and name
        // null, so the check box text is cleared and the label shows "0". A count of 12 shows
        // "12".
        if ((dirtyFlags & 5L) != 0) {

                if(model!= null){
                    count = model.getCount();
                    name = model.getName();
                }
            countToString = java.lang.String.valueOf(count);
        }
        if ((dirtyFlags & 5L) != 0) {
            TextViewBindingAdapter.setText(this.checkBox, name);
            TextViewBindingAdapter.setText(this.countView, countToString);
        }
        // The listener never changes between passes, so it is set only on a full rebind.
        if ((dirtyFlags & 4L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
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
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            if (BR.states == variableId) {
                setStates((States) variable);
            }
            else if (BR.viewModel == variableId) {
                setViewModel((FilterCargoVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setStates(@Nullable States States){
        this.states = States;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.states);
        super.requestRebind();
    }
    /**
     * Stores the view model without marking a bit, notifying or requesting a rebind;
     * executeBindings never reads it.
     */
    public void setViewModel(@Nullable FilterCargoVM ViewModel){
        this.filterCargoVm = ViewModel;
    }

    /**
     * Slot 1 is the check box handed to the parent, slot 0 is the root and slot 2 is the count
     * label. The listener must exist before invalidateAll schedules the bind that attaches it.
     */
    private FilterCargoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[1]
            );
        this.checkBox.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countView = (Tv) bindings[2];
        this.countView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }
}
