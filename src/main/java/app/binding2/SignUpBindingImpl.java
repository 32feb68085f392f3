/*
 * Binds a sign-up form to a SignUp model and a SignUpPresenter. Four text fields (invite code,
 * phone, password, security answer) are filled from the model and write edits back to it. The
 * submit and cancel buttons forward clicks to the presenter through BindingClickListener ids.
 * Setters mark bits in a dirty mask and request a rebind; executeBindings snapshots and clears the
 * mask, sets up listeners only on a full rebind, and copies text on a full rebind or a model
 * change. The remaining views are only exposed through the base class.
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

import com.google.android.material.textfield.TextInputLayout;

import ir.valvilix.resources.view.util.AutoCompleteView;
import ir.valvilix.resources.view.util.CappButton;
import ir.valvilix.resources.view.util.CappSimpleEditText;
import ir.valvilix.resources.view.util.CheckBox;
import ir.valvilix.resources.view.util.DataBindingAdapters;
import ir.valvilix.resources.view.util.PersianEDT;
import ir.valvilix.user.model.SignUp;
import app.account.change.SignUpPresenter;
import sc.StringIds;
import wc.BR;
import wc.Id;
import yc.BindingClickListener;

/**
 * Implements BindingClickListener.BindingCallback so both button listeners report back to onClick
 * with their id.
 */
public class SignUpBindingImpl extends SignUpBinding implements BindingClickListener.BindingCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // mapBindings finds views that have an id but no binding tag through this id-to-index
        // table, filling indices 7 to 12 after the tagged views at 0 to 6; the constructor then
        // casts those indices by position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(Id.input_layout_inviteCode, 7);
        sViewsWithIds.put(Id.input_layout_profile_city, 8);
        sViewsWithIds.put(Id.input_layout_password, 9);
        sViewsWithIds.put(Id.input_layout_confirmPassword, 10);
        sViewsWithIds.put(Id.input_layout_security, 11);
        sViewsWithIds.put(Id.term_checkbox, 12);
    }

    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final CappButton cancelButton;
    /**
     * They carry ids 2 and 1, which onClick matches on; both are created once and attached on a
     * full rebind.
     */
    @Nullable
    private final View.OnClickListener cancelListener;
    @Nullable
    private final View.OnClickListener submitListener;
    /**
     * Copies the invite-code text into signUp on each edit and ignores the edit when no model is
     * set; the next three watchers follow the same pattern for their own field.
     */
    private InverseBindingListener inviteCodeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String inviteCode = TextViewBindingAdapter.getTextString(inviteCodeInput);
            SignUp $signUp = SignUpBindingImpl.this.signUp;
            if ($signUp != null) {
                $signUp.setInviteCode(inviteCode);
            }
        }
    };
    private InverseBindingListener phoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String phoneNo = TextViewBindingAdapter.getTextString(phoneInput);
            SignUp $signUp = SignUpBindingImpl.this.signUp;
            if ($signUp != null) {
                $signUp.setPhoneNo(phoneNo);
            }
        }
    };
    private InverseBindingListener passwordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String password = TextViewBindingAdapter.getTextString(passwordInput);
            SignUp $signUp = SignUpBindingImpl.this.signUp;
            if ($signUp != null) {
                $signUp.setPassword(password);
            }
        }
    };
    /**
     * confirmPasswordInput gets no watcher, so its text is never written to the model.
     */
    private InverseBindingListener securityAnswerWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String securityAnswer = TextViewBindingAdapter.getTextString(securityAnswerInput);
            SignUp $signUp = SignUpBindingImpl.this.signUp;
            if ($signUp != null) {
                $signUp.setSecurityAnswer(securityAnswer);
            }
        }
    };
    // bit 0: handler changed, bit 1: signUp changed, bit 2: full rebind
    private long mDirtyFlags = -1L;

    public SignUpBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // mapBindings returns 13 slots: indices 0 to 6 for tagged views and 7 to 12 from
        // sViewsWithIds.
        this(component, root, mapBindings(component, root, 13, sIncludes, sViewsWithIds));
    }

    private SignUpBindingImpl(DataBindingComponent component, View root, Object[] $bindings) {
        // Eleven of the views go to the base class by index; only the scroll view and cancel
        // button stay private here.
        super(component, root, 0, (CappButton) $bindings[5], (TextInputLayout) $bindings[7], (AutoCompleteView) $bindings[8], (PersianEDT) $bindings[3], (PersianEDT) $bindings[1], (CappSimpleEditText) $bindings[4], (CappSimpleEditText) $bindings[11], (PersianEDT) $bindings[2], (AutoCompleteView) $bindings[10], (TextInputLayout) $bindings[9], (CheckBox) $bindings[12]);
        // Only views at the tagged indices 0 to 6 get setTag(null); views found through
        // sViewsWithIds carry no binding tag to clear.
        submitButton.setTag(null);
        scrollView = (ScrollView) $bindings[0];
        scrollView.setTag(null);
        cancelButton = ((CappButton) $bindings[6]);
        cancelButton.setTag(null);
        inviteCodeInput.setTag(null);
        phoneInput.setTag(null);
        passwordInput.setTag(null);
        securityAnswerInput.setTag(null);
        setRootTag(root);
        cancelListener = new BindingClickListener(this, 2);
        submitListener = new BindingClickListener(this, 1);
        // Replaces the initial -1 mask with the full-rebind bit, so the first pass attaches
        // listeners and watchers and copies the model text.
        invalidateAll();
    }

    /**
     * Id 1 comes from submitListener and calls toggleTermsDialog; id 2 comes from cancelListener
     * and calls onSignUpClicked. The presenter is read at click time, and a click with no
     * presenter does nothing.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                SignUpPresenter $signUpPresenter = SignUpBindingImpl.this.handler;
                if ($signUpPresenter != null) {
                    $signUpPresenter.toggleTermsDialog(callbackArg_0);
                }
                break;
            }
            case 2: {
                SignUpPresenter $signUpPresenter = SignUpBindingImpl.this.handler;
                if ($signUpPresenter != null) {
                    $signUpPresenter.onSignUpClicked(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock; a setter that runs meanwhile sets its bit again and
        // triggers a later pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String signUpInviteCode = null;
        String signUpPhoneNo = null;
        String signUpPassword = null;
        String signUpSecurityAnswer = null;
        SignUp $signUp = this.signUp;
        // Mask 6 is bit 1 (signUp changed) plus bit 2 (full rebind). Example: setSignUp alone
        // gives 2, and 2 & 6 = 2, so all four strings are read, while 2 & 4 = 0 leaves listeners
        // as they are.
        if ((dirtyFlags & 6L) != 0) {
            if ($signUp != null) {
                signUpInviteCode = $signUp.getInviteCode();
                signUpPhoneNo = $signUp.getPhoneNo();
                signUpPassword = $signUp.getPassword();
                signUpSecurityAnswer = $signUp.getSecurityAnswer();
            }
        }
        // Only a full rebind attaches the click listeners, the cancel button's font and the four
        // watchers; the submit button gets no font here.
        if ((dirtyFlags & 4L) != 0) {
            submitButton.setOnClickListener(submitListener);
            cancelButton.setOnClickListener(cancelListener);
            DataBindingAdapters.bindTypeface(cancelButton, (cancelButton.getResources().getString(StringIds.default_font)));
            TextViewBindingAdapter.setTextWatcher(inviteCodeInput, null, null, null, inviteCodeWatcher);
            TextViewBindingAdapter.setTextWatcher(phoneInput, null, null, null, phoneWatcher);
            TextViewBindingAdapter.setTextWatcher(passwordInput, null, null, null, passwordWatcher);
            TextViewBindingAdapter.setTextWatcher(securityAnswerInput, null, null, null, securityAnswerWatcher);
        }
        // With signUp null all four strings stay null and are still pushed, so a full rebind
        // without a model sets each field from null.
        if ((dirtyFlags & 6L) != 0) {
            TextViewBindingAdapter.setText(inviteCodeInput, signUpInviteCode);
            TextViewBindingAdapter.setText(phoneInput, signUpPhoneNo);
            TextViewBindingAdapter.setText(passwordInput, signUpPassword);
            TextViewBindingAdapter.setText(securityAnswerInput, signUpSecurityAnswer);
        }
    }

    /**
     * Bit 0 is tested by neither mask (1 & 6 = 0 and 1 & 4 = 0), so a new handler changes no view;
     * onClick reads it when a click arrives.
     */
    @Override
    public void setHandler(@Nullable SignUpPresenter Handler) {
        this.handler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    /**
     * Reports true until executeBindings clears the mask, including the -1 or 4 set before the
     * first pass.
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
     * Overwrites the mask with bit 2; since 4 is in both masks of executeBindings, it covers every
     * earlier pending change.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * No observable fields are tracked (local field count 0), so there is never a change to react
     * to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSignUp(@Nullable SignUp SignUp) {
        // Bit 1 makes the next pass refill the four text fields from the new model without
        // touching listeners.
        this.signUp = SignUp;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.signUp);
        super.requestRebind();
    }

    /**
     * Routes a generic variable id to the typed setter; any id other than handler or signUp
     * returns false and leaves state untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((SignUpPresenter) variable);
        } else if (BR.signUp == variableId) {
            setSignUp((SignUp) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
