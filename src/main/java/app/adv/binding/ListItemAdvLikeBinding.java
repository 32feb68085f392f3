/*
 * Binds an AdvModel to a list row showing an image, title, price and date. setAdvModel and
 * invalidateAll mark bits in mDirtyFlags under the lock and request a rebind. executeBindings
 * takes and clears the bits, rereads the model when bit 0 or 1 is set, and writes the image and
 * three text views. Unlike the other rows it applies no typeface, so bit 1 only forces a full
 * rewrite.
 */
package app.adv.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import adv.BindingVariables;
import adv.IdRes;
import adv.StringRes2;
import ir.valvilix.resources.view.util.DataBindingAdapters;
import ir.valvilix.adv.model.AdvModel;
import ir.valvilix.resources.view.util.Tv;
import resources.StringIds;

import java.text.NumberFormat;

public class ListItemAdvLikeBinding extends AdvBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the info view is located by id, in slot 5; slots 0 to 4 come from binding tags,
        // which gives the six slots passed to mapBindings.
        sViewsWithIds.put(IdRes.advInfo, 5);
    }

    @NonNull
    private final Tv dateView, priceView, titleView;
    // Bit 0: model changed, bit 1: full rebind; higher bits record the evaluated branches
    private long mDirtyFlags = -1L;

    public ListItemAdvLikeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ListItemAdvLikeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 0 and 5 become the superclass's image, card and info views.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (MaterialCardView) bindings[0], (Tv) bindings[5]);
        this.imageView.setTag(null);
        this.cardView.setTag(null);
        this.titleView = (Tv) bindings[2];
        this.titleView.setTag(null);
        this.priceView = (Tv) bindings[3];
        this.priceView.setTag(null);
        this.dateView = (Tv) bindings[4];
        this.dateView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        String title;
        String costValue;
        String imgLink;
        boolean isAgreement;
        int agreementInt = 0;
        String dateTime = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AdvModel advModel = this.advModel;
        if ((dirtyFlags & 3L) != 0L) {
            // A null model leaves dateTime null and isAgreement false, so the row is cleared but
            // the priced branch below still runs and shows a cost of 0.
            if (advModel != null) {
                title = advModel.getTitle();
                imgLink = advModel.getIMG_Link();
                isAgreement = advModel.isAgreement();
                dateTime = advModel.getDateTime();
            } else {
                title = null;
                imgLink = null;
                isAgreement = false;
            }
            if (isAgreement) {
                agreementInt = 1;
            }
            if ((dirtyFlags & 3L) != 0L) {
                // Bit 8 records an agreement advert and bit 4 a priced one. Only bit 4 is tested
                // again, so the cost is formatted only when it will be shown.
                dirtyFlags = agreementInt != 0 ? dirtyFlags | 8L : dirtyFlags | 4L;
            }
        } else {
            title = null;
            imgLink = null;
        }

        if ((dirtyFlags & 4L) != 0L) {
            // safeUnbox maps a null cost to 0; a cost of 750 becomes "750", then a space and the
            // currency string.
            long cost = ViewDataBinding.safeUnbox(advModel != null ? advModel.getCost() : null);
            costValue = String.format("%s %s", new Object[]{NumberFormat.getInstance().format(cost), this.priceView.getResources().getString(StringIds.currency)});
        } else {
            costValue = null;
        }
        if ((dirtyFlags & 3L) != 0L) {
            // For an agreement advert the agreement string replaces the price text.
            if (agreementInt != 0) {
                costValue = this.priceView.getResources().getString(StringRes2.agreement);
            }
        } else {
            // With neither bit 0 nor bit 1 set, the writes below are skipped as well, so this null
            // is never shown.
            costValue = null;
        }

        if ((dirtyFlags & 3L) != 0L) {
            DataBindingAdapters.bindImageUrlFallback(this.imageView, imgLink);
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.priceView, costValue);
            TextViewBindingAdapter.setText(this.dateView, dateTime);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because the local field count passed up is 0.
        return false;
    }

    @Override
    public void setAdvModel(@Nullable AdvModel advModel) {
        this.advModel = advModel;
        synchronized (this) {
            // Bit 0 makes the next pass reread the model; notifyPropertyChanged then tells
            // observers of the bindable property.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingVariables.advModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.advModel == variableId) {
            // A value that is not an AdvModel throws ClassCastException; any other id returns
            // false.
            setAdvModel((AdvModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
}
