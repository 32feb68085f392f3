/*
 * Binds an OwnAdvModel to an owner's advert row using the same dirty-flag cycle. setAdvModel and
 * invalidateAll set bits under the lock and request a rebind; executeBindings takes and clears
 * them, reads the model once and writes the views. The price text is either the formatted cost or
 * the agreement string. The advert's status number decides which of two image views is shown, and
 * the title typeface is applied only on a full rebind.
 */
package app.adv.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import adv.BindingVariables;
import adv.IdRes;
import adv.StringRes2;
import ir.valvilix.adv.model.OwnAdvModel;
import ir.valvilix.resources.view.util.DataBindingAdapters;
import ir.valvilix.resources.view.util.Tv;
import resources.StringIds;

import java.text.NumberFormat;

public class LiOwnAdvBinding extends OwnAdvBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 8 and 9 of the ten-slot array from mapBindings; the other slots come from the
        // layout's binding tags.
        sViewsWithIds.put(IdRes.ownAdvContainer, 8);
        sViewsWithIds.put(IdRes.ownAdvInfo, 9);
    }

    @NonNull
    private final Tv titleView, priceView, dateView;
    @NonNull
    private final ImageView iconView, badgeView;

    // Bit 0: model changed, bit 1: full rebind; higher bits record the evaluated branches
    private long mDirtyFlags = -1L;

    public LiOwnAdvBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LiOwnAdvBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 8, 4, 9, 0 and 7 as its container, image, info, card and
        // status views.
        super(bindingComponent, root, 0, (LinearLayout) bindings[8], (ImageView) bindings[4], (Tv) bindings[9], (MaterialCardView) bindings[0], (Tv) bindings[7]);
        this.imageView.setTag(null);
        this.cardView.setTag(null);
        this.statusView.setTag(null);
        this.titleView = (Tv) bindings[1];
        this.titleView.setTag(null);
        this.priceView = (Tv) bindings[2];
        this.priceView.setTag(null);
        this.dateView = (Tv) bindings[3];
        this.dateView.setTag(null);
        this.iconView = (ImageView) bindings[5];
        this.iconView.setTag(null);
        this.badgeView = (ImageView) bindings[6];
        this.badgeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        String title, priceValue, imgLink;
        int iconVisibility, badgeVisibility;
        boolean isStatusOne, isStatusTwo;
        boolean isAgreement;
        String dateTime;
        String statusString;
        int status;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        OwnAdvModel advModel = this.advModel;
        if ((dirtyFlags & 3L) != 0L) {
            if (advModel != null) {
                title = advModel.getTitle();
                imgLink = advModel.getIMG_Link();
                isAgreement = advModel.isAgreement();
                status = advModel.getStatus();
                dateTime = advModel.getDateTimeINS();
                statusString = advModel.getStatusString();
            } else {
                title = null;
                imgLink = null;
                isAgreement = false;
                statusString = null;
                dateTime = null;
                status = 0;
            }
            // Only statuses 1 and 2 have an effect: 1 shows badgeView, 2 shows iconView, and any
            // other value hides both (8 is GONE, 0 is VISIBLE). A null model gives status 0, so
            // both are hidden and all text is cleared.
            isStatusOne = status == 1;
            isStatusTwo = status == 2;

            if ((dirtyFlags & 3L) != 0L) {
                // Bits 128/64 record agreement versus priced, 32/16 status 1 or not, and 8/4
                // status 2 or not. Only bit 64 is read again, to gate the cost formatting.
                dirtyFlags = isAgreement ? dirtyFlags | 128L : dirtyFlags | 64L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags = isStatusOne ? dirtyFlags | 32L : dirtyFlags | 16L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags = isStatusTwo ? dirtyFlags | 8L : dirtyFlags | 4L;
            }

            iconVisibility = isStatusTwo ? 0 : 8;
            badgeVisibility = isStatusOne ? 0 : 8;
        } else {
            statusString = null;
            dateTime = null;
            title = null;
            imgLink = null;
            isAgreement = false;
            badgeVisibility = 0;
            iconVisibility = 0;
        }

        if ((dirtyFlags & 64L) != 0L) {
            // A null model costs 0 here. For example, 2500 in an English locale becomes "2,500",
            // then a space and the currency string.
            long advCost = (advModel != null) ? advModel.getCost() : 0L;
            priceValue = String.format("%s %s", new Object[]{NumberFormat.getInstance().format(advCost), this.priceView.getResources().getString(StringIds.currency)});
        } else {
            priceValue = null;
        }
        if ((dirtyFlags & 3L) != 0L) {
            // Agreement adverts replace the formatted price with the agreement string; on the
            // priced branch priceValue keeps the value built above.
            if (isAgreement) {
                priceValue = this.priceView.getResources().getString(StringRes2.agreement);
            }
        } else {
            // Without bit 0 or bit 1 set, no text is written below, so this value is never shown.
            priceValue = null;
        }

        if ((dirtyFlags & 3L) != 0L) {
            DataBindingAdapters.bindImageUrlFallback(this.imageView, imgLink);

            TextViewBindingAdapter.setText(this.statusView, statusString);
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.priceView, priceValue);
            TextViewBindingAdapter.setText(this.dateView, dateTime);

            this.iconView.setVisibility(iconVisibility);
            this.badgeView.setVisibility(badgeVisibility);
        }
        if ((dirtyFlags & 2L) != 0L) {
            // Bit 1 comes only from invalidateAll, so a plain model change does not reapply the
            // font.
            DataBindingAdapters.bindTypeface(this.titleView, this.titleView.getResources().getString(StringIds.titleFont));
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
        // The local field count is 0, so no observable field can report a change.
        return false;
    }

    @Override
    public void setAdvModel(@Nullable OwnAdvModel advModel) {
        this.advModel = advModel;
        synchronized (this) {
            // Bit 0 marks the model as changed; the next pass rereads every model-derived value.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingVariables.advModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.advModel == variableId) {
            // The cast throws ClassCastException for a value that is not an OwnAdvModel; other ids
            // return false.
            setAdvModel((OwnAdvModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
