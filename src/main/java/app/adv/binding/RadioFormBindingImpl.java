/*
 * Fills RadioFormBinding from an 11-slot view array and applies typefaces. Slots 0 to 6 hold the
 * root and the views carrying binding tags, and slots 7 to 10 come from sViewsWithIds. The
 * constructor clears those tags and calls invalidateAll, and the resulting executeBindings sets
 * the typeface of the title field and of the five options. No variables are stored, so only a pass
 * after invalidateAll does any work.
 */
package app.adv.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.IdRes;
import common.StringIds;

import ir.valvilix.resources.view.util.DataBindingAdapters;

public class RadioFormBindingImpl extends RadioFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(IdRes.radioOptionGroup, 7);
        sViewsWithIds.put(IdRes.radioTitleLayout, 8);
        sViewsWithIds.put(IdRes.radioSaveButton, 9);
        sViewsWithIds.put(IdRes.radioCancelButton, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public RadioFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count, covering indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RadioFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in field order: optionOne comes from slot 2 and optionTwo from slot 1, and
        // the two buttons come from id-mapped slots 9 and 10.
        super(bindingComponent, root, 0
            , (ir.valvilix.resources.view.util.CappButton) bindings[10]
            , (ir.valvilix.resources.view.util.PersianEDT) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (ir.valvilix.resources.view.util.MRadioGroup) bindings[7]
            , (ir.valvilix.resources.view.util.RadioButton) bindings[2]
            , (ir.valvilix.resources.view.util.RadioButton) bindings[1]
            , (ir.valvilix.resources.view.util.RadioButton) bindings[3]
            , (ir.valvilix.resources.view.util.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (ir.valvilix.resources.view.util.CappButton) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleEdit.setTag(null);
        this.optionOne.setTag(null);
        this.optionTwo.setTag(null);
        this.optionThree.setTag(null);
        this.optionFour.setTag(null);
        this.optionFive.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, and setting it is the only way to make
                // executeBindings do work.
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
        // Accepts every variable id by returning true, without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after invalidateAll dirtyFlags is 0x1 and all typeface calls below run. A
        // second executeBindings with no new invalidation sees 0 and skips them.
        if ((dirtyFlags & 0x1L) != 0) {
            // The title field uses the default typeface string, while the five options share a
            // separate radio typeface string; each is read through the view's own Resources.
            DataBindingAdapters.bindTypeface(this.titleEdit, titleEdit.getResources().getString(StringIds.defaultTypeface));
            DataBindingAdapters.bindTypeface(this.optionOne, optionOne.getResources().getString(StringIds.radioTypeface));
            DataBindingAdapters.bindTypeface(this.optionTwo, optionTwo.getResources().getString(StringIds.radioTypeface));
            DataBindingAdapters.bindTypeface(this.optionThree, optionThree.getResources().getString(StringIds.radioTypeface));
            DataBindingAdapters.bindTypeface(this.optionFour, optionFour.getResources().getString(StringIds.radioTypeface));
            DataBindingAdapters.bindTypeface(this.optionFive, optionFive.getResources().getString(StringIds.radioTypeface));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
