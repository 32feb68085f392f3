/*
 * Binds one virtual-permit cargo record and a delete presenter to a bottom-sheet layout of text
 * views and two buttons. Setters store a variable, set a dirty bit under the object's lock and
 * request a rebind. executeBindings later takes and clears those bits, formats the cargo's fields
 * into display strings and pushes them into the views. Typefaces and the two click listeners are
 * applied only on a full rebind, which the constructor triggers through invalidateAll. Button
 * clicks arrive in onClick with a source id and are forwarded to the presenter when one is set.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ir.valvilix.icapp.model.VirtualPermitCargo;
import ir.valvilix.resources.view.util.CappButton;
import ir.valvilix.resources.view.util.DataBindingAdapters;
import ir.valvilix.resources.view.util.Tv;

import java.text.NumberFormat;

import app.BindingVariables;
import app.StringRes2;
import callback.ClickListener;
import resources.StringIds;
import zb.VirtualPermitCargoDeletePresenter;

/**
 * Views come from the slot array built in the private constructor or from the superclass. The
 * class is its own click handler, so one onClick serves both buttons and tells them apart by
 * source id.
 */
public class BtmCargoDetailVirtualPermitBinding extends VirtualPermitCargoBinding implements ClickListener.ClickHandler {

    /**
     * With no include table and no id map, mapBindings locates every bound view by its tag, not by
     * a view id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final Tv cargoView;
    @NonNull
    private final Tv cargoForcedView;
    @NonNull
    private final CappButton cancelButton;
    /**
     * Created in the constructor with source id 1, so a cancel click lands in onClick case 1. It
     * is attached to the button only during a full rebind.
     */
    @Nullable
    private final View.OnClickListener cancelListener;
    @NonNull
    private final CappButton confirmButton;
    /**
     * Created with source id 2, so a confirm click lands in onClick case 2, which asks the
     * presenter to show the delete confirmation.
     */
    @Nullable
    private final View.OnClickListener confirmListener;
    @NonNull
    private final Tv companyView;
    @NonNull
    private final Tv costView;
    @NonNull
    private final Tv descriptionView;
    @NonNull
    private final Tv destinationCityView;
    @NonNull
    private final Tv destinationView;
    @NonNull
    private final Tv endDateView;
    @NonNull
    private final Tv loadingPlaceView;
    @NonNull
    private final Tv packageTypeView;
    @NonNull
    private final Tv remainView;
    @NonNull
    private final Tv sourceCityView;
    @NonNull
    private final Tv sourceTypeView;
    @NonNull
    private final Tv weightView;
    // bit 0: cargo changed, bit 1: view model changed, bit 2: full rebind
    private long mDirtyFlags = -1;

    /**
     * 17 is the number of binding slots, indexes 0 through 16, that mapBindings fills from the
     * inflated root; the private constructor reads each slot by index.
     */
    public BtmCargoDetailVirtualPermitBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    /**
     * The presenter is read at click time, so one set after the last rebind still receives clicks.
     * With none set the click does nothing, and ids other than 1 and 2 fall through the switch.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                VirtualPermitCargoDeletePresenter virtualViewModel = this.virtualViewModel;
                if (virtualViewModel != null) {
                    virtualViewModel.collapseSheet();
                }
                break;
            }
            case 2: {
                VirtualPermitCargoDeletePresenter virtualViewModel = this.virtualViewModel;
                if (virtualViewModel != null) {
                    virtualViewModel.showDeleteConfirmation();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets bits for the next pass instead of having them cleared here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local snapshot of the cargo. When it is null, every string below stays null and the
        // numeric fields keep their zero defaults.
        VirtualPermitCargo virtualPermitCargo = this.virtualPermitCargo;
        String virtualPermitCargoCargo = null;
        String virtualPermitCargoDescription = null;
        String virtualPermitCargoPackageType = null;
        String virtualPermitCargoCompany = null;
        String virtualPermitCargoSourceCityName = null;
        String virtualPermitCargoLoadingPlace = null;
        String virtualPermitCargoDestinationCity = null;
        String virtualPermitCargoDestination = null;
        String virtualPermitCargoEndDateTime = null;
        String remainText = null;
        String cargoForcedText = null;
        String returnText = null;
        String costText = null;
        String weightText = null;
        int descriptionVisibility = 0;

        // Mask 0x5 means the cargo changed or a full rebind is pending. Text is therefore
        // recomputed after setVirtualPermitCargo and after invalidateAll, but not after a
        // view-model change alone.
        if ((dirtyFlags & 0x5L) != 0) {
            int virtualPermitCargoRemain = 0;
            boolean virtualPermitCargoCargoForced = false;
            float virtualPermitCargoMinWeight = 0f;
            int virtualPermitCargoCargoCost = 0;
            boolean virtualPermitCargoIsReturn = false;
            float virtualPermitCargoMaxWeight = 0f;
            // On a null cargo the defaults above remain: remain shows "0", both yes/no fields show
            // the no string, cost shows "0" plus the currency unit, weight shows "0.0 - 0.0" plus
            // the unit, and the description is hidden.
            if (virtualPermitCargo != null) {
                virtualPermitCargoRemain = virtualPermitCargo.getRemain();
                virtualPermitCargoDestination = virtualPermitCargo.getDestination();
                virtualPermitCargoCargoForced = virtualPermitCargo.isCargoForced();
                virtualPermitCargoMinWeight = virtualPermitCargo.getMinWeight();
                virtualPermitCargoCargoCost = virtualPermitCargo.getCargoCost();
                virtualPermitCargoCompany = virtualPermitCargo.getCompany();
                virtualPermitCargoCargo = virtualPermitCargo.getCargo();
                virtualPermitCargoSourceCityName = virtualPermitCargo.getSourceCityName();
                virtualPermitCargoPackageType = virtualPermitCargo.getPackageType();
                virtualPermitCargoIsReturn = virtualPermitCargo.isReturn();
                virtualPermitCargoDescription = virtualPermitCargo.getDescription();
                virtualPermitCargoLoadingPlace = virtualPermitCargo.getLoadingPlace();
                virtualPermitCargoEndDateTime = virtualPermitCargo.getEndDateTime();
                virtualPermitCargoMaxWeight = virtualPermitCargo.getMaxWeight();
                virtualPermitCargoDestinationCity = virtualPermitCargo.getDestinationCity();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= virtualPermitCargoCargoForced ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= virtualPermitCargoIsReturn ? 0x10L : 0x8L;
            }
            remainText = String.valueOf(virtualPermitCargoRemain);
            // Booleans become the yes or no string from resources, so the shown word follows the
            // app's resource configuration rather than being fixed text.
            cargoForcedText = cargoForcedView.getResources().getString(virtualPermitCargoCargoForced ? StringIds.yes : StringIds.no);
            // NumberFormat.getInstance uses the default locale, so grouping separators vary by
            // device; in an English locale a cost of 1500000 becomes "1,500,000".
            String formattedCost = NumberFormat.getInstance().format(virtualPermitCargoCargoCost);
            returnText = sourceTypeView.getResources().getString(virtualPermitCargoIsReturn ? StringIds.yes : StringIds.no);
            // TextUtils.isEmpty is true for both null and a zero-length string, so either one
            // hides the description view.
            boolean descriptionEmpty = TextUtils.isEmpty(virtualPermitCargoDescription);
            // Floats go through %s, so a min of 1.5 and a max of 3 give "1.5 - 3.0", then a space
            // and the weight unit string.
            weightText = String.format("%s - %s %s", virtualPermitCargoMinWeight, virtualPermitCargoMaxWeight, weightView.getResources().getString(StringRes2.weightUnit));
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= descriptionEmpty ? 0x100L : 0x80L;
            }
            // The cost text is the locale-formatted number, a space, then the currency unit
            // string.
            costText = String.format("%s %s", formattedCost, costView.getResources().getString(StringIds.currencyUnit));
            // 8 is View.GONE and 0 is View.VISIBLE, so an empty description takes no space in the
            // layout.
            descriptionVisibility = descriptionEmpty ? 8 : 0;
        }
        // Bit 0x4 is set only by invalidateAll. Fonts and listeners depend on no variable, so they
        // are applied once after construction or after an explicit full invalidation, not on every
        // data change.
        if ((dirtyFlags & 0x4L) != 0) {
            DataBindingAdapters.bindTypeface(this.cargoView, this.cargoView.getResources().getString(StringIds.defaultFont));
            DataBindingAdapters.bindTypeface(this.packageTypeView, this.packageTypeView.getResources().getString(StringIds.defaultFont));
            DataBindingAdapters.bindTypeface(this.sourceTypeView, this.sourceTypeView.getResources().getString(StringIds.defaultFont));
            DataBindingAdapters.bindTypeface(this.cargoForcedView, this.cargoForcedView.getResources().getString(StringIds.defaultFont));
            DataBindingAdapters.bindTypeface(this.descriptionView, this.descriptionView.getResources().getString(StringIds.defaultFont));
            this.cancelButton.setOnClickListener(this.cancelListener);
            DataBindingAdapters.bindTypeface(this.cancelButton, this.cancelButton.getResources().getString(StringIds.defaultFont));
            this.confirmButton.setOnClickListener(this.confirmListener);
            DataBindingAdapters.bindTypeface(this.confirmButton, this.confirmButton.getResources().getString(StringIds.defaultFont));
            DataBindingAdapters.bindTypeface(this.companyView, this.companyView.getResources().getString(StringIds.defaultFont));
            DataBindingAdapters.bindTypeface(this.sourceCityView, this.sourceCityView.getResources().getString(StringIds.defaultFont));
            DataBindingAdapters.bindTypeface(this.loadingPlaceView, this.loadingPlaceView.getResources().getString(StringIds.defaultFont));
            DataBindingAdapters.bindTypeface(this.destinationCityView, this.destinationCityView.getResources().getString(StringIds.defaultFont));
            DataBindingAdapters.bindTypeface(this.destinationView, this.destinationView.getResources().getString(StringIds.defaultFont));
            DataBindingAdapters.bindTypeface(this.costView, this.costView.getResources().getString(StringIds.defaultFont));
            DataBindingAdapters.bindTypeface(this.weightView, this.weightView.getResources().getString(StringIds.defaultFont));
            DataBindingAdapters.bindTypeface(this.endDateView, this.endDateView.getResources().getString(StringIds.defaultFont));
        }
        // Same 0x5 mask as the computation above, so views are only written when fresh strings
        // exist. The description's visibility is set before its text.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.cargoView, virtualPermitCargoCargo);
            TextViewBindingAdapter.setText(this.packageTypeView, virtualPermitCargoPackageType);
            TextViewBindingAdapter.setText(this.remainView, remainText);
            TextViewBindingAdapter.setText(this.sourceTypeView, returnText);
            TextViewBindingAdapter.setText(this.cargoForcedView, cargoForcedText);
            this.descriptionView.setVisibility(descriptionVisibility);
            TextViewBindingAdapter.setText(this.descriptionView, virtualPermitCargoDescription);
            TextViewBindingAdapter.setText(this.companyView, virtualPermitCargoCompany);
            TextViewBindingAdapter.setText(this.sourceCityView, virtualPermitCargoSourceCityName);
            TextViewBindingAdapter.setText(this.loadingPlaceView, virtualPermitCargoLoadingPlace);
            TextViewBindingAdapter.setText(this.destinationCityView, virtualPermitCargoDestinationCity);
            TextViewBindingAdapter.setText(this.destinationView, virtualPermitCargoDestination);
            TextViewBindingAdapter.setText(this.costView, costText);
            TextViewBindingAdapter.setText(this.weightView, weightText);
            TextViewBindingAdapter.setText(this.endDateView, virtualPermitCargoEndDateTime);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means executeBindings still has work to do. The constructor leaves 0x4
        // set, so this returns true until the first pass runs.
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
        if (BindingVariables.virtualPermitCargo == variableId) {
            setVirtualPermitCargo((VirtualPermitCargo) variable);
        }
        else if (BindingVariables.viewModel == variableId) {
            setVirtualViewModel((VirtualPermitCargoDeletePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVirtualPermitCargo(@Nullable VirtualPermitCargo VirtualPermitCargo) {
        this.virtualPermitCargo = VirtualPermitCargo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.virtualPermitCargo);
        super.requestRebind();
    }

    @Override
    public void setVirtualViewModel(@Nullable VirtualPermitCargoDeletePresenter ViewModel) {
        this.virtualViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Slot 0 is the root frame handed to the superclass, slots 1 to 14 are the text views, and 15
     * and 16 are the cancel and confirm buttons. Clearing each tag removes the marker mapBindings
     * used to find that view, and setRootTag links the root to this binding.
     */
    private BtmCargoDetailVirtualPermitBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            );
        this.cargoView = (Tv) bindings[1];
        this.cargoView.setTag(null);
        this.cargoForcedView = (Tv) bindings[13];
        this.cargoForcedView.setTag(null);
        this.cancelButton = (CappButton) bindings[15];
        this.cancelButton.setTag(null);
        this.confirmButton = (CappButton) bindings[16];
        this.confirmButton.setTag(null);
        this.companyView = (Tv) bindings[2];
        this.companyView.setTag(null);
        this.costView = (Tv) bindings[7];
        this.costView.setTag(null);
        this.descriptionView = (Tv) bindings[14];
        this.descriptionView.setTag(null);
        this.destinationCityView = (Tv) bindings[5];
        this.destinationCityView.setTag(null);
        this.destinationView = (Tv) bindings[6];
        this.destinationView.setTag(null);
        this.endDateView = (Tv) bindings[9];
        this.endDateView.setTag(null);
        this.loadingPlaceView = (Tv) bindings[4];
        this.loadingPlaceView.setTag(null);
        this.packageTypeView = (Tv) bindings[10];
        this.packageTypeView.setTag(null);
        this.remainView = (Tv) bindings[11];
        this.remainView.setTag(null);
        this.sourceCityView = (Tv) bindings[3];
        this.sourceCityView.setTag(null);
        this.sourceTypeView = (Tv) bindings[12];
        this.sourceTypeView.setTag(null);
        this.weightView = (Tv) bindings[8];
        this.weightView.setTag(null);
        this.rootFrame.setTag(null);
        setRootTag(root);
        // The listeners must exist before invalidateAll so that the first pass attaches them; ids
        // 1 and 2 select the onClick branch.
        confirmListener = new ClickListener(this, 2);
        cancelListener = new ClickListener(this, 1);
    invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
