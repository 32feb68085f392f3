/*
 * Binds one Terminal as a radio-button row. The button shows the name and is checked when the
 * terminal reports itself selected, and the root gets the selectedBackground drawable in that case
 * and none otherwise. Dirty bits are 0x1 for a change notified by the observed ObservableBoolean,
 * 0x2 for a new terminal and 0x4 for a full refresh. executeBindings acts on mask 0x6, so the
 * checked state comes from the Terminal object, not from the observable.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import ir.valvilix.data.local.db.to.Terminal;
import ir.valvilix.resources.view.util.RadioButton;
import resources.DrawableIds;
import app.BindingVariables;

public class TerminalItemBinding2 extends TerminalItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    @NonNull
    private final LinearLayout root;
    /**
     * Starts all-ones; invalidateAll in the constructor leaves 0x4.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private static final SparseIntArray VIEW_INDEXES = null;

    public TerminalItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2,
                INCLUDED_LAYOUTS, VIEW_INDEXES));
    }

    private TerminalItemBinding2(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // The 1 declares one observed local field, index 0, which onFieldChange maps to the
        // selected observable; slot 1 becomes the inherited radio button.
        super(bindingComponent, root, 1, (RadioButton) bindings[1]);
        this.radio.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The selected id goes to setSelectedState and item goes to setTerminal; other ids return
        // false.
        boolean variableSet = true;
        if (BindingVariables.selected == variableId) {
            setSelectedState((ObservableBoolean) variable);
        } else if (BindingVariables.item == variableId) {
            setTerminal((ir.valvilix.data.local.db.to.Terminal) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the observable; unlike setTerminal, it raises no bit and requests no rebind.
     */
    public void setSelectedState(@Nullable ObservableBoolean SelectedState) {
        this.selected = SelectedState;
    }

    /**
     * Stores the terminal, raises 0x2 and requests a rebind; null is accepted and yields an
     * unchecked, unlabeled radio with no background.
     */
    public void setTerminal(@Nullable Terminal Terminal) {
        this.terminal = Terminal;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the selected observable; any other index is ignored with false.
        switch (localFieldId) {
            case 0 :
                return markSelectedChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification covering all properties (BindingVariables._all) marks bit 0x1 and
     * returns true; a specific property id returns false and leaves the flags unchanged.
     */
    private boolean markSelectedChanged(ObservableBoolean SelectedState, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean terminalIsSelected = false;
        java.lang.String terminalName1 = null;
        Drawable androidDrawableSele = null;
        Terminal terminal = this.terminal;

        // With a null terminal the checked state stays false and the name stays null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (terminal != null) {
                // read terminal.isSelected
                terminalIsSelected = terminal.isSelected();
                // read terminal.name
                terminalName1 = terminal.getName();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (terminalIsSelected) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            // selected terminals get a highlighted background
            androidDrawableSele = terminalIsSelected ?
                    AppCompatResources.getDrawable(this.root.getContext(), DrawableIds.selectedBackground) : null;
        }
        // Both the checked state and the label target the radio; passing a null background removes
        // any earlier highlight when the terminal is not selected.
        if ((dirtyFlags & 0x6L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radio, terminalIsSelected);
            TextViewBindingAdapter.setText(this.radio, terminalName1);
            ViewBindingAdapter.setBackground(this.root, androidDrawableSele);
        }
    }
}
