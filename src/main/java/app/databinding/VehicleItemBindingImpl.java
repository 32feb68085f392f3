/*
 * Binds a Vehicle to a row that shows plate, trailer type, card number and an organisation status
 * string, and shows or hides an active marker. setVehicle marks bit 0x2 and requests a rebind,
 * while invalidateAll sets bit 0x4. executeBindings reads and clears the flags under lock, applies
 * fonts only on 0x4, and recomputes every vehicle-derived value when either bit in 0x6 is set. The
 * listener passed to setViewModel is stored but never read here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.BR;
import app.R;
import ir.valvilix.data.remote.api.model.request.Vehicle;
import ir.valvilix.resources.view.util.DataBindingAdapters;
import ir.valvilix.resources.view.util.Tv;
import ir.ma7.peach2.view.widget.IconTextView;
import app.presenters.VehicleListener;

public class VehicleItemBindingImpl extends VehicleItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The two icon views carry ids instead of binding tags, so mapBindings places them through
        // this table at slots 8 and 7 of the nine-slot array.
        sViewsWithIds.put(R.id.statusIconView, 8);
        sViewsWithIds.put(R.id.plateIconView, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Tv tvPlate;
    @NonNull
    private final Tv tvTrailer;
    @NonNull
    private final Tv tvCardNo;
    @NonNull
    private final Tv tvStatus;
    @NonNull
    private final RelativeLayout tvActive;
    @NonNull
    private final IconTextView tvPlateIcon;

    private long mDirtyFlags = -1L;

    public VehicleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private VehicleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[8] // statusIconView
                , (ImageView) bindings[7] // plateIconView
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPlate = (Tv) bindings[1];
        this.tvPlate.setTag(null);
        this.tvTrailer = (Tv) bindings[2];
        this.tvTrailer.setTag(null);
        this.tvCardNo = (Tv) bindings[3];
        this.tvCardNo.setTag(null);
        this.tvStatus = (Tv) bindings[4];
        this.tvStatus.setTag(null);
        this.tvActive = (RelativeLayout) bindings[5];
        this.tvActive.setTag(null);
        this.tvPlateIcon = (IconTextView) bindings[6];
        this.tvPlateIcon.setTag(null);
        setRootTag(root);
        // binding
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, which lies inside the 0x6 test, so a full
                // refresh recomputes the texts as well as the fonts.
                mDirtyFlags = 4L;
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
        if (BR.listener == variableId) {
            setViewModel((VehicleListener) variable);
        }
        else if (BR.vehicle == variableId) {
            setVehicle((Vehicle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VehicleListener Listener) {
        // No dirty bit and no rebind, so changing the listener has no effect on the views.
        this.viewModel = Listener;
    }
    @Override
    public void setVehicle(@Nullable Vehicle Vehicle) {
        this.mVehicle = Vehicle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vehicle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock lets a setVehicle that arrives
            // mid-pass set a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable values
        Vehicle vehicle = mVehicle;
        java.lang.String vehicleCompletePlateNo = null;
        // Starts VISIBLE but becomes GONE whenever activeCapp is false, which includes a null
        // vehicle, so the marker shows only for a non-null vehicle with activeCapp true.
        int vehicleActiveVisibility = View.VISIBLE;
        java.lang.String vehicleTrailerType = null;
        java.lang.String stringValueOfVehicleCardNo = null;
        java.lang.String vehicleStatusText = null;
        if ((dirtyFlags & 0x6L) != 0) {
            boolean vehicleActiveCapp = false;
            int vehicleCardNo = 0;
            boolean vehicleActiveOrg = false;

            // With a null vehicle, plate and trailer stay null, the card number becomes "0" and
            // the status falls to the inactive string because activeOrg stays false.
            if (vehicle != null) {
                // read vehicle.activeCapp
                vehicleActiveCapp = vehicle.isActiveCapp();
                // read vehicle.completePlateNo
                vehicleCompletePlateNo = vehicle.getCompletePlateNo();
                // read vehicle.vehicleCardNo
                vehicleCardNo = vehicle.getVehicleCardNo();
                // read vehicle.trailerType
                vehicleTrailerType = vehicle.getTrailerType();
                // read vehicle.activeOrg
                vehicleActiveOrg = vehicle.isActiveOrg();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= vehicleActiveCapp ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= vehicleActiveOrg ? 0x40L : 0x20L;
            }
            if (!vehicleActiveCapp) {
                vehicleActiveVisibility = View.GONE;
            }
            stringValueOfVehicleCardNo = java.lang.String.valueOf(vehicleCardNo);
            // The string is read through the view's Resources, so it follows the current locale
            // configuration.
            vehicleStatusText = this.tvStatus.getResources().getString(
                    vehicleActiveOrg ? R.string.org_active : R.string.org_inactive);
        }

        if ((dirtyFlags & 0x4L) != 0) {
            DataBindingAdapters.bindTypeface(this.tvPlate, this.tvPlate.getResources().getString(res.R.string.font_general));
            // The plate icon uses the font_icon_path resource instead of the font_general resource
            // used for the plate text.
            DataBindingAdapters.bindTypeface(this.tvPlateIcon, this.tvPlateIcon.getResources().getString(res.R.string.font_icon_path));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvPlate, vehicleCompletePlateNo);
            TextViewBindingAdapter.setText(this.tvTrailer, vehicleTrailerType);
            TextViewBindingAdapter.setText(this.tvCardNo, stringValueOfVehicleCardNo);
            TextViewBindingAdapter.setText(this.tvStatus, vehicleStatusText);
            // GONE removes the active marker from layout instead of leaving an empty space.
            this.tvActive.setVisibility(vehicleActiveVisibility);
        }
    }
}
