/*
 * Binds one cargo record to a list row. The setters store the status, the VirtualSaloonAdapter
 * presenter or the Cargo, set a dirty bit and request a rebind. executeBindings later copies Cargo
 * fields into fifteen mapped views. Bit 0x1 marks status, 0x2 the presenter, 0x4 the cargo and 0x8
 * a full invalidation, and only 0x4 and 0x8 change what is shown. Four click listeners use this
 * object as their callback, each with a source id that onCallback switches on. onCallback reads
 * the current presenter, cargo and status at click time, so new values take effect without a
 * rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import design.Dimens;
import feature.BindingVariables;
import feature.ItemDrawables;
import feature.StringRes2;
import shared.StringIds;

/**
 * The status, viewModel and cargo fields and the views titleText, subtitleText, iconView and
 * arrowView are not declared here, so they come from CargoDetailBinding2; implementing Callback2
 * lets the listeners route clicks back to onCallback.
 */
public class CargoItemBinding2 extends CargoDetailBinding2 implements app.click.ClickListener.Callback2  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id lookups, mapBindings finds every view through its
        // binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final ir.valvilix.resources.view.util.Tv companyView;
    @NonNull
    private final ir.valvilix.resources.view.util.Tv costView;
    /**
     * favoriteIcon is shown only for forced cargo and is INVISIBLE otherwise, so it keeps its
     * space; a click on it calls toggleInfoDialog.
     */
    @NonNull
    private final android.widget.ImageView favoriteIcon;
    /**
     * cargoLayout is the row's click target and forwards the cargo and status to onItemClick.
     */
    @NonNull
    private final android.widget.LinearLayout cargoLayout;
    /**
     * priorityView is shown only when the cargo is a favorite and is GONE otherwise.
     */
    @NonNull
    private final ir.valvilix.resources.view.util.Tv priorityView;
    @NonNull
    private final ir.valvilix.resources.view.util.Tv remainView;
    @NonNull
    private final ir.valvilix.resources.view.util.Tv weightView;
    @NonNull
    private final ir.valvilix.resources.view.util.Tv cargoView;
    @NonNull
    private final ir.valvilix.resources.view.util.Tv packageTypeView;
    @NonNull
    private final ir.valvilix.resources.view.util.CappButton actionButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * Collects the 15 tagged views under root into an array indexed by tag number and passes it to
     * the private constructor.
     */
    public CargoItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CargoItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 6, 7, 13 and 8 go to the superclass and are then used as titleText,
        // subtitleText, iconView and arrowView; index 0 is the FrameLayout root.
        super(bindingComponent, root, 0
            , (ir.valvilix.resources.view.util.Tv) bindings[6]
            , (ir.valvilix.resources.view.util.Tv) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]);
        // Clearing each tag removes the binding marker that mapBindings used to locate the view.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.iconView.setTag(null);
        this.arrowView.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.companyView = (ir.valvilix.resources.view.util.Tv) bindings[1];
        this.companyView.setTag(null);
        this.costView = (ir.valvilix.resources.view.util.Tv) bindings[10];
        this.costView.setTag(null);
        this.favoriteIcon = (android.widget.ImageView) bindings[11];
        this.favoriteIcon.setTag(null);
        this.cargoLayout = (android.widget.LinearLayout) bindings[12];
        this.cargoLayout.setTag(null);
        this.priorityView = (ir.valvilix.resources.view.util.Tv) bindings[14];
        this.priorityView.setTag(null);
        this.remainView = (ir.valvilix.resources.view.util.Tv) bindings[2];
        this.remainView.setTag(null);
        this.weightView = (ir.valvilix.resources.view.util.Tv) bindings[3];
        this.weightView.setTag(null);
        this.cargoView = (ir.valvilix.resources.view.util.Tv) bindings[4];
        this.cargoView.setTag(null);
        this.packageTypeView = (ir.valvilix.resources.view.util.Tv) bindings[5];
        this.packageTypeView.setTag(null);
        this.actionButton = (ir.valvilix.resources.view.util.CappButton) bindings[9];
        this.actionButton.setTag(null);
        // Stores this binding on the root view so the data binding library can find it from that
        // view later.
        setRootTag(root);
        // listeners
        this.mCallback2 = new app.click.ClickListener(this, 4);
        this.mCallback3 = new app.click.ClickListener(this, 1);
        this.mCallback1 = new app.click.ClickListener(this, 2);
        this.mCallback4 = new app.click.ClickListener(this, 3);
        // Must come after the views and listeners are assigned, because the first executeBindings
        // pass it schedules attaches those listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it resets to the single full-refresh bit
                // 0x8; the field's initial all-ones value is replaced here during construction.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the setters and executeBindings so that a bit set on another thread
        // is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BindingVariables id; an unknown id returns false, so the caller can tell
        // the variable is not part of this layout.
        boolean variableSet = true;
        if (BindingVariables.status == variableId) {
            // A null Integer here throws NullPointerException when it is unboxed for
            // setStatus(int).
            setStatus((java.lang.Integer) variable);
        }
        else if (BindingVariables.viewModel == variableId) {
            setViewModel((app.presenters.VirtualSaloonAdapter) variable);
        }
        else if (BindingVariables.cargo == variableId) {
            setCargo((ir.valvilix.data.local.db.to.Cargo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(int Status) {
        // No displayed view depends on status, which is read only by onCallback case 4; bit 0x1
        // still schedules a rebind pass.
        this.status = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.status);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable app.presenters.VirtualSaloonAdapter ViewModel) {
        // Bit 0x2 is never tested in executeBindings, so a new presenter changes no view and is
        // used only when a click arrives.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }
    @Override
    public void setCargo(@Nullable ir.valvilix.data.local.db.to.Cargo Cargo) {
        // Bit 0x4 is the bit that drives every cargo-based text, drawable and visibility.
        this.cargo = Cargo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.cargo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when cargo is null: false flags, zero numbers and null strings,
        // which the formatting below turns into text such as "null - null" and "(null)".
        boolean Favorite = false;
        java.lang.String CargoPackageType = null;
        java.lang.String CargoPriority = null;
        boolean CargoIsCargoForced = false;
        float CargoMaxWeight = 0;
        int CargoRemain = 0;
        java.lang.String CargoStates = null;
        java.lang.String CargoCompany = null;
        java.lang.String CargoDestinationCity = null;
        float CargoMinWeight = 0;
        java.lang.String CargoSourceCityName = null;
        int CargoCargoCost = 0;
        java.lang.String CargoCargo = null;
        java.lang.String RemainJavaLangStringValueOf = null;
        java.lang.String CompanyJavaLangStringValueOf = null;
        java.lang.String weightText = null;
        java.lang.String costText = null;
        java.lang.String routeText = null;
        java.lang.String packageTypeText = null;
        android.graphics.drawable.Drawable favoriteDrawable = null;
        int priorityViewVisibility = 0;
        int favoriteIconVisibility = 0;
        ir.valvilix.data.local.db.to.Cargo cargo = this.cargo;

        // 0xc is true when the cargo changed (0x4) or on a full refresh (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

                if (cargo != null) {
                    CargoCargo = cargo.getCargo();
                    Favorite = cargo.isFavorite();
                    CargoPackageType = cargo.getPackageType();
                    CargoPriority = cargo.getPriority();
                    CargoMaxWeight = cargo.getMaxWeight();
                    CargoRemain = cargo.getRemain();
                    CargoStates = cargo.getStates();
                    CargoCompany = cargo.getCompany();
                    CargoIsCargoForced = cargo.isCargoForced();
                    CargoDestinationCity = cargo.getDestinationCity();
                    CargoMinWeight = cargo.getMinWeight();
                    CargoSourceCityName = cargo.getSourceCityName();
                    CargoCargoCost = cargo.getCargoCost();
                }

                if((dirtyFlags & 0xcL) != 0) {
                    if(Favorite) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0xa0L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x50L;
                    }
                }

                if((dirtyFlags & 0xcL) != 0) {
                    if(CargoIsCargoForced) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read Favorite ? View.VISIBLE : View.GONE
                priorityViewVisibility = Favorite ? 0 : 8;
                // Chooses the filled or empty star from the favorite flag and loads it through
                // AppCompatResources with iconView's context, so vector drawables resolve on older
                // platforms.
                favoriteDrawable = Favorite ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconView.getContext(), ItemDrawables.ic_star_filled) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconView.getContext(), ItemDrawables.ic_star_empty);
                // A package type of "Box" gives "(Box)"; a null package type gives "(null)".
                packageTypeText = ("("+CargoPackageType)+")";
                // An int becomes for example "12"; with no cargo the view shows "0".
                RemainJavaLangStringValueOf = java.lang.String.valueOf(CargoRemain);
                // String.valueOf turns a null company into the text "null" instead of leaving the
                // view empty.
                CompanyJavaLangStringValueOf = java.lang.String.valueOf(CargoCompany);
                // read CargoIsCargoForced ? View.VISIBLE : View.INVISIBLE
                favoriteIconVisibility = CargoIsCargoForced ? 0 : 4;
                // With min 10 and max 20 this gives the per_buy text, "10.0", the per_kg text and
                // "20.0", because %s prints each float through its toString.
                weightText = java.lang.String.format("%s %s %s %s",this.weightView.getResources().getString(StringRes2.per_buy),CargoMinWeight,this.weightView.getResources().getString(StringRes2.per_kg),CargoMaxWeight);
                // NumberFormat.getInstance() groups digits by the default locale, so 1500000
                // becomes "1,500,000" in an English locale, followed by the currency string.
                costText = java.lang.String.format("%s %s",java.text.NumberFormat.getInstance().format(CargoCargoCost),this.costView.getResources().getString(StringIds.currency));
                // Joins states and destination city with " - ", so "A" and "B" give "A - B".
                routeText = (((CargoStates+" ")+"-")+" ")+CargoDestinationCity;
        }
        // Runs only on a full refresh: typefaces, elevation and click listeners are set once per
        // invalidateAll, not on every cargo change.
        if ((dirtyFlags & 0x8L) != 0) {

            ir.valvilix.resources.view.util.DataBindingAdapters.bindTypeface(this.companyView, this.companyView.getResources().getString(StringIds.yekan));
            ir.valvilix.resources.view.util.DataBindingAdapters.bindTypeface(this.costView, this.costView.getResources().getString(StringIds.yekan));
            this.favoriteIcon.setOnClickListener(mCallback4);
            this.cargoLayout.setOnClickListener(mCallback2);
            // getDimension returns the card_elevation dimension already converted to pixels.
            ir.valvilix.resources.view.util.DataBindingAdapters.bindElevation(this.cargoLayout, this.cargoLayout.getResources().getDimension(Dimens.card_elevation));
            ir.valvilix.resources.view.util.DataBindingAdapters.bindTypeface(this.priorityView, this.priorityView.getResources().getString(StringIds.yekan));
            ir.valvilix.resources.view.util.DataBindingAdapters.bindTypeface(this.remainView, this.remainView.getResources().getString(StringIds.yekan));
            ir.valvilix.resources.view.util.DataBindingAdapters.bindTypeface(this.weightView, this.weightView.getResources().getString(StringIds.yekan));
            ir.valvilix.resources.view.util.DataBindingAdapters.bindTypeface(this.cargoView, this.cargoView.getResources().getString(StringIds.yekan));
            ir.valvilix.resources.view.util.DataBindingAdapters.bindTypeface(this.packageTypeView, this.packageTypeView.getResources().getString(StringIds.yekan));
            ir.valvilix.resources.view.util.DataBindingAdapters.bindTypeface(this.actionButton, this.actionButton.getResources().getString(StringIds.yekan));
            this.actionButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The same one-time setup, applied to the views owned by the superclass.
            ir.valvilix.resources.view.util.DataBindingAdapters.bindTypeface(this.titleText, this.titleText.getResources().getString(StringIds.yekan));
            ir.valvilix.resources.view.util.DataBindingAdapters.bindTypeface(this.subtitleText, this.subtitleText.getResources().getString(StringIds.yekan));
            // arrowView gets source id 1, which opens the cargo menu.
            this.arrowView.setOnClickListener(mCallback3);
        }
        // Pushes the values computed above; on a full refresh with no cargo, the views receive the
        // null-cargo defaults.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, CargoSourceCityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, routeText);
            ir.valvilix.resources.view.util.DataBindingAdapters.bindVectorDrawable(this.iconView, favoriteDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyView, CompanyJavaLangStringValueOf);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.costView, costText);
            this.favoriteIcon.setVisibility(favoriteIconVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priorityView, CargoPriority);
            this.priorityView.setVisibility(priorityViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remainView, RemainJavaLangStringValueOf);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weightView, weightText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cargoView, CargoCargo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.packageTypeView, packageTypeText);
        }
    }
    // callback impls
    @Override
    public final void onCallback(int sourceId , android.view.View callbackArg_0) {
        // A null presenter makes the click do nothing, while a null cargo is still passed on to
        // the presenter.
        switch(sourceId) {
            case 1: {
                app.presenters.VirtualSaloonAdapter viewModel = this.viewModel;
                ir.valvilix.data.local.db.to.Cargo cargo = this.cargo;
                if (viewModel != null) {
                    viewModel.showCargoMenu(cargo);
                }
                break;
            }
            case 2: {
                app.presenters.VirtualSaloonAdapter viewModel = this.viewModel;
                ir.valvilix.data.local.db.to.Cargo cargo = this.cargo;
                if (viewModel != null) {
                    viewModel.showDetailDialog(cargo);
                }
                break;
            }
            case 3: {
                app.presenters.VirtualSaloonAdapter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.toggleInfoDialog();
                }
                break;
            }
            // A row click on cargoLayout forwards the cargo together with the stored status.
            case 4: {
                app.presenters.VirtualSaloonAdapter viewModel = this.viewModel;
                int status = this.status;
                ir.valvilix.data.local.db.to.Cargo cargo = this.cargo;
                if (viewModel != null) {
                    viewModel.onItemClick(cargo, status);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
