/*
 * Fills PriceFilterBinding from a mapped view tree and tracks its two ObservableInt bounds only
 * through dirty bits. mapBindings fills an 8-slot array, with slot 0 holding the root LinearLayout
 * and slots 1 to 7 filled through sViewsWithIds. The constructor passes these up and calls
 * invalidateAll. No view reads minValue or maxValue here, so executeBindings only clears the
 * flags.
 */
package app.adv.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.BindingVariables;
import res.IdRes;

public class PriceFilterBindingImpl extends PriceFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(IdRes.filterTitleLayout, 1);
        sViewsWithIds.put(IdRes.filterTitleInput, 2);
        sViewsWithIds.put(IdRes.filterMaxPriceLayout, 3);
        sViewsWithIds.put(IdRes.filterCityInput, 4);
        sViewsWithIds.put(IdRes.filterPriceLayout, 5);
        sViewsWithIds.put(IdRes.filterCategoryInput, 6);
        sViewsWithIds.put(IdRes.filterPriceRange, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public PriceFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 covers slot 0 plus the seven id-mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PriceFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 declares two observable local fields, which onFieldChange numbers 0 for the
        // minimum and 1 for the maximum. Note the slot order: priceLayout comes from slot 5 and
        // maxPriceLayout from slot 3.
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (ir.valvilix.resources.view.util.AutoCompleteView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (ir.valvilix.resources.view.util.AutoCompleteView) bindings[4]
            , (ir.valvilix.resources.view.util.AutoCompleteView) bindings[6]
            , (org.florescu.android.rangeseekbar.RangeSeekBar) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is a bit of its own, above the 0x1 and 0x2 bits used for the bounds.
                mDirtyFlags = 0x4L;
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
        // A matching id stores the value through the setter below; any other id returns false.
        if (BindingVariables.maxValue == variableId) {
            setMaxValue((androidx.databinding.ObservableInt) variable);
        }
        else if (BindingVariables.minValue == variableId) {
            setMinValue((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMinValue(@Nullable androidx.databinding.ObservableInt MinValue) {
        // Stores the reference only: no dirty bit is set and no rebind is requested.
        this.minValue = MinValue;
    }
    @Override
    public void setMaxValue(@Nullable androidx.databinding.ObservableInt MaxValue) {
        this.maxValue = MaxValue;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMinValue((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeMaxValue((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMinValue(androidx.databinding.ObservableInt MinValue, int fieldId) {
        // Only a whole-object change counts; any other fieldId leaves the flags unchanged and
        // returns false. For example, an _all change on the minimum sets bit 0x1, so
        // hasPendingBindings is true until the next executeBindings.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMaxValue(androidx.databinding.ObservableInt MaxValue, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // nothing is bound in this layout; only the dirty flags are cleared
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
