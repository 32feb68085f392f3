/*
 * Shows a loading or idle label in titleText, driven by an ObservableField<Boolean>. setLoading
 * registers the field in observable slot 0, so each later change reaches onFieldChange and
 * updateLoading, which set dirty bit 0x1. The next executeBindings reads the flag and picks the
 * matching string. invalidateAll sets bit 0x2, and either bit makes the text refresh.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import baseres.FragmentAdapterType;
import ir.valvilix.resources.view.util.Tv;
import textres.StringRes2;

public class LoadingItemBinding extends LoadingBaseBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The container is found by this id into slot 2. titleText in slot 1 comes from a layout
        // tag, so only its tag is cleared.
        viewIdMap.put(FragmentAdapterType.container, 2);
    }

    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    public LoadingItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }
    private LoadingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot, the one setLoading fills through updateRegistration.
        super(bindingComponent, root, 1
            , (Tv) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.titleText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (109 == variableId) {
                setLoading((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setLoading(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> Loading) {
        // Registering replaces any field held in slot 0, so a previous field stops triggering
        // rebinds; passing null just drops the registration.
        updateRegistration(0, Loading);
        this.mLoading = Loading;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Only slot 0 is in use, so any other slot id is ignored and returns false.
            return updateLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean updateLoading(ObservableField<Boolean> loading, int fieldId) {
        // field id 0 signals that the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            // Returning true tells the caller a rebind is needed; changes to other field ids are
            // not tracked and return false.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> loading = mLoading;
        // field loading.get()
        java.lang.Boolean loadingGet = null;
        // text shown for the current loading state
        java.lang.String loadingText = null;
        android.content.res.Resources androidContentResourcesResources = null;
        // string resource for the current loading state
        int loadingTextRes = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                if (loading != null) {
                    // read loading.get()
                    loadingGet = loading.get();
                }

            if((dirtyFlags & 0x3L) != 0) {
                // safeUnbox turns a null value into false, so a missing field or a null value
                // shows the idle label. Bits 0x8 and 0x4 only go into the local copy of the mask
                // and are not read after this.
                if(androidx.databinding.ViewDataBinding.safeUnbox(loadingGet)) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                    // The resources come from titleText, so the string is resolved in that view's
                    // context.
                    androidContentResourcesResources = titleText.getResources();
                    // Example: loading.set(true) fires slot 0 with field id 0, bit 0x1 is set, and
                    // this pass picks StringRes2.loadingLabel; set(false) picks
                    // StringRes2.idleLabel.
                    loadingTextRes = ((androidx.databinding.ViewDataBinding.safeUnbox(loadingGet))?(StringRes2.loadingLabel):(StringRes2.idleLabel));
                    loadingText = androidContentResourcesResources.getString(loadingTextRes);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, loadingText);
        }
    }
}
