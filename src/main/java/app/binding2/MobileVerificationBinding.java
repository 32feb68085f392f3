/*
 * Drives the mobile verification screen. An OTP input is tied two-way to a MobileVerification
 * model, three buttons send their clicks to a MobileVerificationPresenter, and visibility, enabled
 * state and label text are derived from the flow type and two observables. Each setter stores its
 * value, sets a dirty bit and requests a rebind; the two observables are also registered, so their
 * own changes reach onFieldChange and set the same bits. executeBindings takes the bits, computes
 * only the values they affect and then pushes those values to the views. invalidateAll in the
 * constructor makes the first pass attach the listeners and typefaces and compute every derived
 * value.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mukesh.OtpView;

import app.account.change.MobileVerificationPresenter;
import auth.AuthType;
import binding.BR;
import ir.valvilix.resources.view.util.CappButton;
import ir.valvilix.resources.view.util.DataBindingAdapters;
import ir.valvilix.resources.view.util.Tv;
import ir.valvilix.user.model.MobileVerification;
import listener.BindingClickListener;
import res.ColorIds;
import res.StringIds;

public class MobileVerificationBinding extends AbstractMobileVerificationBinding implements BindingClickListener.BindingCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Reverse direction of the 0xa0 setText: copies the OTP text into the verification's code;
     * nothing is stored while verification is null.
     */
    private InverseBindingListener codeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String code = TextViewBindingAdapter.getTextString(activationCodeCappEditText);
            MobileVerification verification = MobileVerificationBinding.this.verification;
            if (verification != null) verification.setCode(code);
        }
    };
    /**
     * Bits: 0x1 is enabledState, 0x2 label, 0x8 handler, 0x20 verification, 0x40 flowType and 0x80
     * the first full bind. Higher bits are only set during a pass, on the local copy.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ScrollView scrollView;

    public MobileVerificationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views are mapped: 0 is the ScrollView root, 1 timerText, 2 resendButton, 3 the OTP
        // input, 4 statusText, 5 submitButton and 6 actionButton, as the casts below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MobileVerificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observable slot 0 for enabledState and slot 1 for
        // label, the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2, (OtpView) bindings[3], (CappButton) bindings[5]
                , (CappButton) bindings[2], (CappButton) bindings[6], (Tv) bindings[1]
                , (Tv) bindings[4]);
        activationCodeCappEditText.setTag(null);
        submitButton.setTag(null);
        resendButton.setTag(null);
        scrollView = (ScrollView) bindings[0];
        scrollView.setTag(null);
        actionButton.setTag(null);
        timerText.setTag(null);
        statusText.setTag(null);
        setRootTag(root);
        // These ids must match the onClick switch and the listener assignments in executeBindings:
        // submit uses 2, resend uses 1 and actionButton uses 3.
        mCallback2 = new BindingClickListener(this, 2);
        mCallback3 = new BindingClickListener(this, 3);
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The presenter is read at click time, so its 0x8 bit never triggers view work; an unknown
        // id or a null handler does nothing.
        switch (sourceId) {
            case 1: {
                MobileVerificationPresenter vm = handler;
                if (vm != null) vm.onResendClick(callbackArg_0);
                break;
            }
            case 2: {
                MobileVerificationPresenter vm = handler;
                if (vm != null) vm.onSubmitClick(callbackArg_0);
                break;
            }
            case 3: {
                MobileVerificationPresenter vm = handler;
                if (vm != null) vm.onChangePhoneClick(callbackArg_0);
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the pending bits under the lock, so changes that arrive mid-pass
        // are kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean enabledState = this.enabledState;
        int AndroidGoneInt1 = 0;
        ir.valvilix.user.model.MobileVerification verification = this.verification;
        int flowTypeRegisterInt1 = 0;
        androidx.databinding.ObservableField<java.lang.String> label = this.label;
        java.lang.String labelGetResourcesGetLabelUserNameActio = null;
        int actionButtonErrorIdColorActionButt = 0;
        int flowTypeRecoverPasswordInt2 = 0;
        int AndroidGoneInt0 = 0;
        java.lang.String viewModelVerificationGetCode = null;
        int flowType = this.flowType;
        java.lang.String labelGet = null;
        boolean actionBadActionButtonEnabled = false;
        int flowTypeRecoverPasswordInt0 = 0;

        // 0xff matches any of the low eight bits; each block inside tests only the bits its value
        // depends on.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc0 means flowType changed or this is the first bind. Example: a flowType equal to
            // AuthType.Register gives resendButton and actionButton 0 (View.VISIBLE), and gives
            // statusText 8 (View.GONE) unless the value also equals RecoverPassWord. A value that
            // matches neither hides all three.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (flowType == AuthType.RecoverPassWord.getValue()) {
                    flowTypeRecoverPasswordInt0 = 1;
                } else {
                    flowTypeRecoverPasswordInt0 = 0;
                }
                if (flowType == AuthType.Register.getValue()) {
                    flowTypeRegisterInt1 = 1;
                } else {
                    flowTypeRegisterInt1 = 0;
                }
                if ((dirtyFlags & 0xc0L) != 0) {
                    if (flowTypeRecoverPasswordInt0 != 0) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0xc0L) != 0) {
                    if (flowTypeRegisterInt1 != 0) {
                        dirtyFlags |= 0x8200L;
                    } else {
                        dirtyFlags |= 0x4100L;
                    }
                }
                // 8 is View.GONE and 0 is View.VISIBLE; this value drives statusText and is reused
                // for actionButton outside the register flow.
                if (flowTypeRecoverPasswordInt0 != 0) {
                    flowTypeRecoverPasswordInt2 = 0;
                } else {
                    flowTypeRecoverPasswordInt2 = 8;
                }
                if (flowTypeRegisterInt1 != 0) {
                    AndroidGoneInt1 = 0;
                } else {
                    AndroidGoneInt1 = 8;
                }
            }

            // 0x81 means enabledState changed or this is the first bind. A null enabledState
            // counts as false, so actionButton is disabled and gets the disabled_text colour.
            if ((dirtyFlags & 0x81L) != 0) {
                if (enabledState != null) {
                    // read enabledState.get()
                    actionBadActionButtonEnabled = enabledState.get();
                }

                if ((dirtyFlags & 0x81L) != 0) {
                    if (actionBadActionButtonEnabled) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                actionButtonErrorIdColorActionButt = getColorFromResource(this.actionButton, actionBadActionButtonEnabled ? ColorIds.enabled_text : ColorIds.disabled_text);
            }
            // 0xa0 means verification changed or this is the first bind; a null model clears the
            // OTP input.
            if ((dirtyFlags & 0xa0L) != 0) {
                if (verification != null) {
                    // read verification.getCode()
                    viewModelVerificationGetCode = verification.getCode();
                }
            }
            // 0x82 means label changed or this is the first bind. Example: if
            // label_change_phone_main resolves to T and label holds X, the button reads T, a
            // space, then X. A null label or a null value appends the text null through Java
            // string concatenation.
            if ((dirtyFlags & 0x82L) != 0) {
                if (label != null) {
                    // read label.get()
                    labelGet = label.get();
                }
                labelGetResourcesGetLabelUserNameActio = actionButton.getResources().getString(StringIds.label_change_phone_main) + " " + labelGet;
            }
            // actionButton is visible in the register flow; otherwise it follows statusText.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (flowTypeRegisterInt1 != 0) {
                    AndroidGoneInt0 = 0;
                } else {
                    AndroidGoneInt0 = flowTypeRecoverPasswordInt2;
                }
            }
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            TextViewBindingAdapter.setText(this.activationCodeCappEditText, viewModelVerificationGetCode);
        }
        // First-bind-only setup: the reverse watcher on the OTP input, the typefaces and the three
        // click listeners.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.activationCodeCappEditText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, codeWatcher);
            DataBindingAdapters.bindTypeface(this.submitButton,
                    this.submitButton.getResources().getString(StringIds.typeface));
            this.submitButton.setOnClickListener(mCallback2);
            this.resendButton.setOnClickListener(mCallback1);
            DataBindingAdapters.bindTypeface(this.actionButton,
                    this.actionButton.getResources().getString(StringIds.typeface));
            this.actionButton.setOnClickListener(mCallback3);
            DataBindingAdapters.bindTypeface(this.timerText,
                    this.timerText.getResources().getString(StringIds.typeface));
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.resendButton.setVisibility(AndroidGoneInt1);
            this.actionButton.setVisibility(AndroidGoneInt0);
            this.statusText.setVisibility(flowTypeRecoverPasswordInt2);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            this.actionButton.setEnabled(actionBadActionButtonEnabled);
            this.actionButton.setTextColor(actionButtonErrorIdColorActionButt);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, labelGetResourcesGetLabelUserNameActio);
        }
    }

    /**
     * ObservableBoolean.set reports through notifyChange with BR._all; returning true makes the
     * library schedule a rebind for bit 0x1.
     */
    private boolean onEnabledChanged(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works like onEnabledChanged, but for the label field, and marks bit 0x2.
     */
    private boolean onLabelChanged(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setHandler(@Nullable MobileVerificationPresenter Mobile_Verification_Handler) {
        // Stores the click target only; the 0x8 bit and the BR.viewModel notification change no
        // view, because onClick reads handler directly.
        this.handler = Mobile_Verification_Handler;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Replaces all pending bits with 0x80, which every mask in executeBindings includes, so
        // the next pass recomputes everything.
        synchronized (this) {
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public void setEnabledState(@Nullable androidx.databinding.ObservableBoolean Enabled_State) {
        // Moves the observation in slot 0 from the old ObservableBoolean to this one, or drops it
        // when the argument is null, before the field is replaced.
        updateRegistration(0, Enabled_State);
        this.enabledState = Enabled_State;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.enabledState);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is enabledState and 1 is label;
        // any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onEnabledChanged((ObservableBoolean) object, fieldId);
            case 1:
                return onLabelChanged((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setCode(@Nullable String code) {
        this.code = code;
    }

    @Override
    public void setVerification(@Nullable MobileVerification Mobile_Verification) {
        this.verification = Mobile_Verification;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.verification);
        super.requestRebind();
    }

    @Override
    public void setFlowType(int Flow_Type) {
        this.flowType = Flow_Type;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.flowType);
        super.requestRebind();
    }

    @Override
    public void setLabel(@Nullable androidx.databinding.ObservableField<java.lang.String> label) {
        // Registers the new label observable in slot 1, so set calls on it trigger a rebind of the
        // action button text.
        updateRegistration(1, label);
        this.label = label;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Maps each BR id to its setter and returns false for ids this layout does not declare.
        // BR.viewModel selects the presenter, and flowType is unboxed from Integer.
        boolean variableSet = true;
        if (BR.enabledState == variableId) {
            setEnabledState((androidx.databinding.ObservableBoolean) variable);
        } else if (BR.code == variableId) {
            setCode((String) variable);
        } else if (BR.viewModel == variableId) {
            setHandler((MobileVerificationPresenter) variable);
        } else if (BR.visible == variableId) {
            setVisible((Boolean) variable);
        } else if (BR.verification == variableId) {
            setVerification((MobileVerification) variable);
        } else if (BR.flowType == variableId) {
            setFlowType((Integer) variable);
        } else if (BR.label == variableId) {
            setLabel((androidx.databinding.ObservableField<java.lang.String>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
