/*
 * Shows one VirtualSaloonCargo in a scrolling bottom-sheet layout and routes its two buttons back
 * to a VirtualSaloonCargoDetailVM. The cargo's fields become text on the title, the favourite
 * button and the value labels, and an empty description hides the details block. The setters store
 * the cargo or view model in inherited fields, set a bit in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object's lock and rewrites only the
 * views those bits cover. onCallback reads the cargo and view model at tap time, so both may be
 * set or replaced after construction.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.click.ClickListener;
import ui.bottomsheet.VirtualSaloonCargoDetailVM;
import ir.valvilix.data.local.db.to.VirtualSaloonCargo;
import ir.valvilix.resources.view.util.BoldTv;
import ir.valvilix.resources.view.util.CappButton;
import ir.valvilix.resources.view.util.DataBindingAdapters;
import ir.valvilix.resources.view.util.Tv;
import sc.StringIds;
import ya.BindingVariables;
import ya.StringRes2;

import java.text.NumberFormat;

/**
 * Implements ClickListener.Callback2 so that both ClickListener instances made in the constructor
 * report back to onCallback, each with its own id.
 */
public class BtmCargoDetailVirtualSaloonBinding extends SaloonCargoBinding implements ClickListener.Callback2 {

    /**
     * No included layouts or id map are passed to mapBindings, so the view array holds only the
     * views mapBindings finds under root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = null;
    /**
     * Attached to actionButton in the static block; it carries id 1, which makes onCallback hide
     * the sheet.
     */
    @Nullable
    private final View.OnClickListener closeClickListener;
    /**
     * Attached to the inherited favourite button; it carries id 2, which makes onCallback add or
     * remove the cargo depending on its current favourite flag.
     */
    @Nullable
    private final View.OnClickListener favoriteClickListener;
    // bit 0: view model, bit 1: cargo, bit 2: static bindings
    private long dirtyFlags;
    @NonNull
    private final NestedScrollView scrollRoot;
    @NonNull
    private final BoldTv boldTitle;
    @NonNull
    private final CappButton actionButton;
    @NonNull
    private final Tv valueEight;
    @NonNull
    private final Tv valueEleven;
    @NonNull
    private final Tv valueFive;
    @NonNull
    private final Tv valueFour;
    @NonNull
    private final Tv valueFourteen;
    @NonNull
    private final Tv valueNine;
    @NonNull
    private final Tv valueOne;
    @NonNull
    private final LinearLayout detailsLayout;
    @NonNull
    private final Tv valueSeven;
    @NonNull
    private final Tv valueTen;
    @NonNull
    private final Tv valueThirteen;
    @NonNull
    private final Tv valueThree;
    @NonNull
    private final Tv valueTwelve;
    @NonNull
    private final Tv valueTwo;
    @NonNull
    private final Tv valueSix;

    /**
     * mapBindings collects 19 views from root into an array; the private constructor casts fixed
     * indices of that array to the expected widget types.
     */
    public BtmCargoDetailVirtualSaloonBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 19, includedLayouts, viewIdMap));
    }

    private BtmCargoDetailVirtualSaloonBinding(DataBindingComponent component, View root, Object[] obj) {
        // Index 18 is handed to the superclass, which keeps it as button. The 0 is the count of
        // observed fields, which is why onFieldChange never has work to do.
        super(component, root, 0, (CappButton) obj[18]);
        // All bits are set while the fields are still being assigned. invalidateAll at the end of
        // the constructor replaces this value with 4.
        this.dirtyFlags = -1L;
        this.button.setTag(null);
        this.boldTitle = (BoldTv) obj[1];
        this.boldTitle.setTag(null);
        this.valueOne = (Tv) obj[10];
        this.valueOne.setTag(null);
        this.valueTwo = (Tv) obj[11];
        this.valueTwo.setTag(null);
        this.valueThree = (Tv) obj[12];
        this.valueThree.setTag(null);
        this.valueFour = (Tv) obj[13];
        this.valueFour.setTag(null);
        this.valueFive = (Tv) obj[14];
        this.valueFive.setTag(null);
        this.detailsLayout = (LinearLayout) obj[15];
        this.detailsLayout.setTag(null);
        this.valueSix = (Tv) obj[16];
        this.valueSix.setTag(null);
        this.actionButton = (CappButton) obj[17];
        this.actionButton.setTag(null);
        this.valueSeven = (Tv) obj[2];
        this.valueSeven.setTag(null);
        this.valueEight = (Tv) obj[3];
        this.valueEight.setTag(null);
        this.valueNine = (Tv) obj[4];
        this.valueNine.setTag(null);
        this.valueTen = (Tv) obj[5];
        this.valueTen.setTag(null);
        this.valueEleven = (Tv) obj[6];
        this.valueEleven.setTag(null);
        this.valueTwelve = (Tv) obj[7];
        this.valueTwelve.setTag(null);
        this.valueThirteen = (Tv) obj[8];
        this.valueThirteen.setTag(null);
        this.valueFourteen = (Tv) obj[9];
        this.valueFourteen.setTag(null);
        this.scrollRoot = (NestedScrollView) obj[0];
        this.scrollRoot.setTag(null);
        // Stores this binding on the root view, so it can later be looked up from that view.
        setRootTag(root);
        // Ids 1 and 2 must match the branches in onCallback; any other id would make a tap do
        // nothing.
        this.closeClickListener = new ClickListener(this, 1);
        this.favoriteClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Dispatches on the listener id. A null view model, or for id 2 a null cargo, turns the tap
     * into a no-op.
     */
    @Override
    public final void onCallback(int i, View view) {
        VirtualSaloonCargoDetailVM virtualSaloonCargoDetailVM;
        if (i == 1) {
            virtualSaloonCargoDetailVM = this.viewModel;
            if (virtualSaloonCargoDetailVM != null) {
                virtualSaloonCargoDetailVM.hideSheet();
            }
        } else if (i == 2) {
            VirtualSaloonCargoDetailVM virtualSaloonCargoDetailVM2 = this.viewModel;
            VirtualSaloonCargo virtualSaloonCargo2 = this.cargo;
            if (virtualSaloonCargo2 != null) {
                // The current flag picks the call: a favourite cargo goes to onCargoDeleted, any
                // other to onCargoSelected. The button label follows only after a later rebind
                // rereads isFavorite.
                if (virtualSaloonCargo2.isFavorite()) {
                    if (virtualSaloonCargoDetailVM2 != null) {
                        virtualSaloonCargoDetailVM2.onCargoDeleted(virtualSaloonCargo2);
                    }
                } else if (virtualSaloonCargoDetailVM2 != null) {
                    virtualSaloonCargoDetailVM2.onCargoSelected(virtualSaloonCargo2);
                }
            }
        }
    }

    /**
     * Runs on a rebind request. It turns the snapshot of dirty bits into view updates: bit 4
     * reapplies listeners and typefaces, and bits 2 or 4 recompute and set every cargo-derived
     * text.
     */
    @Override
    protected void executeBindings() {
        long dirty;
        // Reading and clearing under the same lock the setters use means a bit set by a later
        // setter is not wiped out. That bit is left for the next pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        VirtualSaloonCargo virtualSaloonCargo = this.cargo;
        String favoriteText = null;
        // Mask 6 covers the cargo bit (2) and the static bit (4). A change to the view model alone
        // (bit 1) gives 0 here, so no view is rewritten.
        long cargoDirty = dirty & 6L;
        String description;
        String cargoName;
        int detailsVisibility;
        String weightRange;
        String costText;
        String forcedText;
        String destination;
        String cargoNoText;
        String destinationCity;
        String packageTypeText;
        String company;
        String returnText;
        String remainText;
        String states;
        String loadingPlace;
        String sourceCityName;
        if (cargoDirty != 0L) {
            String packageType;
            boolean favorite;
            float maxWeight;
            int remain;
            int cargoNo;
            boolean isReturn;
            float minWeight;
            boolean cargoForced;
            int cargoCost;
            // With no cargo, every string is null, every number is 0 and every flag is false. The
            // labels then show 0 for remain and cargo number and the "no" text for return and
            // forced, and the details block is hidden.
            if (virtualSaloonCargo != null) {
                loadingPlace = virtualSaloonCargo.getLoadingPlace();
                cargoName = virtualSaloonCargo.getCargo();
                favorite = virtualSaloonCargo.isFavorite();
                packageType = virtualSaloonCargo.getPackageType();
                description = virtualSaloonCargo.getDescription();
                maxWeight = virtualSaloonCargo.getMaxWeight();
                remain = virtualSaloonCargo.getRemain();
                states = virtualSaloonCargo.getStates();
                destination = virtualSaloonCargo.getDestination();
                cargoNo = virtualSaloonCargo.getCargoNo();
                isReturn = virtualSaloonCargo.isReturn();
                destinationCity = virtualSaloonCargo.getDestinationCity();
                minWeight = virtualSaloonCargo.getMinWeight();
                sourceCityName = virtualSaloonCargo.getSourceCityName();
                cargoCost = virtualSaloonCargo.getCargoCost();
                company = virtualSaloonCargo.getCompany();
                cargoForced = virtualSaloonCargo.isCargoForced();
            } else {
                packageType = null;
                maxWeight = 0.0F;
                loadingPlace = null;
                cargoName = null;
                description = null;
                states = null;
                destination = null;
                destinationCity = null;
                sourceCityName = null;
                company = null;
                cargoForced = false;
                favorite = false;
                remain = 0;
                cargoNo = 0;
                isReturn = false;
                minWeight = 0.0F;
                cargoCost = 0;
            }
            if (cargoDirty != 0L) {
                dirty |= favorite ? 16L : 8L;
            }
            if ((dirty & 6L) != 0L) {
                dirty |= isReturn ? 64L : 32L;
            }
            if ((dirty & 6L) != 0L) {
                dirty |= cargoForced ? 1024L : 512L;
            }
            // The favourite flag picks between the selected and unselected labels for the
            // favourite button.
            favoriteText = this.button.getResources()
                    .getString(favorite ? StringRes2.favoriteSelectedText : StringRes2.favoriteUnselectedText);
            packageTypeText = String.valueOf(packageType);
            boolean noDescription = TextUtils.isEmpty(description);
            remainText = String.valueOf(remain);
            cargoNoText = String.valueOf(cargoNo);
            // Yes/no flags become localized strings taken from resources rather than the raw
            // boolean.
            returnText = this.valueFour.getResources().getString(isReturn ? StringIds.yes : StringIds.no);
            // Builds min, max and unit from the two floats. For example, minWeight 2.5 and
            // maxWeight 10 give "2.5 - 10.0 " followed by the weight unit string.
            weightRange = String.format("%s - %s %s", Float.valueOf(minWeight), Float.valueOf(maxWeight),
                    this.valueFourteen.getResources().getString(StringRes2.weightUnit));
            String cost = NumberFormat.getInstance().format(cargoCost);
            forcedText = this.valueFive.getResources().getString(cargoForced ? StringIds.yes : StringIds.no);
            if ((dirty & 6L) != 0L) {
                dirty |= noDescription ? 256L : 128L;
            }
            // A null or empty description uses GONE, so the details layout takes no space instead
            // of leaving a blank area.
            detailsVisibility = noDescription ? View.GONE : View.VISIBLE;
            costText = String.format("%s %s", cost, this.valueThirteen.getResources().getString(StringIds.currencyUnit));
        } else {
            // These placeholders are never applied, because when neither bit 2 nor bit 4 is set
            // both blocks below are skipped.
            packageTypeText = null;
            remainText = null;
            cargoNoText = null;
            returnText = null;
            forcedText = null;
            company = null;
            sourceCityName = null;
            loadingPlace = null;
            cargoName = null;
            description = null;
            states = null;
            destinationCity = null;
            destination = null;
            costText = null;
            weightRange = null;
            detailsVisibility = 0;
        }
        // Bit 4 is set only by invalidateAll. Listeners and typefaces are therefore applied on the
        // first pass and after each full invalidation, not on every cargo change.
        if ((dirty & 4L) != 0L) {
            this.button.setOnClickListener(this.favoriteClickListener);
            DataBindingAdapters.bindTypeface(this.button, this.button.getResources().getString(StringIds.defaultFont));
            DataBindingAdapters.bindTypeface(this.boldTitle, this.boldTitle.getResources().getString(StringIds.defaultFont));
            DataBindingAdapters.bindTypeface(this.valueOne, this.valueOne.getResources().getString(StringIds.defaultFont));
            DataBindingAdapters.bindTypeface(this.valueTwo, this.valueTwo.getResources().getString(StringIds.defaultFont));
            DataBindingAdapters.bindTypeface(this.valueThree, this.valueThree.getResources().getString(StringIds.defaultFont));
            DataBindingAdapters.bindTypeface(this.valueFour, this.valueFour.getResources().getString(StringIds.defaultFont));
            DataBindingAdapters.bindTypeface(this.valueFive, this.valueFive.getResources().getString(StringIds.defaultFont));
            DataBindingAdapters.bindTypeface(this.valueSix, this.valueSix.getResources().getString(StringIds.defaultFont));
            this.actionButton.setOnClickListener(this.closeClickListener);
            DataBindingAdapters.bindTypeface(this.actionButton, this.actionButton.getResources().getString(StringIds.defaultFont));
            DataBindingAdapters.bindTypeface(this.valueSeven, this.valueSeven.getResources().getString(StringIds.defaultFont));
            DataBindingAdapters.bindTypeface(this.valueEight, this.valueEight.getResources().getString(StringIds.defaultFont));
            DataBindingAdapters.bindTypeface(this.valueNine, this.valueNine.getResources().getString(StringIds.defaultFont));
            DataBindingAdapters.bindTypeface(this.valueTen, this.valueTen.getResources().getString(StringIds.defaultFont));
            DataBindingAdapters.bindTypeface(this.valueEleven, this.valueEleven.getResources().getString(StringIds.defaultFont));
            DataBindingAdapters.bindTypeface(this.valueTwelve, this.valueTwelve.getResources().getString(StringIds.defaultFont));
            DataBindingAdapters.bindTypeface(this.valueThirteen, this.valueThirteen.getResources().getString(StringIds.defaultFont));
            DataBindingAdapters.bindTypeface(this.valueFourteen, this.valueFourteen.getResources().getString(StringIds.defaultFont));
        }
        // The same mask as cargoDirty, so these texts refresh after setCargo and after
        // invalidateAll.
        if ((dirty & 6L) != 0L) {
            TextViewBindingAdapter.setText(this.button, favoriteText);
            TextViewBindingAdapter.setText(this.boldTitle, cargoName);
            TextViewBindingAdapter.setText(this.valueOne, packageTypeText);
            TextViewBindingAdapter.setText(this.valueTwo, remainText);
            TextViewBindingAdapter.setText(this.valueThree, cargoNoText);
            TextViewBindingAdapter.setText(this.valueFour, returnText);
            TextViewBindingAdapter.setText(this.valueFive, forcedText);
            // Visibility is applied together with the description text, so a hidden block never
            // shows stale text when it reappears.
            this.detailsLayout.setVisibility(detailsVisibility);
            TextViewBindingAdapter.setText(this.valueSix, description);
            TextViewBindingAdapter.setText(this.valueSeven, company);
            TextViewBindingAdapter.setText(this.valueEight, sourceCityName);
            TextViewBindingAdapter.setText(this.valueNine, loadingPlace);
            TextViewBindingAdapter.setText(this.valueTen, states);
            TextViewBindingAdapter.setText(this.valueEleven, destinationCity);
            TextViewBindingAdapter.setText(this.valueTwelve, destination);
            TextViewBindingAdapter.setText(this.valueThirteen, costText);
            TextViewBindingAdapter.setText(this.valueFourteen, weightRange);
        }
    }

    /**
     * Any set bit, including the view-model bit that updates no view, counts as pending. The flag
     * is read under the same lock that executeBindings uses.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * No fields are observed, so a change inside a cargo object never triggers a rebind by itself.
     * Only the setters below do.
     */
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * Assigns 4 instead of OR-ing it in. Because 4 lies inside mask 6, the next pass still redoes
     * both the static views and every cargo text.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * Sets only bit 1, which executeBindings does not test. The new view model takes effect at the
     * next tap, because onCallback reads the field directly.
     */
    @Override
    public void setViewModel(@Nullable VirtualSaloonCargoDetailVM virtualSaloonCargoDetailVM) {
        this.viewModel = virtualSaloonCargoDetailVM;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    /**
     * Bit 2 reruns the cargo text block on the next pass but leaves listeners and typefaces as
     * they are.
     */
    @Override
    public void setCargo(@Nullable VirtualSaloonCargo virtualSaloonCargo) {
        this.cargo = virtualSaloonCargo;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BindingVariables.cargo);
        super.requestRebind();
    }

    /**
     * Returns true only for the viewModel or cargo ids. An object of the wrong type for either id
     * fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        if (BindingVariables.viewModel == i) {
            setViewModel((VirtualSaloonCargoDetailVM) obj);
        } else if (BindingVariables.cargo != i) {
            return false;
        } else {
            setCargo((VirtualSaloonCargo) obj);
        }
        return true;
    }
}
