/*
 * Fills the check box from a Positive object: its description becomes the check box text, and the
 * font named by StringIds.checkBoxFont is applied. Two dirty bits drive executeBindings.
 * setPositive sets 0x1 and invalidateAll sets 0x2, so a new Positive refreshes only the text,
 * while a full invalidation refreshes both the text and the font. The radio group is only located
 * and exposed; nothing here binds to it.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.BindingVariables;
import app.ViewIds;
import ir.valvilix.data.remote.api.model.response.Positive;
import ir.valvilix.resources.view.util.DataBindingAdapters;
import resources.StringIds;

public class PositiveOptionBindingImpl extends PositiveOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    private final android.widget.FrameLayout rootLayout;

    private long mDirtyFlags = -1L;
    static {
        sViewsWithIds =  new android.util.SparseIntArray();
        // Only the radio group is found by id, at slot 2; the root is slot 0 and the check box
        // slot 1.
        sViewsWithIds.put(ViewIds.radioGroup, 2);
    }

    public PositiveOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes,
                sViewsWithIds));
    }
    private PositiveOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[1]
            , (RadioGroup) bindings[2]
            );
        // Clears the lookup tag on the check box, the child view that has a bound expression.
        this.checkBox.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets exactly 0x2; because the text test in executeBindings masks 0x3, this still
            // refreshes both the text and the font.
            mDirtyFlags = 2L;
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
        if (BindingVariables.positive == variableId) {
            setPositive((Positive) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPositive(@Nullable Positive Positive) {
        this.positive = Positive;
        synchronized(this) {
            // Example: after the first bind the flags are 0 and this makes them 0x1.
            // executeBindings then passes the 0x3 test but not the 0x2 test, so only the text is
            // updated.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.positive);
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
        // Read once into a local so both uses below see the same object.
        ir.valvilix.data.remote.api.model.response.Positive positive = this.positive;
        java.lang.String positiveDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Positive the description stays null, and the check box text is set
                // from that null.
                if (positive != null) {
                    // read positive.description
                    positiveDescription = positive.getDescription();
                }
        }

        if ((dirtyFlags & 0x2L) != 0) {

            // Reapplied only on a full invalidation, not when the Positive changes.
            DataBindingAdapters.bindTypeface(this.checkBox, this.checkBox.getResources().getString(StringIds.checkBoxFont));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, positiveDescription);
        }
    }
}
