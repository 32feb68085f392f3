/*
 * Declares the view references and bindable variables for the mobile verification screen, leaving
 * the setters to a concrete binding such as MobileVerificationBinding. The constructor only stores
 * the six views that the subclass hands over after it has mapped the layout. The abstract setters
 * then write the protected variables, and the subclass reads them when it rebinds and when it
 * dispatches a button click.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mukesh.OtpView;

import app.account.change.MobileVerificationPresenter;
import ir.valvilix.resources.view.util.CappButton;
import ir.valvilix.resources.view.util.Tv;
import ir.valvilix.user.model.MobileVerification;

public abstract class AbstractMobileVerificationBinding extends ViewDataBinding {
    @NonNull
    public final OtpView activationCodeCappEditText;
    @NonNull
    public final CappButton submitButton;
    @NonNull
    public final CappButton resendButton;
    @NonNull
    public final CappButton actionButton;
    @NonNull
    public final Tv timerText;
    @NonNull
    public final Tv statusText;
    @Bindable
    protected String code;
    @Bindable
    protected MobileVerificationPresenter handler;
    @Bindable
    protected MobileVerification verification;
    /**
     * Compared in the subclass with AuthType values to choose which buttons and which status text
     * are shown.
     */
    @Bindable
    protected int flowType;
    /**
     * Observable source for the action button's enabled flag and text colour; the subclass
     * registers it so that a change triggers a rebind.
     */
    @Bindable
    protected androidx.databinding.ObservableBoolean enabledState;
    @Bindable
    protected boolean visible;
    @Bindable
    protected androidx.databinding.ObservableField<String> label;

    protected AbstractMobileVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , OtpView activationCodeCappEditText
            , CappButton submitButton
            , CappButton resendButton
            , CappButton actionButton
            , Tv timerText
            , Tv statusText
    ) {
        // _localFieldCount is how many observable objects the subclass tracks;
        // MobileVerificationBinding passes 2, for enabledState and label.
        super(_bindingComponent, _root, _localFieldCount);
        this.activationCodeCappEditText = activationCodeCappEditText;
        this.submitButton = submitButton;
        this.resendButton = resendButton;
        this.actionButton = actionButton;
        this.timerText = timerText;
        this.statusText = statusText;
    }

    public abstract void setHandler(@Nullable MobileVerificationPresenter handler);

    public abstract void setEnabledState(@Nullable androidx.databinding.ObservableBoolean enabledState);

    public abstract void setCode(@Nullable String code);

    public abstract void setVerification(@Nullable MobileVerification verification);

    public abstract void setFlowType(int flowType);

    public abstract void setLabel(@Nullable androidx.databinding.ObservableField<String> label);

}
