/*
 * Binds a sign-in screen's views to a SignIn model and a SignInPresenter. Model fields are pushed
 * into the two edit texts, and typing in them is written back to the model. Clicks on the title,
 * confirm and cancel views are routed to the presenter. Setters record what changed in a shared
 * bit mask and request a rebind; executeBindings later snapshots and clears that mask and does
 * only the work its bits select. The presenter is never applied to any view; it is looked up at
 * click time instead.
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

import ir.valvilix.resources.view.util.BoldTv;
import ir.valvilix.resources.view.util.CappButton;
import ir.valvilix.resources.view.util.CappSimpleEditText;
import ir.valvilix.resources.view.util.DataBindingAdapters;
import ir.valvilix.resources.view.util.PersianEDT;
import ir.valvilix.user.model.SignIn;
import app.account.change.SignInPresenter;
import sc.StringIds;
import wc.BR;
import app.click.ClickListener;

/**
 * Implements ClickListener.Callback2 so the three ClickListener instances built in the constructor
 * call back into onCallback with their numeric id.
 */
public class SignInBindingImpl extends AbstractSignInBinding implements ClickListener.Callback2 {

    /**
     * With no include table and no id table, mapBindings collects only the six views tagged in the
     * layout, at indices 0 to 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final CappButton cancelButton;
    @NonNull
    private final BoldTv titleView;
    /**
     * Each listener carries the id that onCallback switches on: title 1, confirm 2, cancel 3. They
     * are built once in the constructor and attached only on a full rebind.
     */
    @Nullable
    private final View.OnClickListener cancelListener;
    @Nullable
    private final View.OnClickListener titleListener;
    @Nullable
    private final View.OnClickListener confirmListener;
    @NonNull
    private final CappButton confirmButton;
    /**
     * Reverse binding for the national-code field: on each text change it copies the current text
     * of usernameInput into signIn, and drops the change when no model is set.
     */
    private InverseBindingListener nationalCodeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String nationalCode = TextViewBindingAdapter.getTextString(usernameInput);
            SignIn $signIn = SignInBindingImpl.this.signIn;
            if ($signIn != null) {
                $signIn.setNationalCode(nationalCode);
            }
        }
    };
    /**
     * Same reverse path from passwordInput into the model's password; both watchers are attached
     * only in the full-rebind branch of executeBindings.
     */
    private InverseBindingListener passwordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String password = TextViewBindingAdapter.getTextString(passwordInput);
            SignIn $signIn = SignInBindingImpl.this.signIn;
            if ($signIn != null) {
                $signIn.setPassword(password);
            }
        }
    };
    // bit 0: signIn changed, bit 1: handler changed, bit 2: full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and returns six views in a fixed index order, which the private
     * constructor casts by position.
     */
    public SignInBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    private SignInBindingImpl(DataBindingComponent component, View root, Object[] $bindings) {
        // Indices 1 and 2 are handed to the superclass; the watchers and setTag calls below reach
        // the edit texts only through its usernameInput and passwordInput fields.
        super(component, root, 0, (PersianEDT) $bindings[1], (CappSimpleEditText) $bindings[2]);
        scrollView = (ScrollView) $bindings[0];
        // Clears the binding tag that mapBindings relied on to locate this view.
        scrollView.setTag(null);
        titleView = ((BoldTv) $bindings[3]);
        titleView.setTag(null);
        confirmButton = ((CappButton) $bindings[4]);
        confirmButton.setTag(null);
        cancelButton = ((CappButton) $bindings[5]);
        cancelButton.setTag(null);
        usernameInput.setTag(null);
        passwordInput.setTag(null);
        // Ties this binding to the root view so it can be found from that view later.
        setRootTag(root);
        cancelListener = new ClickListener(this, 3);
        titleListener = new ClickListener(this, 1);
        confirmListener = new ClickListener(this, 2);
        // Replaces the initial -1 mask with just the full-rebind bit and schedules the first
        // executeBindings, which attaches fonts, listeners and watchers.
        invalidateAll();
    }

    /**
     * The presenter is read when the click arrives, so a handler set after binding still receives
     * clicks; with no handler the click is ignored.
     */
    @Override
    public final void onCallback(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                SignInPresenter $signInPresenter = SignInBindingImpl.this.handler;
                if ($signInPresenter != null) {
                    $signInPresenter.onRegisterClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                SignInPresenter $signInPresenter = SignInBindingImpl.this.handler;
                if ($signInPresenter != null) {
                    $signInPresenter.onSignInClick(callbackArg_0);
                }
                break;
            }
            // Id 3 belongs to cancelListener, so the cancel button triggers onForgetPasswordClick.
            case 3: {
                SignInPresenter $signInPresenter = SignInBindingImpl.this.handler;
                if ($signInPresenter != null) {
                    $signInPresenter.onForgetPasswordClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a setter that runs while bindings are applied sets
        // its bit again and gets a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SignIn $signIn = this.signIn;
        String signInPassword = null;
        String signInNationalCode = null;
        // Mask 5 is bit 0 (signIn changed) plus bit 2 (full rebind). Example: after setSignIn
        // alone the mask is 1, and 1 & 5 = 1, so both strings are read, while 1 & 4 = 0 skips
        // listener setup. With signIn null both strings stay null.
        if ((dirtyFlags & 5L) != 0) {
            if ($signIn != null) {
                signInPassword = $signIn.getPassword();
                signInNationalCode = $signIn.getNationalCode();
            }
        }
        // Only the full-rebind bit reaches here, so fonts, click listeners and text watchers are
        // attached once per invalidateAll, not on every model change.
        if ((dirtyFlags & 4L) != 0) {
            DataBindingAdapters.bindTypeface(titleView, (titleView.getResources().getString(StringIds.default_font)));
            titleView.setOnClickListener(titleListener);
            DataBindingAdapters.bindTypeface(confirmButton, (confirmButton.getResources().getString(StringIds.default_font)));
            confirmButton.setOnClickListener(confirmListener);
            DataBindingAdapters.bindTypeface(cancelButton, (cancelButton.getResources().getString(StringIds.default_font)));
            cancelButton.setOnClickListener(cancelListener);
            TextViewBindingAdapter.setTextWatcher(usernameInput, null, null, null, nationalCodeWatcher);
            TextViewBindingAdapter.setTextWatcher(passwordInput, null, null, null, passwordWatcher);
        }
        // Pushes the model's current values, or null when no SignIn is set, so a full rebind
        // without a model still writes both fields.
        if ((dirtyFlags & 5L) != 0) {
            TextViewBindingAdapter.setText(usernameInput, signInNationalCode);
            TextViewBindingAdapter.setText(passwordInput, signInPassword);
        }
    }

    /**
     * Bit 1 is tested by no branch of executeBindings (2 & 5 = 0 and 2 & 4 = 0), so a new handler
     * rebinds nothing; onCallback picks it up at click time.
     */
    @Override
    public void setHandler(@Nullable SignInPresenter Handler) {
        this.handler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    /**
     * True while any bit remains, including the -1 or 4 set before the first pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns rather than ORs, dropping other pending bits; bit 2 alone is enough because both
     * masks in executeBindings include it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered (local field count 0), so there is never a change to
     * react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSignIn(@Nullable SignIn SignIn) {
        // Setting bit 0 makes the next pass copy the model's national code and password into the
        // edit texts without reattaching listeners.
        this.signIn = SignIn;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.signIn);
        super.requestRebind();
    }

    /**
     * Routes a generic variable id to the typed setter; any other id returns false and leaves
     * state untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.signIn == variableId) {
            setSignIn((SignIn) variable);
        } else if (BR.handler == variableId) {
            setHandler((SignInPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
