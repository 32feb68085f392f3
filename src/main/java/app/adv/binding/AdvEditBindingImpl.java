/*
 * Wires the advert edit form's views to a presenter through AndroidX data binding. The public
 * constructor maps the inflated view tree into a 20-slot array, hands the slots to AdvEditBinding,
 * creates three ClickListener objects carrying ids 1 to 3, and calls invalidateAll so the first
 * executeBindings attaches click listeners and sets typefaces. The setters only store a variable,
 * set a dirty bit and request a rebind. Clicks return through _internalCallbackOnClick, which
 * reads the current presenter and city and forwards the click to the presenter.
 */
package app.adv.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adv.ui.AddAdvPresenter;

import res.BindingVariables;
import res.IdRes;
import common.StringIds;

import listener.ClickListener;

import ir.valvilix.data.model.adv.AdvTypeCity;
import ir.valvilix.resources.view.util.DataBindingAdapters;

public class AdvEditBindingImpl extends AdvEditBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 7 to 19 are filled this way, while slots
     * 0 to 6 hold the views located by their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(IdRes.advAreaLayout, 7);
        sViewsWithIds.put(IdRes.advAreaInput, 8);
        sViewsWithIds.put(IdRes.advTypeLayout, 9);
        sViewsWithIds.put(IdRes.advTypeInput, 10);
        sViewsWithIds.put(IdRes.advNegotiableSwitch, 11);
        sViewsWithIds.put(IdRes.advPriceSwitch, 12);
        sViewsWithIds.put(IdRes.advPhotoCard, 13);
        sViewsWithIds.put(IdRes.advCityLayout, 14);
        sViewsWithIds.put(IdRes.advCityInput, 15);
        sViewsWithIds.put(IdRes.advLoadingAnimation, 16);
        sViewsWithIds.put(IdRes.advAgreeCheckBox, 17);
        sViewsWithIds.put(IdRes.advLoadingShimmer, 18);
        sViewsWithIds.put(IdRes.advTermsView, 19);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public AdvEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size, one slot for each index 0 to 19 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private AdvEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange has no cases.
        // Arguments follow AdvEditBinding's parameter order, not slot order: cityInput comes from
        // slot 15 and submitButton from slot 6.
        super(bindingComponent, root, 0
            , (ir.valvilix.resources.view.util.AutoCompleteView) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (ir.valvilix.resources.view.util.AutoCompleteView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (ir.valvilix.resources.view.util.AutoCompleteView) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (ir.valvilix.resources.view.util.CappButton) bindings[6]
            , (ir.valvilix.resources.view.util.PersianEDT) bindings[3]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[11]
            , (ir.valvilix.resources.view.util.PersianEDT) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[12]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[18]
            , (ir.valvilix.resources.view.util.PersianEDT) bindings[1]
            , (ir.valvilix.resources.view.util.Tv) bindings[19]
            , (ir.valvilix.resources.view.util.CappButton) bindings[5]
            , (ir.valvilix.resources.view.util.CheckBox) bindings[17]
            );
        // Clears the tags that were used to find these bound views during mapping.
        this.submitButton.setTag(null);
        this.titleEdit.setTag(null);
        this.descriptionEdit.setTag(null);
        this.phoneEdit.setTag(null);
        this.termsButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Tags the root view with this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        // Replaces the all-ones initial flags with 0x4 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit executeBindings checks before attaching listeners and typefaces;
                // bits 0x1 and 0x2 belong to the two variables.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings first clears the flags, and again after
            // any setter until the next bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this binding does not handle, so a caller can tell the variable
        // was not set.
        if (BindingVariables.selectedCity == variableId) {
            setSelectedCity((ir.valvilix.data.model.adv.AdvTypeCity) variable);
        }
        else if (BindingVariables.viewModel == variableId) {
            setViewModel((adv.ui.AddAdvPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedCity(@Nullable AdvTypeCity selectedCity) {
        this.selectedCity = selectedCity;
        synchronized(this) {
            // Marks the city as changed. executeBindings ignores this bit because the terms click
            // reads selectedCity itself when it happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.selectedCity);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable AddAdvPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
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
            // Copying and clearing under the lock means a setter running during the bind sets a
            // bit that survives for the next pass. For example, after setViewModel alone
            // dirtyFlags is 0x2, 0x2 & 0x4 is 0, and nothing is reattached.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are attached only on a full invalidation. Presenter changes need no
            // reattachment because the click handler reads viewModel at click time.
            this.submitButton.setOnClickListener(mCallback3);
            // Each text view's typeface comes from the same string resource, read through that
            // view's own Resources.
            DataBindingAdapters.bindTypeface(this.submitButton, submitButton.getResources().getString(StringIds.defaultTypeface));
            DataBindingAdapters.bindTypeface(this.titleEdit, titleEdit.getResources().getString(StringIds.defaultTypeface));
            DataBindingAdapters.bindTypeface(this.descriptionEdit, descriptionEdit.getResources().getString(StringIds.defaultTypeface));
            DataBindingAdapters.bindTypeface(this.phoneEdit, phoneEdit.getResources().getString(StringIds.defaultTypeface));
            this.termsButton.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback1);
        }
    }

    // click callbacks, dispatched by the id given to each ClickListener
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                // Copied into a local so a concurrent setViewModel cannot change it between the
                // null check and the call. A null presenter makes the click a no-op.
                AddAdvPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onSubmitClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                AddAdvPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.showDialog(callbackArg_0);
                }
                break;
            }
            case 2: {
                AddAdvPresenter viewModel = this.viewModel;
                AdvTypeCity selectedCity = this.selectedCity;
                // The terms dialog needs both values; if either is null the click does nothing.
                if (viewModel != null && selectedCity != null) {
                    viewModel.showMessageDialog(callbackArg_0, selectedCity.getTerms());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
