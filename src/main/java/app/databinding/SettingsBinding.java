/*
 * Applies the default font to two radio buttons, two text views and a submit button in a settings
 * layout, and hands the remaining views, found by tag or id, to the RatingBinding base class. The
 * layout has no variables or observables, so its only work is one typeface pass. invalidateAll
 * sets bit 0x1 and requests a rebind, and executeBindings clears the bit after applying the fonts.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SettingsBinding extends RatingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ten views found only by id take slots 6 to 15, after the tagged views in slots 0 to 5;
        // the 16 passed to mapBindings is the total slot count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(res.ViewIds.settingsImage, 6);
        sViewsWithIds.put(res.ViewIds.settingsSwipe, 7);
        sViewsWithIds.put(res.ViewIds.headerLayout, 8);
        sViewsWithIds.put(res.ViewIds.optionGroup, 9);
        sViewsWithIds.put(res.ViewIds.footerLayout, 10);
        sViewsWithIds.put(res.ViewIds.optionsTop, 11);
        sViewsWithIds.put(res.ViewIds.bottomLayout, 12);
        sViewsWithIds.put(res.ViewIds.optionsBottom, 13);
        sViewsWithIds.put(res.ViewIds.contentLayout, 14);
        sViewsWithIds.put(res.ViewIds.inputField, 15);
    }
    // views
    @NonNull
    private final ir.valvilix.resources.view.util.Tv titleView;
    @NonNull
    private final ir.valvilix.resources.view.util.Tv subtitleView;

    public SettingsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are declared, which matches an onFieldChange that always returns
        // false. The casts give the base class its views in the order it expects.
        super(bindingComponent, root, 0
            , (ir.valvilix.resources.view.util.CappSwp) bindings[7]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (ir.valvilix.resources.view.util.CappButton) bindings[5]
            , (ir.valvilix.resources.view.util.PersianEDT) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            );
        // Clears the mapping tags on the tagged views, including slot 0, the root layout, so those
        // tags are free for other use.
        this.firstRadio.setTag(null);
        this.rootLayout.setTag(null);
        this.secondRadio.setTag(null);
        this.titleView = (ir.valvilix.resources.view.util.Tv) bindings[3];
        this.titleView.setTag(null);
        this.subtitleView = (ir.valvilix.resources.view.util.Tv) bindings[4];
        this.subtitleView.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Nothing else in this class sets a dirty bit, so this call is what starts the font pass.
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
        // Discards the value and returns true for every id, including ids the layout does not use.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flag is taken and cleared under the lock, so an invalidateAll that comes in during
        // the pass sets the bit again for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // On the first pass this bit comes from invalidateAll, which replaced the all-ones start
        // value. Each call reads the font name from that view's own resources.
        if ((dirtyFlags & 0x1L) != 0) {

            ir.valvilix.resources.view.util.DataBindingAdapters.bindTypeface(this.firstRadio, this.firstRadio.getResources().getString(sharedres.StringIds.defaultFont));
            ir.valvilix.resources.view.util.DataBindingAdapters.bindTypeface(this.secondRadio, this.secondRadio.getResources().getString(sharedres.StringIds.defaultFont));
            ir.valvilix.resources.view.util.DataBindingAdapters.bindTypeface(this.titleView, this.titleView.getResources().getString(sharedres.StringIds.defaultFont));
            ir.valvilix.resources.view.util.DataBindingAdapters.bindTypeface(this.subtitleView, this.subtitleView.getResources().getString(sharedres.StringIds.defaultFont));
            ir.valvilix.resources.view.util.DataBindingAdapters.bindTypeface(this.submitButton, this.submitButton.getResources().getString(sharedres.StringIds.defaultFont));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
