/*
 * Binds a loading place's manager, tell and address to a detail row, and applies the typeface
 * named by StringIds.buttonFont to its action and secondary buttons. setLoadingPlace marks bit 0x2
 * and requests a rebind. executeBindings reads the place once and, from its latitude, shows or
 * hides the image and picks the secondary button's label. The fragment passed as itemActions is
 * only stored for the parent class and triggers no rebind. Bit 0x4 stands for a full rebind, which
 * the constructor sets through invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ir.valvilix.data.remote.api.model.response.LoadingPlace;
import ir.valvilix.resources.view.util.CappButton;
import ir.valvilix.resources.view.util.DataBindingAdapters;
import ir.valvilix.resources.view.util.Tv;

import meldalix.ui.MeldaLixFragment;

import res.StringIds;
import app.BindingVariables;
import app.StringRes2;

public class LoadingPlaceDetailBinding extends LoadingPlaceActionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Tv mboundView2;
    @NonNull
    private final Tv mboundView3;
    @NonNull
    private final Tv mboundView4;

    // state field
    // 0x2: loadingPlace, 0x4: full rebind
    private long mDirtyFlags = -1L;

    static {
        // All seven views carry binding tags, so no ID lookup map is needed.
        sViewsWithIds = null;
    }

    public LoadingPlaceDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LoadingPlaceDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6, 1 and 5 go to the parent as actionButton, imageView and secondaryButton; the
        // remaining tagged views stay in this class.
        super(bindingComponent, root, 0, (CappButton) bindings[6], (ImageView) bindings[1], (CappButton) bindings[5]);
        this.actionButton.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (Tv) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Tv) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (Tv) bindings[4];
        this.mboundView4.setTag(null);
        this.secondaryButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 4 matches both masks in executeBindings: 4 & 0x4 and 4 & 0x6 are non-zero,
            // so a full rebind refreshes the typefaces and every place field.
            mDirtyFlags = 4;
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
        if (BindingVariables.itemActions == variableId) {
            setItemActions((MeldaLixFragment) variable);
        } else if (BindingVariables.loadingPlace == variableId) {
            setLoadingPlace((LoadingPlace) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * This only stores the fragment in viewModel. No dirty bit is set and no rebind is requested,
     * and executeBindings never reads it.
     */
    public void setItemActions(@Nullable MeldaLixFragment itemActions) {
        this.viewModel = itemActions;
    }

    @Override
    public void setLoadingPlace(@Nullable LoadingPlace loadingPlace) {
        this.loadingPlace = loadingPlace;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.loadingPlace);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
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
        String secondaryButtonAndroidStringMeldaLixDetailsSaveLocationSecondaryButtonAndroidStringMeldaLixDetailsSaveLocation = null;
        String loadingPlaceAddress = null;
        String loadingPlaceTell = null;
        String loadingPlaceManager = null;

        int loadingPlaceLatitudeDxprloadingPlaceLatitude = 0;

        // 0x6 covers a new loadingPlace (0x2) or a full rebind (0x4). A null place leaves the
        // latitude at 0 and every text null.
        if ((dirtyFlags & 0x6L) != 0) {
            double loadingPlaceLatitude = 0;
            if (loadingPlace != null) {
                loadingPlaceAddress = loadingPlace.getAddress();
                loadingPlaceLatitude = loadingPlace.getLatitude();
                loadingPlaceTell = loadingPlace.getTell();
                loadingPlaceManager = loadingPlace.getManager();
            }

            // a latitude of 0.0 hides the image and switches the secondary button text
            boolean loadingPlaceLatitudeLoadingPlaceLatitudeDxprloadingPlaceLatitude = loadingPlaceLatitude == 0.0;

            dirtyFlags |= loadingPlaceLatitudeLoadingPlaceLatitudeDxprloadingPlaceLatitude ? 0x50L : 0x28L;
            // The test is exact equality, so only 0.0 or -0.0 count. A latitude of 35.7 gives
            // VISIBLE and locationLabel, while 0.0 gives GONE and noLocationLabel.
            loadingPlaceLatitudeDxprloadingPlaceLatitude = ((loadingPlaceLatitudeLoadingPlaceLatitudeDxprloadingPlaceLatitude) ? View.GONE : View.VISIBLE);
            secondaryButtonAndroidStringMeldaLixDetailsSaveLocationSecondaryButtonAndroidStringMeldaLixDetailsSaveLocation = (loadingPlaceLatitudeLoadingPlaceLatitudeDxprloadingPlaceLatitude) ? this.secondaryButton.getResources().getString(StringRes2.noLocationLabel) : this.secondaryButton.getResources().getString(StringRes2.locationLabel);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Typefaces depend on no variable, so they are set only on a full rebind (0x4) and not
            // when the place changes.
            DataBindingAdapters.bindTypeface(this.actionButton, this.actionButton.getResources().getString(StringIds.buttonFont));
            DataBindingAdapters.bindTypeface(this.secondaryButton, this.secondaryButton.getResources().getString(StringIds.buttonFont));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Every text is written even when null, which clears text left from an earlier place.
            this.imageView.setVisibility(loadingPlaceLatitudeDxprloadingPlaceLatitude);
            TextViewBindingAdapter.setText(this.mboundView2, loadingPlaceManager);
            TextViewBindingAdapter.setText(this.mboundView3, loadingPlaceTell);
            TextViewBindingAdapter.setText(this.mboundView4, loadingPlaceAddress);
            TextViewBindingAdapter.setText(this.secondaryButton, secondaryButtonAndroidStringMeldaLixDetailsSaveLocationSecondaryButtonAndroidStringMeldaLixDetailsSaveLocation);
        }
    }

}
