/*
 * Binds a loading place to a map screen: the place's name goes into the title view, and the
 * address label picks one of two string resources depending on whether the place's latitude is
 * exactly 0.0. setLoadingPlace marks bit 0x1 and invalidateAll marks 0x2; executeBindings takes
 * and clears these bits, refreshes both texts when either is set, and reapplies the title typeface
 * only on a full refresh.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import res.BindingVariables;
import res.StringRes2;
import res.ViewIds;
import common.StringIds;

public class LoadingPlaceBinding2 extends LoadingPlaceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewIds;
    static {
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(ViewIds.mapContainer, 3);
        sViewIds.put(ViewIds.placeCard, 4);
        sViewIds.put(ViewIds.placeLayout, 5);
        sViewIds.put(ViewIds.confirmButton, 6);
        sViewIds.put(ViewIds.selectButton, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final ir.valvilix.resources.view.util.Tv addressText;

    private long mDirtyFlags = -1L;

    public LoadingPlaceBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 the root layout, 1 the title view and 2 the address label come from
        // layout tags; 3 to 7 are looked up by id through sViewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewIds));
    }
    private LoadingPlaceBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ir.valvilix.resources.view.util.CappButton) bindings[6]
            , (ir.valvilix.resources.view.util.Tv) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (ir.valvilix.resources.view.util.CappButton) bindings[7]
            );
        this.titleView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addressText = (ir.valvilix.resources.view.util.Tv) bindings[2];
        this.addressText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-refresh bit, which also passes the 0x3 mask, so
                // the texts and the typeface are both redone.
                mDirtyFlags = 0x2L;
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
        // Only the vm id is accepted, and it must carry a LoadingPlace or the cast throws
        // ClassCastException; other ids return false.
        boolean variableSet = true;
            if (BindingVariables.vm == variableId) {
                setLoadingPlace((ir.valvilix.data.remote.api.model.response.LoadingPlace) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setLoadingPlace(@Nullable ir.valvilix.data.remote.api.model.response.LoadingPlace loadingPlace) {
        this.loadingPlace = loadingPlace;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The change is announced under the vm id, the same id setVariable routes here.
        notifyPropertyChanged(BindingVariables.vm);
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
            // Taking and zeroing the flags under one lock keeps a setter that runs during this
            // pass from being lost: its bit waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.valvilix.data.remote.api.model.response.LoadingPlace loadingPlace = this.loadingPlace;
        double loadingPlace$latitude = 0;
        boolean boolLatitude0Double = false;
        java.lang.String loadingPlaceName = null;
        java.lang.String addressTextStringAddressLoadingPlaceTitleStringLoadingPlaceAddress = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no place, the name stays null and the latitude 0, so the title is cleared
                // and the current-place label is chosen.
                if (loadingPlace != null) {
                    // read loadingPlace.name
                    loadingPlaceName = loadingPlace.getName();
                    // read loadingPlace.latitude
                    loadingPlace$latitude = loadingPlace.getLatitude();
                }


                // read loadingPlace.latitude == 0.0
                boolLatitude0Double = (loadingPlace$latitude) == (0.0);
            if((dirtyFlags & 0x3L) != 0) {
                if(boolLatitude0Double) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // Exact comparison: latitude 35.7 selects the address string, while 0.0 or a missing
            // place selects current_place_address; either way the label is a resource string,
            // never the place's own fields.
            if(boolLatitude0Double) {
                    addressTextStringAddressLoadingPlaceTitleStringLoadingPlaceAddress = addressText.getResources().getString(StringRes2.current_place_address);
            }
            else {
                    addressTextStringAddressLoadingPlaceTitleStringLoadingPlaceAddress = addressText.getResources().getString(StringRes2.address);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, loadingPlaceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, addressTextStringAddressLoadingPlaceTitleStringLoadingPlaceAddress);
        }
        // Only a full refresh sets the typeface, taken from the font_name resource.
        if ((dirtyFlags & 0x2L) != 0) {

            ir.valvilix.resources.view.util.DataBindingAdapters.bindTypeface(this.titleView, titleView.getResources().getString(StringIds.font_name));
        }
    }
}
