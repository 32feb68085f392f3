/*
 * Binds the change-password screen. The new-password input and the ChangePassword model are kept
 * in sync in both directions, and two buttons are routed to the presenter: the first calls goBack
 * and the second calls onSubmit. Setters mark bit 1 for the presenter and bit 2 for the model, and
 * bit 4 means a full rebind. executeBindings clears the bits under the lock and refreshes only
 * what they mark. The repeat-password input is located by view id and exposed by the base class,
 * but nothing is bound to it here.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ir.valvilix.resources.view.util.CappButton;
import ir.valvilix.resources.view.util.CappSimpleEditText;
import ir.valvilix.resources.view.util.DataBindingAdapters;
import ir.valvilix.user.model.ChangePassword;

import app.account.change.ChangePasswordPresenter;

import app.resources.StringIds;
import app.user.BR;
import app.user.Id;
import app.callback.BindingClickListener;

public class ChangePasswordBindingImpl extends ChangePasswordBinding implements BindingClickListener.BindingCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final View.OnClickListener firstCallback;
    @Nullable
    private final View.OnClickListener secondCallback;
    private InverseBindingListener passwordWatcher;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout root;
    @NonNull
    private final CappButton firstButton;
    @NonNull
    private final CappButton secondButton;

    public ChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 the root LinearLayout, 1 the new-password input, 2 and 3 the two buttons,
        // 4 the repeat-password input.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CappSimpleEditText)bindings[1], (CappSimpleEditText)bindings[4]);
        // Pushes each edit of the new-password input into the model; it is dropped while no model
        // is set, and the repeat input gets no watcher.
        this.passwordWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String newPassword = TextViewBindingAdapter.getTextString(ChangePasswordBindingImpl.this.newPasswordInput);
                ChangePassword changePassword = ChangePasswordBindingImpl.this.changePassword;
                if (changePassword != null) {
                    changePassword.setNewPassword(newPassword);
                }

            }
        };
        this.mDirtyFlags = -1L;
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.firstButton = (CappButton) bindings[2];
        this.firstButton.setTag(null);
        this.secondButton = (CappButton) bindings[3];
        this.secondButton.setTag(null);
        this.newPasswordInput.setTag(null);
        this.setRootTag(root);
        // Ids 1 and 2 are the values onCallback switches on; both listeners must exist before
        // invalidateAll, because the full rebind installs them.
        this.firstCallback = new BindingClickListener(this, 1);
        this.secondCallback = new BindingClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public final void onCallback(int callbackId, View view) {
        // The presenter is read at click time, so with none set either button does nothing, and
        // any id other than 1 or 2 is ignored.
        ChangePasswordPresenter viewModel;
        switch (callbackId) {
            case 1:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.goBack();
                }
                break;
            case 2:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onSubmit(view);
                }
        }

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing in one locked step keeps a bit set by a concurrent setter for
            // the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ChangePassword changePassword = this.changePassword;
        // Mask 6 selects the model bit and the full-rebind bit. Right after construction the flags
        // are 4, so the first pass installs the listeners and sets the text from the current
        // model, or null if there is none.
        long changePasswordDirty = dirtyFlags & 6L;
        String newPassword = null;
        if (changePasswordDirty != 0L) {
            if (changePassword != null) {
                newPassword = changePassword.getNewPassword();
            }
        }

        // Click listeners, fonts and the watcher depend on no variable, so only a full rebind
        // installs them.
        if ((dirtyFlags & 4L) != 0L) {
            this.firstButton.setOnClickListener(this.firstCallback);
            DataBindingAdapters.bindTypeface(this.firstButton, this.firstButton.getResources().getString(StringIds.defaultFont));
            this.secondButton.setOnClickListener(this.secondCallback);
            DataBindingAdapters.bindTypeface(this.secondButton, this.secondButton.getResources().getString(StringIds.defaultFont));
            TextViewBindingAdapter.setTextWatcher(this.newPasswordInput, null, null, null, this.passwordWatcher);
        }

        if (changePasswordDirty != 0L) {
            TextViewBindingAdapter.setText(this.newPasswordInput, newPassword);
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
            // Sets only bit 4, which also refreshes the input text because mask 6 includes it.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local observable fields, so changes inside the model do not rebind on their own.
        return false;
    }

    @Override
    public void setChangePassword(@Nullable ChangePassword changePassword) {
        this.changePassword = changePassword;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.changePassword);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ChangePasswordPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        boolean result;
        // Returns true only for the presenter and model ids; any other id is rejected.
        if (BR.viewModel == variableId) {
            this.setViewModel((ChangePasswordPresenter)variable);
            result = handled;
        } else if (BR.changePassword == variableId) {
            this.setChangePassword((ChangePassword)variable);
            result = handled;
        } else {
            result = false;
        }

        return result;
    }

    static {
        sIncludes = null;
        // Makes mapBindings place the view with id Id.repeatPasswordInput into slot 4, where the
        // constructor reads it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(Id.repeatPasswordInput, 4);
    }
}
