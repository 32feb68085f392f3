/*
 * Binds one Cargo record and a CargoListener to a list-item layout, turning cargo fields into
 * display strings, visibilities and a favorite icon, and routing four view clicks back to the
 * listener. Setters record a bit in mDirtyFlags and ask for a rebind; executeBindings later reads
 * and clears those bits under the object lock and updates only the view groups whose bits are set.
 * Bit 0x8 marks a full refresh that also applies fonts and click listeners, bit 0x4 marks a new
 * cargo, while position and listener are only read when a click arrives.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.BR;
import app.R;
import callback.ClickListener;
import ir.valvilix.data.local.db.to.Cargo;
import ir.valvilix.resources.view.util.BoldTv;
import ir.valvilix.resources.view.util.CappButton;
import ir.valvilix.resources.view.util.DataBindingAdapters;
import ir.valvilix.resources.view.util.Tv;
import app.presenters.CargoListener;

import java.text.NumberFormat;

/**
 * Acts as its own click handler, and each id given to a ClickListener in the constructor matches a
 * case in onClick: 1 is the arrow view (favorite toggle), 2 the button (return dialog), 3 the
 * small image (info dialog) and 4 the source-city frame (details).
 */
public class CargoItemBindingImpl extends CargoItemBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final BoldTv cargoNoView;
    @NonNull
    private final Tv remainView;
    @NonNull
    private final ImageView txtRemain;
    @NonNull
    private final FrameLayout sourceCityView;
    @NonNull
    private final Tv priorityView;
    @NonNull
    private final BoldTv txtRemainWeight;
    @NonNull
    private final BoldTv txtWeight;
    @NonNull
    private final BoldTv txtWeightDesc;
    @NonNull
    private final Tv txtWeightType;
    @NonNull
    private final CappButton vectorBtn;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback6;

    /**
     * Bits are 0x1 position, 0x2 listener, 0x4 cargo and 0x8 full refresh; the all-ones start
     * value is replaced with 0x8 by the constructor's invalidateAll before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public CargoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots, indices 0 to 14, are filled from the inflated layout; both static tables
        // are null, so no view is located through an id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private CargoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Tv) bindings[6] // titleView
                , (BoldTv) bindings[7] // valueView
                , (ImageView) bindings[13] // iconView
                , (ImageView) bindings[8] // arrowView
        );
        // Each view's tag is cleared once mapBindings has used it to locate the view.
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        this.iconView.setTag(null);
        this.arrowView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.cargoNoView = (BoldTv) bindings[1];
        this.cargoNoView.setTag(null);
        this.remainView = (Tv) bindings[10];
        this.remainView.setTag(null);
        this.txtRemain = (ImageView) bindings[11];
        this.txtRemain.setTag(null);
        this.sourceCityView = (FrameLayout) bindings[12];
        this.sourceCityView.setTag(null);
        this.priorityView = (Tv) bindings[14];
        this.priorityView.setTag(null);
        this.txtRemainWeight = (BoldTv) bindings[2];
        this.txtRemainWeight.setTag(null);
        this.txtWeight = (BoldTv) bindings[3];
        this.txtWeight.setTag(null);
        this.txtWeightDesc = (BoldTv) bindings[4];
        this.txtWeightDesc.setTag(null);
        this.txtWeightType = (Tv) bindings[5];
        this.txtWeightType.setTag(null);
        this.vectorBtn = (CappButton) bindings[9];
        this.vectorBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ClickListener(this, 1);
        mCallback4 = new ClickListener(this, 4);
        mCallback7 = new ClickListener(this, 3);
        mCallback6 = new ClickListener(this, 2);
        // binding
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending cargo bit is dropped; 0x8 also satisfies
                // the 0xc test, so every cargo-derived value is still recomputed.
                mDirtyFlags = 8L;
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
        if (BR.cargoNo == variableId) {
            // The unboxing cast throws NullPointerException if a null position is passed.
            setPosition((int) variable);
        }
        else if (BR.listener == variableId) {
            setItem((CargoListener) variable);
        }
        else if (BR.cargo == variableId) {
            setCargo((Cargo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int CargoNo) {
        this.position = CargoNo;
        synchronized(this) {
            // No view reads position, so this bit starts a rebind pass that changes nothing on
            // screen; onClick picks up the new value directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cargoNo);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable CargoListener Listener) {
        this.item = Listener;
        synchronized(this) {
            // As with position, the listener is only read inside onClick and no binding block
            // tests 0x2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setCargo(@Nullable Cargo Cargo) {
        this.mCargo = Cargo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.cargo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable values
        Cargo cargo = mCargo;
        String sourceCityName = null;
        String routeText = null;
        Drawable favoriteDrawable = null;
        String cargoNoText = null;
        String costText = null;
        int forcedVisibility = 0;
        String priority = null;
        int priorityVisibility = 0;
        String remainText = null;
        String weightRangeText = null;
        String cargoText = null;
        String packageTypeText = null;
        // Runs on a new cargo (0x4) or a full refresh (0x8). With a null cargo the defaults still
        // produce text: remain and number show "0", package type shows "(null)", the route shows
        // "null - null", weights show 0.0 and cost shows "0" plus the currency string.
        if ((dirtyFlags & 0xcL) != 0) {
            boolean favorite = false;
            boolean cargoForced = false;
            String packageType = null;
            String states = null;
            String destinationCity = null;
            float minWeight = 0f;
            float maxWeight = 0f;
            int remain = 0;
            int cargoNo = 0;
            int cargoCost = 0;

            if (cargo != null) {
                cargoText = cargo.getCargo();
                favorite = cargo.isFavorite();
                packageType = cargo.getPackageType();
                priority = cargo.getPriority();
                maxWeight = cargo.getMaxWeight();
                remain = cargo.getRemain();
                states = cargo.getStates();
                cargoNo = cargo.getCargoNo();
                cargoForced = cargo.isCargoForced();
                destinationCity = cargo.getDestinationCity();
                minWeight = cargo.getMinWeight();
                sourceCityName = cargo.getSourceCityName();
                cargoCost = cargo.getCargoCost();
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= favorite ? 0x220L : 0x110L;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= cargoForced ? 0x80L : 0x40L;
            }
            // The priority label is shown only when the cargo is a favorite and is removed from
            // layout (GONE) otherwise.
            priorityVisibility = favorite ? View.VISIBLE : View.GONE;
            favoriteDrawable = favorite
                    ? AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.ic_favorite_on)
                    : AppCompatResources.getDrawable(this.iconView.getContext(), res.R.drawable.ic_favorite_off);
            remainText = String.valueOf(remain);
            cargoNoText = String.valueOf(cargoNo);
            // INVISIBLE, unlike GONE, keeps the forced-cargo marker's space reserved, so
            // neighbouring views keep their place in the row.
            forcedVisibility = cargoForced ? View.VISIBLE : View.INVISIBLE;
            // Floats are printed with Float.toString, e.g. min 1.5 and max 3.0 give "min-label 1.5
            // max-label 3.0"; whole numbers keep their ".0".
            weightRangeText = String.format("%s %s %s %s",
                    this.txtWeight.getResources().getString(R.string.min_weight_label),
                    minWeight,
                    this.txtWeight.getResources().getString(R.string.max_weight_label),
                    maxWeight);
            packageTypeText = "(" + packageType + ")";
            // NumberFormat.getInstance() follows the default locale, so a cost of 1500000 becomes
            // "1,500,000" in an English locale before a space and the currency string are
            // appended.
            costText = String.format("%s %s", NumberFormat.getInstance().format(cargoCost),
                    this.remainView.getResources().getString(res.R.string.currency));
            // For example, states "A" and destination "B" give "A - B".
            routeText = states + " - " + destinationCity;
        }

        // Fonts and click listeners depend on no variable, so they are applied only on a full
        // refresh rather than on every cargo change.
        if ((dirtyFlags & 0x8L) != 0) {
            DataBindingAdapters.bindTypeface(this.titleView, this.titleView.getResources().getString(res.R.string.font_general));
            DataBindingAdapters.bindTypeface(this.valueView, this.valueView.getResources().getString(res.R.string.font_general));
            this.arrowView.setOnClickListener(mCallback5);
            DataBindingAdapters.bindTypeface(this.cargoNoView, this.cargoNoView.getResources().getString(res.R.string.font_general));
            DataBindingAdapters.bindTypeface(this.remainView, this.remainView.getResources().getString(res.R.string.font_general));
            this.txtRemain.setOnClickListener(mCallback7);
            this.sourceCityView.setOnClickListener(mCallback4);
            DataBindingAdapters.bindTypeface(this.priorityView, this.priorityView.getResources().getString(res.R.string.font_general));
            DataBindingAdapters.bindTypeface(this.txtRemainWeight, this.txtRemainWeight.getResources().getString(res.R.string.font_general));
            DataBindingAdapters.bindTypeface(this.txtWeight, this.txtWeight.getResources().getString(res.R.string.font_general));
            DataBindingAdapters.bindTypeface(this.txtWeightDesc, this.txtWeightDesc.getResources().getString(res.R.string.font_general));
            DataBindingAdapters.bindTypeface(this.txtWeightType, this.txtWeightType.getResources().getString(res.R.string.font_general));
            DataBindingAdapters.bindTypeface(this.vectorBtn, this.vectorBtn.getResources().getString(res.R.string.font_general));
            this.vectorBtn.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // titleView shows the source city and remainView shows the cost; the view names do not
            // follow their content.
            TextViewBindingAdapter.setText(this.titleView, sourceCityName);
            TextViewBindingAdapter.setText(this.valueView, routeText);
            DataBindingAdapters.bindVectorDrawable(this.iconView, favoriteDrawable);
            TextViewBindingAdapter.setText(this.cargoNoView, cargoNoText);
            TextViewBindingAdapter.setText(this.remainView, costText);
            this.txtRemain.setVisibility(forcedVisibility);
            TextViewBindingAdapter.setText(this.priorityView, priority);
            this.priorityView.setVisibility(priorityVisibility);
            TextViewBindingAdapter.setText(this.txtRemainWeight, remainText);
            TextViewBindingAdapter.setText(this.txtWeight, weightRangeText);
            TextViewBindingAdapter.setText(this.txtWeightDesc, cargoText);
            TextViewBindingAdapter.setText(this.txtWeightType, packageTypeText);
        }
    }

    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        CargoListener listener = item;
        // Read once so the handler works on the same cargo and position even if a setter replaces
        // them while the click is handled.
        Cargo cargo = mCargo;
        int cargoNo = position;

        // sourceId selects the action and a null listener makes every click a no-op;
        // toggleInfoDialog receives the clicked view, the others receive the cargo snapshot, which
        // may be null.
        switch(sourceId) {
            case 1: {
                if (listener != null) {
                    // Passes the position captured when the click arrived, so the listener can
                    // refer to this row.
                    listener.toggleFavorite(cargo, cargoNo);
                }
                break;
            }
            case 3: {
                if (listener != null) {
                    listener.toggleInfoDialog(callbackArg_0);
                }
                break;
            }
            case 2: {
                if (listener != null) {
                    listener.showReturnDialog(cargo);
                }
                break;
            }
            case 4: {
                if (listener != null) {
                    listener.showDetails(cargo);
                }
                break;
            }
        }
    }
}
