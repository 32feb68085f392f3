/*
 * Binds one PackageItem to a row: title, duration, description and a formatted price go into four
 * text views, and fixed typefaces go onto three views. setItem or setVariable stores the item,
 * sets bit 0x1 and queues a rebind, while invalidateAll sets bit 0x2. executeBindings takes and
 * clears the bits under the lock and rewrites the texts when either bit is set. It applies
 * typefaces only when bit 0x2 is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.NumberFormat;

public class PackageItemBindingImpl extends PackageItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The radio button is placed by id into slot 6; slots 0 to 5 hold the tagged views, giving
        // the 7-slot array passed to mapBindings.
        sViewsWithIds.put(res.ViewIds.radioButton, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final ir.valvilix.resources.view.util.Tv mboundView1;
    @NonNull
    private final ir.ma7.peach2.view.widget.IconTextView mboundView2;
    @NonNull
    private final ir.valvilix.resources.view.util.Tv mboundView3;
    @NonNull
    private final ir.valvilix.resources.view.util.Tv mboundView4;
    @NonNull
    private final ir.valvilix.resources.view.util.Tv mboundView5;

    public PackageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PackageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 since nothing is observed; only the radio button goes to the base
        // class, and the other views stay private here.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ir.valvilix.resources.view.util.Tv) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ir.ma7.peach2.view.widget.IconTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ir.valvilix.resources.view.util.Tv) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ir.valvilix.resources.view.util.Tv) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ir.valvilix.resources.view.util.Tv) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone enables both the text pass (mask 0x3) and the typeface pass.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false; a non-PackageItem value makes the cast throw
        // ClassCastException.
        if (res.BindingVariables.item == variableId) {
            setItem((ir.valvilix.icapp.model.PackageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ir.valvilix.icapp.model.PackageItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 redoes the texts only, and the typefaces set on the first pass stay in
            // place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(res.BindingVariables.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock, so an item set during the pass schedules a fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.valvilix.icapp.model.PackageItem Item = mItem;
        java.lang.String androidXDatabindingInvalidateDescription = null;
        java.lang.String androidXDatabindingInvalidateTitle = null;
        java.lang.String androidXDatabindingInvalidateDuration = null;
        long itemModelGetPrice = 0L;
        java.lang.String priceText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves title, duration and description null and the price 0, so the
                // price text becomes the locale's formatted 0 followed by the currency unit.
                if (Item != null) {
                    // read Item.getDescription()
                    androidXDatabindingInvalidateDescription = Item.getDescription();
                    // read Item.getTitle()
                    androidXDatabindingInvalidateTitle = Item.getTitle();
                    // read Item.getDuration()
                    androidXDatabindingInvalidateDuration = Item.getDuration();
                    // read Item.getPrice()
                    itemModelGetPrice = Item.getPrice();
                }


                // locale-formatted price followed by the currency unit
                priceText = java.lang.String.format("%s %s", NumberFormat.getInstance().format(itemModelGetPrice), this.mboundView5.getResources().getString(common.StringIds.currencyUnit));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidXDatabindingInvalidateTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidXDatabindingInvalidateDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, androidXDatabindingInvalidateDescription);
            // NumberFormat.getInstance() uses the default locale on each pass, so 1500000 shows as
            // "1,500,000" plus a space and the currency unit in an English locale; other locales
            // change separators and digits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, priceText);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Title and price get the text font and the icon view gets the icon font; both font
            // names come from string resources.
            ir.valvilix.resources.view.util.DataBindingAdapters.bindTypeface(this.mboundView1, this.mboundView1.getResources().getString(common.StringIds.textFont));
            // This view only receives a typeface here, and no text is bound to it.
            ir.valvilix.resources.view.util.DataBindingAdapters.bindTypeface(this.mboundView2, this.mboundView2.getResources().getString(common.StringIds.iconFont));
            ir.valvilix.resources.view.util.DataBindingAdapters.bindTypeface(this.mboundView5, this.mboundView5.getResources().getString(common.StringIds.textFont));
        }
    }
    // bit 0x1: item changed, bit 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
