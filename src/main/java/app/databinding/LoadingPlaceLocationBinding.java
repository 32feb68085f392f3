/*
 * Shows or hides a location container depending on whether a loading place has a non-zero
 * latitude. setLoadingPlace sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings acts when either bit is present. The container comes from slot 1 of the mapped
 * views and is held by the parent class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.valvilix.data.remote.api.model.response.LoadingPlace;

import app.BindingVariables;

public class LoadingPlaceLocationBinding extends LoadingPlaceBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    // state field
    // 0x1: loadingPlace, 0x2: full rebind
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = null;
    }

    public LoadingPlaceLocationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped, the root at 0 and the container at 1, and both are found by
        // binding tag because there is no ID map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LoadingPlaceLocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1]);
        this.container.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-rebind flag. It matches the 0x3 mask, so the first pass sets the
            // container's visibility even when no place has been set.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.loadingPlace == variableId) {
            setLoadingPlace((LoadingPlace) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoadingPlace(@Nullable LoadingPlace loadingPlace) {
        this.loadingPlace = loadingPlace;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.loadingPlace);
        // requestRebind only schedules executeBindings, so several calls before the next frame
        // collapse into one pass that reads the latest place.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed through fields; only setLoadingPlace and invalidateAll cause a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field list
        LoadingPlace loadingPlace = this.loadingPlace;
        int loadingPlaceLatitudeDxprloadingPlaceLatitude = 0;

        // With no place the latitude stays 0, so the container is hidden: a null place and a place
        // at latitude 0.0 look the same.
        if ((dirtyFlags & 0x3L) != 0) {
            double loadingPlaceLatitude = 0;
            if (loadingPlace != null) {
                loadingPlaceLatitude = loadingPlace.getLatitude();
            }

            // a latitude of 0.0 hides the container
            boolean loadingPlaceLatitudeLoadingPlaceLatitudeDxprloadingPlaceLatitude = loadingPlaceLatitude == 0.0;

            dirtyFlags |= loadingPlaceLatitudeLoadingPlaceLatitudeDxprloadingPlaceLatitude ? 0x8L : 0x4L;
            loadingPlaceLatitudeDxprloadingPlaceLatitude = ((loadingPlaceLatitudeLoadingPlaceLatitudeDxprloadingPlaceLatitude) ? View.GONE : View.VISIBLE);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.container.setVisibility(loadingPlaceLatitudeDxprloadingPlaceLatitude);
        }
    }

}
