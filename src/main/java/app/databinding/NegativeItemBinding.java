/*
 * Shows a Negative's description as the label of a checkbox that sits with a radio group inside a
 * frame layout. setNegative marks bit 0x1 and requests a rebind. executeBindings reads the
 * description when that bit or the full-invalidation bit 0x2 is set, and it applies the checkbox
 * font only on a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.BR;
import app.ViewIds;
import ir.valvilix.data.remote.api.model.response.Negative;
import ir.valvilix.resources.view.util.DataBindingAdapters;
import res.Strings;

public class NegativeItemBinding
        extends NegativeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final FrameLayout rootLayout;

    static {
        // The radio group is found by id into slot 2, so its tag is not cleared below.
        sViewsWithIds.put(ViewIds.radioGroup, 2);
    }

    /**
     * Starts at -1, so hasPendingBindings is true before the first pass.
     */
    private long mDirtyFlags = -1;

    public NegativeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the frame layout, 1 the checkbox and 2 the radio group.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private NegativeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CheckBox) bindings[1]
                , (RadioGroup) bindings[2]);
        this.checkBox.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full invalidation here is 0x2, the bit just above the single variable bit 0x1, so
            // the 0x3 mask covers either case.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (BR.negative == variableId) {
            setNegative((Negative) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNegative(@Nullable Negative Negative) {
        this.negative = Negative;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.negative);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Negative Negative = this.negative;
        java.lang.String NegativeDescription = null;
        // A null Negative yields a null label; otherwise its description is used unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            // read Negative.description
            NegativeDescription = (Negative == null) ? null : Negative.getDescription();
        }

        if ((dirtyFlags & 0x2L) != 0) {
            // The font name is read from a string resource and does not depend on the Negative, so
            // a plain setNegative skips this step.
            DataBindingAdapters.bindTypeface(this.checkBox,
                    this.checkBox.getResources().getString(Strings.checkBoxFont));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs after the font step, on a Negative change or a full invalidation.
            TextViewBindingAdapter.setText(this.checkBox, NegativeDescription);
        }
    }
}
