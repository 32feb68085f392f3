/*
 * Binds a layout holding a radio group and one radio button, with no data variables. Its only work
 * is to give the radio button a typeface from a resource string, once, on the full rebind that the
 * constructor requests.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ViewIds;
import ir.valvilix.resources.view.util.DataBindingAdapters;
import resources.StringIds;

public class BtmSendReceiverDataBinding extends RadioChoiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The radio group is found by its view id and placed in slot 2. Slots 0 and 1, the root layout
     * and the radio button, are found by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.receiverRadioGroup, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * 3 is the slot count, indexes 0 to 2.
     */
    public BtmSendReceiverDataBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BtmSendReceiverDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RadioGroup) bindings[2]
            , (RadioButton) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.radioButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            DataBindingAdapters.bindTypeface(this.radioButton, this.radioButton.getResources().getString(StringIds.radioButtonFont));
        }
    }
    /**
     * Starts at -1, with all bits set, but field initializers run before the constructor body, so
     * invalidateAll replaces it with 0x1 before any pass runs.
     */
    private long mDirtyFlags = -1L;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
