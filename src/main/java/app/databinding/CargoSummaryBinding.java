/*
 * Binds one cargo to a summary row. The row shows the source city, a "states - destination" title,
 * the cargo name, the package type in parentheses and a price with currency, and shows an image
 * only for forced cargo. Each setter stores a value, sets a dirty bit and requests a rebind.
 * executeBindings later snapshots and clears the bits, then updates only the views those bits
 * cover. Typefaces and click listeners are applied only on a full rebind, and three ClickListener
 * instances, told apart by source id, route taps back to the adapter through onClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.BindingVariables;
import app.presenters.CargoAdapter2;
import callback.ClickListener;
import resources.StringIds;

public class CargoSummaryBinding extends CargoSummaryBindingBase implements ClickListener.ClickHandler {

    /**
     * Both tables are null, so mapBindings finds views by their binding tags alone, with no
     * included layouts and no id-only views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ir.valvilix.resources.view.util.Tv cargoNameText;
    @NonNull
    private final ir.valvilix.resources.view.util.Tv packageTypeText;
    @NonNull
    private final ir.valvilix.resources.view.util.Tv priceText;
    @NonNull
    private final ir.valvilix.resources.view.util.CappButton actionButton;
    @Nullable
    private final View.OnClickListener iconClickListener;
    @Nullable
    private final View.OnClickListener cargoClickListener;
    @Nullable
    private final View.OnClickListener actionClickListener;
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final android.widget.FrameLayout root;
    // 0x1: cargo, 0x2: listener, 0x4: full rebind
    private long dirtyFlags = -1;

    /**
     * mapBindings fills a nine-slot array from the tagged views under root, and the private
     * constructor then casts each slot to its view type.
     */
    public CargoSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CargoSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 4 and 5 go to the base class and are used here as titleView, boldTitle and
        // icon. The other slots are kept in the private fields below.
        super(bindingComponent, root, 0
                , (ir.valvilix.resources.view.util.Tv) bindings[3], (ir.valvilix.resources.view.util.BoldTv) bindings[4], (ImageView) bindings[5]
        );

        // Clearing each tag removes the marker mapBindings used to find the view.
        this.titleView.setTag(null);
        this.boldTitle.setTag(null);
        this.icon.setTag(null);
        this.root = (android.widget.FrameLayout) bindings[0];
        this.root.setTag(null);
        this.cargoNameText = (ir.valvilix.resources.view.util.Tv) bindings[1];
        this.cargoNameText.setTag(null);
        this.packageTypeText = (ir.valvilix.resources.view.util.Tv) bindings[2];
        this.packageTypeText.setTag(null);
        this.priceText = (ir.valvilix.resources.view.util.Tv) bindings[6];
        this.priceText.setTag(null);
        this.actionButton = (ir.valvilix.resources.view.util.CappButton) bindings[7];
        this.actionButton.setTag(null);
        this.iconView = (ImageView) bindings[8];
        this.iconView.setTag(null);

        setRootTag(root);
        // listeners
        iconClickListener = new ClickListener(this, 3);
        // The listeners must exist before invalidateAll, because the full rebind it triggers
        // attaches them. Ids 1, 2 and 3 select the branch in onClick.
        cargoClickListener = new ClickListener(this, 1);
        actionClickListener = new ClickListener(this, 2);
        // Sets the full-rebind bit 0x4, so the first pass applies typefaces, listeners and the
        // cargo texts together.
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg0) {
        switch (sourceId) {
            case 1: {
                final ir.valvilix.data.local.db.to.Cargo cargo = this.cargo;
                CargoAdapter2 listener = this.detailViewModel;
                if (listener != null) {

                    listener.showCargoDialog(cargo);
                }
                break;
            }
            case 2: {
                final ir.valvilix.data.local.db.to.Cargo cargo = this.cargo;
                CargoAdapter2 listener = this.detailViewModel;
                if (listener != null) {

                    listener.showDetails(cargo);
                }
                break;
            }
            case 3: {
                CargoAdapter2 listener = this.detailViewModel;
                if (listener != null) {

                    listener.toggleDialog();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final ir.valvilix.data.local.db.to.Cargo cargo = this.cargo;
        java.lang.String packageType = null;
        java.lang.String destinationCity = null;
        java.lang.String cargoString = null;
        int cargoForcedPackageItemC = 0;
        int cargoCost = 0;
        String states = null;
        String states2 = null;
        boolean cargoForced = false;
        java.lang.String sourceCityName = null;
        String number = null;
        String format = null;
        java.lang.String packageType1 = null;
        String cargo2 = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null cargo, the locals keep their null, zero and false defaults. String
                // concatenation below then renders each null as the text "null", e.g. "(null)".
                if (cargo != null) {
                    // read cargo.packageType
                    packageType = cargo.getPackageType();
                    // read cargo.destinationCity
                    destinationCity = cargo.getDestinationCity();
                    // read cargo.cargo
                    cargoString = cargo.getCargo();
                    // read cargo.cargoForced
                    cargoForced = cargo.isCargoForced();
                    // read cargo.cargoCost
                    cargoCost = cargo.getCargoCost();
                    // read cargo.states
                    states = cargo.getStates();
                    // read cargo.sourceCityName
                    sourceCityName = cargo.getSourceCityName();
                    if ((dirtyFlags & 0x5L) != 0) {
                        if (cargoForced) {
                            dirtyFlags |= 0x10L;
                        } else {
                            dirtyFlags |= 0x8L;
                        }
                    }
                }


                // Example: packageType "Box", states "A" and destinationCity "B" give "(Box)" here
                // and "A - B" as the bold title. INVISIBLE rather than GONE keeps the image's
                // space when the cargo is not forced.
                packageType1 = ("(" + packageType) + ")";


                // read NumberFormat.getInstance().format(cargoCost)
                number = java.text.NumberFormat.getInstance().format(cargoCost);


                // NumberFormat.getInstance uses the default locale, so a cost of 1500000 becomes
                // "1,500,000" in an English locale. The currency string from resources then
                // follows after one space.
                format = String.format("%s %s", number, this.priceText.getResources().getString(StringIds.currency));


                // read ((states) + (" ")) + ("-")
                states2 = ((states) + (" ")) + ("-");


                // read ((states2) + (" ")) + (destinationCity)
                cargo2 = ((states2) + (" ")) + (destinationCity);
            // read cargoForced ? View.VISIBLE : View.INVISIBLE
            cargoForcedPackageItemC = cargoForced ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        // Only a full rebind applies the resource typeface to the text views and the button and
        // attaches the three click listeners. None of these depend on cargo or adapter.
        if ((dirtyFlags & 0x4L) != 0) {


            ir.valvilix.resources.view.util.DataBindingAdapters.bindTypeface(this.titleView, this.titleView.getResources().getString(StringIds.typeface));


            ir.valvilix.resources.view.util.DataBindingAdapters.bindTypeface(this.boldTitle, this.boldTitle.getResources().getString(StringIds.typeface));


            // Tapping icon fires id 1, which calls showCargoDialog.
            this.icon.setOnClickListener(cargoClickListener);


            ir.valvilix.resources.view.util.DataBindingAdapters.bindTypeface(this.cargoNameText, this.cargoNameText.getResources().getString(StringIds.typeface));


            ir.valvilix.resources.view.util.DataBindingAdapters.bindTypeface(this.packageTypeText, this.packageTypeText.getResources().getString(StringIds.typeface));


            ir.valvilix.resources.view.util.DataBindingAdapters.bindTypeface(this.priceText, this.priceText.getResources().getString(StringIds.typeface));


            ir.valvilix.resources.view.util.DataBindingAdapters.bindTypeface(this.actionButton, this.actionButton.getResources().getString(StringIds.typeface));


            // actionButton fires id 2 (showDetails), and iconView below fires id 3 (toggleDialog).
            this.actionButton.setOnClickListener(actionClickListener);


            this.iconView.setOnClickListener(iconClickListener);
        }

        // Pushes the strings computed above into the views, and sets iconView's visibility from
        // cargoForced.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, sourceCityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boldTitle, cargo2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cargoNameText, cargoString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.packageTypeText, packageType1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, format);
            this.iconView.setVisibility(cargoForcedPackageItemC);
        }
    }

    @Override
    public void setDetailViewModel(@Nullable CargoAdapter2 listener) {
        this.detailViewModel = listener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.presenter);
        super.requestRebind();
    }
    @Override
    public void setCargo(@Nullable ir.valvilix.data.local.db.to.Cargo cargo) {
        this.cargo = cargo;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.cargo);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.cargo == variableId) {
            setCargo((ir.valvilix.data.local.db.to.Cargo) variable);
        } else if (BindingVariables.presenter == variableId) {
            setDetailViewModel((CargoAdapter2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
