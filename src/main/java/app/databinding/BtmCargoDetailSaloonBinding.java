/*
 * Binds one SaloonCargo record to a detail layout of fifteen text views and two buttons inside a
 * NestedScrollView, using Android data binding. Setters and the observed cargo field record
 * pending work as bits in dirtyFlags and ask for a rebind. executeBindings later takes a snapshot
 * of those bits, reads the cargo once, formats every display string and writes them to the views.
 * Button clicks come back through onCallback, which reads the view model and cargo at click time
 * to hide the view or change the favorite state.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.BindingVariables;
import app.StringRes2;
import app.cargo.detail.CargoDetailViewModel;
import common.StringIds;
import ir.valvilix.data.local.db.to.SaloonCargo;
import ir.valvilix.resources.view.util.CappButton;
import ir.valvilix.resources.view.util.DataBindingAdapters;
import ir.valvilix.resources.view.util.Tv;

import java.text.NumberFormat;

/**
 * Implements Callback2 so that each ClickListener built in the constructor forwards its click,
 * tagged with its source id, to onCallback.
 */
public class BtmCargoDetailSaloonBinding extends CargoDetailBinding implements app.click.ClickListener.Callback2 {

    /**
     * Both are null because the layout has no included layouts and no views reached only by id, so
     * mapBindings finds every view through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final NestedScrollView scrollView;
    @NonNull
    private final Tv cargoText;
    @NonNull
    private final Tv packageTypeText;
    @NonNull
    private final Tv remainText;
    @NonNull
    private final Tv cargoNoText;
    @NonNull
    private final Tv returnText;
    @NonNull
    private final Tv forcedText;
    @NonNull
    private final Tv descriptionText;
    @NonNull
    private final CappButton actionButton;
    @NonNull
    private final Tv companyText;
    @NonNull
    private final Tv sourceCityText;
    @NonNull
    private final Tv loadingPlaceText;
    @NonNull
    private final Tv statesText;
    @NonNull
    private final Tv destinationCityText;
    @NonNull
    private final Tv destinationText;
    @NonNull
    private final Tv costText;
    @NonNull
    private final Tv weightRangeText;
    /**
     * Built once with source id 2 and attached to the inherited favorite button on the first full
     * bind.
     */
    @Nullable
    private final View.OnClickListener favoriteListener;
    /**
     * Source id 1; attached to actionButton, whose click only hides the view.
     */
    @Nullable
    private final View.OnClickListener actionListener;
    /**
     * Pending-work bits: 0x1 means the cargo field or its value changed, 0x2 means a new view
     * model was set, and 0x4 means a full rebind was asked for. The -1 start value is replaced by
     * 0x4 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;

    public BtmCargoDetailSaloonBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for an 18-slot array, one slot per bound view, in the index order that
        // the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private BtmCargoDetailSaloonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 17 is the favorite button kept by the base class. The 1 reserves one observable
        // slot, index 0, for the cargo field.
        super(bindingComponent, root, 1, (CappButton) bindings[17]);
        // Each setTag(null) removes the layout's binding tag from a view once the view is stored
        // in a field.
        this.button.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.cargoText = (Tv) bindings[1];
        this.cargoText.setTag(null);
        this.packageTypeText = (Tv) bindings[10];
        this.packageTypeText.setTag(null);
        this.remainText = (Tv) bindings[11];
        this.remainText.setTag(null);
        this.cargoNoText = (Tv) bindings[12];
        this.cargoNoText.setTag(null);
        this.returnText = (Tv) bindings[13];
        this.returnText.setTag(null);
        this.forcedText = (Tv) bindings[14];
        this.forcedText.setTag(null);
        this.descriptionText = (Tv) bindings[15];
        this.descriptionText.setTag(null);
        this.actionButton = (CappButton) bindings[16];
        this.actionButton.setTag(null);
        this.companyText = (Tv) bindings[2];
        this.companyText.setTag(null);
        this.sourceCityText = (Tv) bindings[3];
        this.sourceCityText.setTag(null);
        this.loadingPlaceText = (Tv) bindings[4];
        this.loadingPlaceText.setTag(null);
        this.statesText = (Tv) bindings[5];
        this.statesText.setTag(null);
        this.destinationCityText = (Tv) bindings[6];
        this.destinationCityText.setTag(null);
        this.destinationText = (Tv) bindings[7];
        this.destinationText.setTag(null);
        this.costText = (Tv) bindings[8];
        this.costText.setTag(null);
        this.weightRangeText = (Tv) bindings[9];
        this.weightRangeText.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        this.favoriteListener = new app.click.ClickListener(this, 2);
        this.actionListener = new app.click.ClickListener(this, 1);
        // Must run after both listeners exist, because the first executeBindings pass under bit
        // 0x4 attaches them to the buttons.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the slot that setCargo registers for the cargo field. Any other id
        // is not observed here and reports no change.
        switch (localFieldId) {
            case 0 :
                return onCargoChanged((ObservableField<SaloonCargo>) object, fieldId);
        }
        return false;
    }
    private boolean onCargoChanged(ObservableField<SaloonCargo> Cargo, int fieldId) {
        // Only a whole-object notification marks the cargo dirty; this is the kind an
        // ObservableField sends when set() replaces its value. Other property ids return false, so
        // no rebind is requested.
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable app.cargo.detail.CargoDetailViewModel viewModel) {
        this.viewModel = viewModel;
        // Bit 0x2 is set here, but executeBindings tests only the 0x4 and 0x5 masks, so a new view
        // model changes no view. onCallback reads it at click time instead.
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }
    @Override
    public void setCargo(@Nullable ObservableField<SaloonCargo> Cargo) {
        // Moves the change listener from the previous field to this one, so later set() calls on
        // the new field reach onCargoChanged. Passing null only removes the listener.
        updateRegistration(0, Cargo);
        this.cargo = Cargo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.cargo);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1 or the 0x4 from invalidateAll, means the views
            // are behind their data.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller knows the value was
        // not taken. A value of the wrong type fails with a ClassCastException at the cast.
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((app.cargo.detail.CargoDetailViewModel) variable);
        }
        else if (BindingVariables.cargo == variableId) {
            setCargo((ObservableField<SaloonCargo>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone covers everything: under the 0x5 mask
                // in executeBindings it also recomputes the cargo text, besides re-attaching
                // listeners and typefaces.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being written sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The field reference is read once, so the whole pass works on the same field object.
        ObservableField<SaloonCargo> cargoField = this.cargo;
        java.lang.String favoriteButtonText = null;
        java.lang.String cargoCargo = null;
        java.lang.String packageTypeString = null;
        java.lang.String remainString = null;
        java.lang.String cargoNoString = null;
        java.lang.String returnString = null;
        java.lang.String forcedString = null;
        java.lang.String cargoDescription = null;
        int descriptionVisibility = 0;
        java.lang.String cargoCompany = null;
        java.lang.String cargoSourceCityName = null;
        java.lang.String cargoLoadingPlace = null;
        java.lang.String cargoStates = null;
        java.lang.String cargoDestinationCity = null;
        java.lang.String cargoDestination = null;
        java.lang.String costString = null;
        java.lang.String weightRangeString = null;

        // 0x5 means either a cargo change or a full rebind; in both cases every derived string
        // below is rebuilt from the current value.
        long dirtyFlagsIf = dirtyFlags & 0x5L;
        if (dirtyFlagsIf != 0) {
            SaloonCargo cargoValue = null;
            // A null field or a null value keeps the defaults below: null texts, false flags and
            // zero numbers. These still produce labels such as the add-favorite text, the no text
            // for return and forced, and 0 for remain and cargo number.
            if (cargoField != null) {
                cargoValue = cargoField.get();
            }
            java.lang.String cargoPackageType = null;
            boolean cargoFavorite = false;
            float cargoMaxWeight = 0f;
            int cargoRemain = 0;
            int cargoCargoNo = 0;
            boolean cargoIsReturn = false;
            float cargoMinWeight = 0f;
            int cargoCargoCost = 0;
            boolean cargoCargoForced = false;
            if (cargoValue != null) {
                cargoLoadingPlace = cargoValue.getLoadingPlace();
                cargoCargo = cargoValue.getCargo();
                cargoFavorite = cargoValue.isFavorite();
                cargoPackageType = cargoValue.getPackageType();
                cargoDescription = cargoValue.getDescription();
                cargoMaxWeight = cargoValue.getMaxWeight();
                cargoRemain = cargoValue.getRemain();
                cargoStates = cargoValue.getStates();
                cargoDestination = cargoValue.getDestination();
                cargoCargoNo = cargoValue.getCargoNo();
                cargoIsReturn = cargoValue.isReturn();
                cargoDestinationCity = cargoValue.getDestinationCity();
                cargoMinWeight = cargoValue.getMinWeight();
                cargoSourceCityName = cargoValue.getSourceCityName();
                cargoCargoCost = cargoValue.getCargoCost();
                cargoCompany = cargoValue.getCompany();
                cargoCargoForced = cargoValue.isCargoForced();
            }

            if (dirtyFlagsIf != 0) {
                dirtyFlags |= cargoFavorite ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= cargoIsReturn ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= cargoCargoForced ? 0x400L : 0x200L;
            }

            // The label follows the same isFavorite flag that onCallback checks, so the button
            // reads remove when a click will remove and add when a click will select.
            if (cargoFavorite) {
                favoriteButtonText = button.getResources().getString(StringRes2.remove_favorite);
            } else {
                favoriteButtonText = button.getResources().getString(StringRes2.add_favorite);
            }
            packageTypeString = java.lang.String.valueOf(cargoPackageType);
            boolean descriptionEmpty = TextUtils.isEmpty(cargoDescription);
            remainString = java.lang.String.valueOf(cargoRemain);
            cargoNoString = java.lang.String.valueOf(cargoCargoNo);
            returnString = returnText.getResources().getString(cargoIsReturn ? StringIds.yes : StringIds.no);
            // Floats are printed with %s, so a min of 1.5 and a max of 3.0 give 1.5 - 3.0 followed
            // by a space and the weight-unit string. The zero defaults give 0.0 - 0.0.
            weightRangeString = java.lang.String.format("%s - %s %s", cargoMinWeight, cargoMaxWeight,
                    weightRangeText.getResources().getString(StringRes2.weight_unit));
            // NumberFormat.getInstance uses the default locale, so a cost of 1500000 becomes
            // 1,500,000 under an English locale. The currency string is then appended after a
            // space.
            java.lang.String formattedCost = NumberFormat.getInstance().format(cargoCargoCost);
            if (cargoCargoForced) {
                forcedString = forcedText.getResources().getString(StringIds.yes);
            } else {
                forcedString = forcedText.getResources().getString(StringIds.no);
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= descriptionEmpty ? 0x100L : 0x80L;
            }
            // TextUtils.isEmpty treats both null and the empty string as empty, and GONE also
            // frees the layout space. Any non-empty text shows the view again.
            descriptionVisibility = descriptionEmpty ? View.GONE : View.VISIBLE;
            costString = java.lang.String.format("%s %s", formattedCost, costText.getResources().getString(StringIds.currency));
        }

        // Only a full rebind attaches the two click listeners and applies the font resource to
        // every text view and both buttons, so ordinary cargo updates do not repeat this work.
        if ((dirtyFlags & 0x4L) != 0) {
            this.button.setOnClickListener(favoriteListener);
            DataBindingAdapters.bindTypeface(this.button, this.button.getResources().getString(StringIds.font));
            DataBindingAdapters.bindTypeface(this.cargoText, this.cargoText.getResources().getString(StringIds.font));
            DataBindingAdapters.bindTypeface(this.packageTypeText, this.packageTypeText.getResources().getString(StringIds.font));
            DataBindingAdapters.bindTypeface(this.remainText, this.remainText.getResources().getString(StringIds.font));
            DataBindingAdapters.bindTypeface(this.cargoNoText, this.cargoNoText.getResources().getString(StringIds.font));
            DataBindingAdapters.bindTypeface(this.returnText, this.returnText.getResources().getString(StringIds.font));
            DataBindingAdapters.bindTypeface(this.forcedText, this.forcedText.getResources().getString(StringIds.font));
            DataBindingAdapters.bindTypeface(this.descriptionText, this.descriptionText.getResources().getString(StringIds.font));
            this.actionButton.setOnClickListener(actionListener);
            DataBindingAdapters.bindTypeface(this.actionButton, this.actionButton.getResources().getString(StringIds.font));
            DataBindingAdapters.bindTypeface(this.companyText, this.companyText.getResources().getString(StringIds.font));
            DataBindingAdapters.bindTypeface(this.sourceCityText, this.sourceCityText.getResources().getString(StringIds.font));
            DataBindingAdapters.bindTypeface(this.loadingPlaceText, this.loadingPlaceText.getResources().getString(StringIds.font));
            DataBindingAdapters.bindTypeface(this.statesText, this.statesText.getResources().getString(StringIds.font));
            DataBindingAdapters.bindTypeface(this.destinationCityText, this.destinationCityText.getResources().getString(StringIds.font));
            DataBindingAdapters.bindTypeface(this.destinationText, this.destinationText.getResources().getString(StringIds.font));
            DataBindingAdapters.bindTypeface(this.costText, this.costText.getResources().getString(StringIds.font));
            DataBindingAdapters.bindTypeface(this.weightRangeText, this.weightRangeText.getResources().getString(StringIds.font));
        }
        // Texts are written under the same 0x5 condition under which they were computed, so views
        // never receive the null defaults from a pass that skipped the computation.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.button, favoriteButtonText);
            TextViewBindingAdapter.setText(this.cargoText, cargoCargo);
            TextViewBindingAdapter.setText(this.packageTypeText, packageTypeString);
            TextViewBindingAdapter.setText(this.remainText, remainString);
            TextViewBindingAdapter.setText(this.cargoNoText, cargoNoString);
            TextViewBindingAdapter.setText(this.returnText, returnString);
            TextViewBindingAdapter.setText(this.forcedText, forcedString);
            // Visibility is set in the same pass as the text, so a description that becomes empty
            // is hidden at once.
            this.descriptionText.setVisibility(descriptionVisibility);
            TextViewBindingAdapter.setText(this.descriptionText, cargoDescription);
            TextViewBindingAdapter.setText(this.companyText, cargoCompany);
            TextViewBindingAdapter.setText(this.sourceCityText, cargoSourceCityName);
            TextViewBindingAdapter.setText(this.loadingPlaceText, cargoLoadingPlace);
            TextViewBindingAdapter.setText(this.statesText, cargoStates);
            TextViewBindingAdapter.setText(this.destinationCityText, cargoDestinationCity);
            TextViewBindingAdapter.setText(this.destinationText, cargoDestination);
            TextViewBindingAdapter.setText(this.costText, costString);
            TextViewBindingAdapter.setText(this.weightRangeText, weightRangeString);
        }
    }

    // callback impls
    @Override
    public final void onCallback(int sourceId , android.view.View callbackArg_0) {
        // The view model is read at click time, so a click before setViewModel, or after it was
        // set to null, does nothing.
        CargoDetailViewModel viewModel = this.viewModel;

        switch(sourceId) {
            // Source id 1 comes from actionButton and only calls hide.
            case 1: {
                if (viewModel != null) {
                    viewModel.hide();
                }
                break;
            }
            case 2: {
                // Source id 2 comes from the favorite button. The current cargo value decides the
                // action, so a value replaced since the last bind is the one acted on. A null
                // field or a null value does nothing.
                ObservableField<SaloonCargo> cargoField = this.cargo;
                if (cargoField != null) {
                    SaloonCargo cargoValue = cargoField.get();
                    if (cargoValue != null) {
                        // A cargo already marked favorite goes to hideAndRemove and any other
                        // cargo goes to hideAndSelect, in both cases only when a view model is
                        // present.
                        if (cargoValue.isFavorite()) {
                            if (viewModel != null) {
                                viewModel.hideAndRemove(cargoValue);
                            }
                        }
                        else if (viewModel != null) {
                            viewModel.hideAndSelect(cargoValue);
                        }
                    }
                }
                break;
            }
        }
    }
}
