/*
 * Binds the change-mobile screen. The mobile input and the ChangeMobile model are kept in sync in
 * both directions, and submit-button clicks go to the presenter. Each setter marks a bit in
 * mDirtyFlags and requests a rebind: bit 1 for the presenter, bit 2 for the model, bit 4 for a
 * full rebind. executeBindings then takes and clears those bits and updates only the views they
 * cover. The presenter is read at click time in onCallback, so setting it alone updates no view.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ir.valvilix.resources.view.util.CappButton;
import ir.valvilix.resources.view.util.DataBindingAdapters;
import ir.valvilix.resources.view.util.PersianEDT;
import ir.valvilix.user.model.ChangeMobile;

import app.account.change.ChangeMobilePresenter;

import app.resources.StringIds;
import app.user.BR;
import app.callback.BindingClickListener;

public class ChangeMobileBindingImpl extends ChangeMobileBinding implements BindingClickListener.BindingCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final View.OnClickListener clickCallback;
    /**
     * Copies text typed into mobileInput into the current model; it is installed on the input only
     * during a full rebind.
     */
    private InverseBindingListener mobileWatcher;
    private long mDirtyFlags;
    @NonNull
    private final ScrollView root;
    @NonNull
    private final CappButton submitButton;

    public ChangeMobileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has three bound views, so mapBindings fills three slots: 0 the ScrollView
        // root, 1 the mobile input, 2 the submit button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ChangeMobileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (PersianEDT) bindings[1]);
        this.mobileWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String newMobile = TextViewBindingAdapter.getTextString(ChangeMobileBindingImpl.this.mobileInput);
                ChangeMobile changeMobile = ChangeMobileBindingImpl.this.changeMobile;
                // Text typed while no model is set is dropped rather than stored.
                if (changeMobile != null) {
                    changeMobile.setNewMobile(newMobile);
                }

            }
        };
        this.mDirtyFlags = -1L;
        this.root = (ScrollView) bindings[0];
        this.root.setTag(null);
        this.submitButton = (CappButton) bindings[2];
        this.submitButton.setTag(null);
        this.mobileInput.setTag(null);
        this.setRootTag(root);
        // The click listener must exist before invalidateAll, because the full rebind installs it
        // on the button.
        this.clickCallback = new BindingClickListener(this, 1);
        // Replaces the -1 set above with the full-rebind bit 4 and schedules the first
        // executeBindings.
        this.invalidateAll();
    }

    @Override
    public final void onCallback(int callbackId, View view) {
        // A click before setViewModel, or after it is set to null, does nothing.
        ChangeMobilePresenter viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onSubmit(view);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing in one locked step means that a setter running during this pass
            // leaves its bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ChangeMobile changeMobile = this.changeMobile;
        // Mask 6 is the model bit 2 plus the full-rebind bit 4. After only setChangeMobile the
        // flags are 2, so the text is refreshed but the listeners are not reinstalled. After only
        // setViewModel the flags are 1, so nothing below runs.
        long changeMobileDirty = dirtyFlags & 6L;
        String newMobile = null;
        if (changeMobileDirty != 0L) {
            if (changeMobile != null) {
                newMobile = changeMobile.getNewMobile();
            }
        }

        // The listener, typeface and watcher do not depend on either variable, so they are set up
        // only on a full rebind.
        if ((dirtyFlags & 4L) != 0L) {
            this.submitButton.setOnClickListener(this.clickCallback);
            DataBindingAdapters.bindTypeface(this.submitButton, this.submitButton.getResources().getString(StringIds.defaultFont));
            TextViewBindingAdapter.setTextWatcher(this.mobileInput, null, null, null, this.mobileWatcher);
        }

        if (changeMobileDirty != 0L) {
            TextViewBindingAdapter.setText(this.mobileInput, newMobile);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 4, which by the masks in executeBindings also refreshes the input text
            // from the model.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local observable fields are tracked, so changes inside the model never trigger a
        // rebind.
        return false;
    }

    @Override
    public void setChangeMobile(@Nullable ChangeMobile changeMobile) {
        this.changeMobile = changeMobile;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.changeMobile);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ChangeMobilePresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for the presenter and model ids; a value of the wrong type fails the
        // cast with ClassCastException.
        boolean handled = true;
        boolean result;
        if (BR.viewModel == variableId) {
            this.setViewModel((ChangeMobilePresenter) variable);
            result = handled;
        } else if (BR.changeMobile == variableId) {
            this.setChangeMobile((ChangeMobile) variable);
            result = handled;
        } else {
            result = false;
        }

        return result;
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
