/*
 * Binds an AdvModel to an advert list row. The constructor gathers the row's views with
 * mapBindings, passes the shared ones to the superclass and keeps the rest, then invalidateAll
 * schedules the first pass. setAdvModel and invalidateAll only set bits in mDirtyFlags under the
 * object's lock and request a rebind. executeBindings takes and clears those bits, reads the model
 * once, derives the price text and the content block's visibility, and writes the views; it
 * applies the title typeface only on a full rebind.
 */
package app.adv.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;

import adv.BindingVariables;
import adv.IdRes;
import adv.StringRes2;
import ir.valvilix.adv.model.AdvModel;
import ir.valvilix.resources.view.util.DataBindingAdapters;
import ir.valvilix.resources.view.util.Tv;
import resources.StringIds;

import java.text.NumberFormat;

public class LiAdvBinding extends AdvItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.advContainer, 9);
        sViewsWithIds.put(IdRes.advInfo, 10);
    }

    @NonNull
    private final Tv costView, dateTimeView, subTypeView, mainTypeView, stateView;
    @NonNull
    private final LinearLayout contentLayout;
    // Bit 0: model changed, bit 1: full rebind; higher bits record the evaluated branches
    private long mDirtyFlags = -1L;

    public LiAdvBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private LiAdvBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 9, 6, 10, 0 and 1 go to the superclass in its parameter order; the remaining slots
        // are kept below.
        super(bindingComponent, root, 0, (LinearLayout) bindings[9], (ShapeableImageView) bindings[6], (Tv) bindings[10], (LinearLayout) bindings[0], (Tv) bindings[1]);
        this.imageView.setTag(null);
        this.cardView.setTag(null);
        this.titleView.setTag(null);
        this.costView = (Tv) bindings[2];
        this.costView.setTag(null);
        this.dateTimeView = (Tv) bindings[3];
        this.dateTimeView.setTag(null);
        this.subTypeView = (Tv) bindings[4];
        this.subTypeView.setTag(null);
        this.mainTypeView = (Tv) bindings[5];
        this.mainTypeView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[7];
        this.contentLayout.setTag(null);
        this.stateView = (Tv) bindings[8];
        this.stateView.setTag(null);
        setRootTag(root);
        // Overwrites the initial -1 with only the full-rebind bit, so the first pass also applies
        // the typeface.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String title;
        String costValue;
        String imgLink;
        boolean isAgreement;
        String mainType;
        String stateName;
        String costText;
        String subType;
        boolean isStateNull;
        boolean isStateEmpty = true;
        int stateVisibility;
        int contentVisibility;
        // Taking and clearing the flags under the lock means that a bit set by a concurrent
        // setAdvModel call survives for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        AdvModel advModel = this.advModel;
        String dateTime = null;
        // A null model gives null texts and isAgreement false, so the row is blanked and its
        // content hidden rather than keeping old values.
        if ((dirtyFlags & 3L) != 0L) {
            if (advModel != null) {
                title = advModel.getTitle();
                imgLink = advModel.getIMG_Link();
                isAgreement = advModel.isAgreement();
                mainType = advModel.getMainType();
                stateName = advModel.getStateName();
                dateTime = advModel.getDateTime();
                subType = advModel.getSubType();
            } else {
                title = null;
                imgLink = null;
                isAgreement = false;
                mainType = null;
                stateName = null;
                subType = null;
            }
            isStateNull = stateName == null;
            if ((dirtyFlags & 3L) != 0L) {
                // Bits 128/64 record agreement versus priced, and bits 8/4 record a null versus
                // non-null state name. Only 64 and 4 are tested again, so work the result will not
                // use is skipped.
                dirtyFlags = isAgreement ? dirtyFlags | 128L : dirtyFlags | 64L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags = isStateNull ? dirtyFlags | 8L : dirtyFlags | 4L;
            }
        } else {
            stateName = null;
            dateTime = null;
            title = null;
            imgLink = null;
            isAgreement = false;
            isStateNull = false;
            mainType = null;
            subType = null;
        }

        if ((dirtyFlags & 64L) != 0L) {
            // safeUnbox turns a null model or a null cost into 0. A cost of 1500 in an English
            // locale becomes "1,500", then a space and the currency string.
            long cost = ViewDataBinding.safeUnbox(advModel != null ? advModel.getCost() : null);
            costValue = String.format("%s %s", new Object[]{NumberFormat.getInstance().format(cost), this.costView.getResources().getString(StringIds.currency)});
        } else {
            costValue = null;
        }
        if ((dirtyFlags & 4L) != 0L) {
            if (stateName != null && stateName.length() != 0) {
                isStateEmpty = false;
            }
            if ((dirtyFlags & 4L) != 0L) {
                dirtyFlags = isStateEmpty ? dirtyFlags | 32L : dirtyFlags | 16L;
            }
            stateVisibility = isStateEmpty ? 8 : 0;
        } else {
            stateVisibility = 0;
        }

        if ((dirtyFlags & 3L) != 0L) {
            // Content is visible (0) only for a non-empty state name: null gives 8 (GONE) here,
            // and "" gives 8 through stateVisibility. An agreement advert shows the agreement
            // string in place of the price.
            contentVisibility = isStateNull ? 8 : stateVisibility;
            costText = isAgreement ? this.costView.getResources().getString(StringRes2.agreement) : costValue;
        } else {
            contentVisibility = 0;
            costText = null;
        }

        if ((dirtyFlags & 3L) != 0L) {
            DataBindingAdapters.bindImageUrlFallback(this.imageView, imgLink);
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.costView, costText);
            TextViewBindingAdapter.setText(this.dateTimeView, dateTime);
            TextViewBindingAdapter.setText(this.subTypeView, subType);
            TextViewBindingAdapter.setText(this.mainTypeView, mainType);
            this.contentLayout.setVisibility(contentVisibility);
            TextViewBindingAdapter.setText(this.stateView, stateName);
        }
        // Bit 1 is set only by invalidateAll, so a model change alone does not reapply the font.
        if ((dirtyFlags & 2L) != 0L) {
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
        // No observable fields are registered, because the local field count given to the
        // superclass is 0.
        return false;
    }

    @Override
    public void setAdvModel(@Nullable AdvModel advModel) {
        this.advModel = advModel;
        synchronized (this) {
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
