/*
 * Binds a form layout in which three text views show cargo, company and location from a
 * last-permit record, while a submit button and a sign card send their clicks to a
 * ReceiverCargoVM. Setters store a variable, mark a dirty bit under the lock and request a rebind.
 * executeBindings later writes the record's text and, on a full rebind, attaches both click
 * listeners and sets the font of two input fields. Clicks reach onClick with source id 1 for the
 * sign card and 2 for the submit button, and are forwarded only when a view model is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.kyleduo.switchbutton.SwitchButton;

import ir.valvilix.icapp.model.LastPermitInfo;
import ir.valvilix.resources.view.util.CappButton;
import ir.valvilix.resources.view.util.DataBindingAdapters;
import ir.valvilix.resources.view.util.PersianEDT;
import ir.valvilix.resources.view.util.Tv;
import app.BindingVariables;
import app.ViewIds;
import callback.ClickListener;
import app.permit.ReceiverCargoVM;
import resources.StringIds;

public class FrReceiverCargoBinding extends PermitInfoFormBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Thirteen views with ids fill slots 8 to 20; slots 0 to 7 are found by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.receiverCard, 8);
        sViewsWithIds.put(ViewIds.receiverCargoImage, 9);
        sViewsWithIds.put(ViewIds.receiverCompanyImage, 10);
        sViewsWithIds.put(ViewIds.receiverAnimation, 11);
        sViewsWithIds.put(ViewIds.receiverSignImage, 12);
        sViewsWithIds.put(ViewIds.receiverNameInput, 13);
        sViewsWithIds.put(ViewIds.receiverNameImage, 14);
        sViewsWithIds.put(ViewIds.receiverLocationImage, 15);
        sViewsWithIds.put(ViewIds.receiverHeaderImage, 16);
        sViewsWithIds.put(ViewIds.receiverCodeLayout, 17);
        sViewsWithIds.put(ViewIds.receiverCodeInput, 18);
        sViewsWithIds.put(ViewIds.receiverSwitchLayout, 19);
        sViewsWithIds.put(ViewIds.receiverSwitch, 20);
    }
    // views
    @NonNull
    private final Tv cargoView;
    @NonNull
    private final Tv locationView;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final Tv companyView;
    // listeners
    @Nullable
    private final View.OnClickListener signClickListener;
    @Nullable
    private final View.OnClickListener submitClickListener;

    /**
     * 21 is the slot count, indexes 0 to 20.
     */
    public FrReceiverCargoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FrReceiverCargoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Besides the id-mapped views, the superclass receives slots 4 to 7, which were found by
        // tag. Their tags are cleared below through the superclass fields, together with those of
        // the local views in slots 0 to 3.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[8]
            , (ImageView) bindings[16]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[15]
            , (PersianEDT) bindings[18]
            , (TextInputLayout) bindings[17]
            , (PersianEDT) bindings[13]
            , (ImageView) bindings[14]
            , (SwitchButton) bindings[20]
            , (CappButton) bindings[7]
            , (MaterialCardView) bindings[4]
            , (ImageView) bindings[12]
            , (LottieAnimationView) bindings[11]
            , (PersianEDT) bindings[6]
            , (PersianEDT) bindings[5]
            , (LinearLayout) bindings[19]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cargoView = (Tv) bindings[1];
        this.cargoView.setTag(null);
        this.companyView = (Tv) bindings[2];
        this.companyView.setTag(null);
        this.locationView = (Tv) bindings[3];
        this.locationView.setTag(null);
        this.submitButton.setTag(null);
        this.signCard.setTag(null);
        this.phoneField.setTag(null);
        this.cardNumberField.setTag(null);
        setRootTag(root);
        // Source ids 2 and 1 pick the submit and sign branches of onClick.
        submitClickListener = new ClickListener(this, 2);
        signClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                ReceiverCargoVM permitState = this.permitState;
                if (permitState != null) {
                    permitState.onSignClick(view);
                }
                break;
            }
            case 2: {
                ReceiverCargoVM permitState = this.permitState;
                if (permitState != null) {
                    permitState.onSubmitClick(view);
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It also falls within mask 0x5, so the first pass
                // fills in the text as well as the listeners and fonts.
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
        if (BindingVariables.lastPermitInfo == variableId) {
            setLastPermitInfo((LastPermitInfo) variable);
        }
        else if (BindingVariables.viewModel == variableId) {
            setPermitState((ReceiverCargoVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLastPermitInfo(@Nullable LastPermitInfo LastPermitInfo) {
        // The record is stored before bit 0x1 is set, so the scheduled pass reads the new value.
        this.lastPermitInfo = LastPermitInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.lastPermitInfo);
        super.requestRebind();
    }
    @Override
    public void setPermitState(@Nullable ReceiverCargoVM permitState) {
        // Bit 0x2 is in neither mask that executeBindings tests, so a new view model refreshes no
        // view; onClick reads it directly.
        this.permitState = permitState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LastPermitInfo lastPermitInfo = this.lastPermitInfo;
        String lastPermitInfoCargo = null;
        String lastPermitInfoStatesLastPermitInfoCity = null;
        String lastPermitInfoCompany = null;

        // Mask 0x5 means the record changed or a full rebind is pending.
        if ((dirtyFlags & 0x5L) != 0) {
            String lastPermitInfoStates = null;
            // lastPermitInfo.City
            String lastPermitInfoCity = null;
            // With a null record, all four locals stay null and reach the concatenation and the
            // text views as null.
            if(lastPermitInfo != null) {
                lastPermitInfoCompany = lastPermitInfo.Company;
                lastPermitInfoStates = lastPermitInfo.States;
                lastPermitInfoCity = lastPermitInfo.City;
                lastPermitInfoCargo = lastPermitInfo.Cargo;
            }
            // String concatenation writes nulls as the text "null": States "A" and City "B" give
            // "A-B", while a null record or two null fields give "null-null".
            lastPermitInfoStatesLastPermitInfoCity = ((lastPermitInfoStates)+("-"))+(lastPermitInfoCity);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.cargoView, lastPermitInfoCargo);
            TextViewBindingAdapter.setText(this.companyView, lastPermitInfoCompany);
            TextViewBindingAdapter.setText(this.locationView, lastPermitInfoStatesLastPermitInfoCity);
        }
        // The listeners and field fonts need no variable, so they are set only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.submitButton.setOnClickListener(submitClickListener);
            this.signCard.setOnClickListener(signClickListener);
            DataBindingAdapters.bindTypeface(this.phoneField, this.phoneField.getResources().getString(StringIds.defaultFont));
            DataBindingAdapters.bindTypeface(this.cardNumberField, this.cardNumberField.getResources().getString(StringIds.defaultFont));
        }
    }
    /**
     * Starts at -1, but the constructor's invalidateAll sets it to 0x4 before any pass.
     */
    private long mDirtyFlags = -1L;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
