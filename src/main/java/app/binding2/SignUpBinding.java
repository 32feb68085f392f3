/*
 * Declares the sign-up screen's binding: the eleven views it exposes, the SignUp model and
 * SignUpPresenter it binds, and the setters a concrete subclass must supply. The constructor only
 * stores each view it is handed, and the subclass decides which mapped view fills each slot.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ir.valvilix.resources.view.util.AutoCompleteView;
import ir.valvilix.resources.view.util.CappButton;
import ir.valvilix.resources.view.util.CappSimpleEditText;
import ir.valvilix.resources.view.util.CheckBox;
import ir.valvilix.resources.view.util.PersianEDT;
import ir.valvilix.user.model.SignUp;
import app.account.change.SignUpPresenter;

public abstract class SignUpBinding extends ViewDataBinding {

    /**
     * Read by the subclass's watchers and executeBindings; changed through setSignUp so that the
     * change is flagged for a rebind.
     */
    @Bindable
    protected SignUp signUp;
    /**
     * There is no getter for this field; the subclass reads it directly when dispatching clicks.
     */
    @Bindable
    protected SignUpPresenter handler;
    @NonNull
    public final CappButton submitButton;
    @NonNull
    public final TextInputLayout inviteCodeLayout;
    @NonNull
    public final AutoCompleteView cityView;
    @NonNull
    public final PersianEDT inviteCodeInput;
    @NonNull
    public final PersianEDT phoneInput;
    @NonNull
    public final CappSimpleEditText passwordInput;
    @NonNull
    public final CappSimpleEditText confirmPasswordInput;
    @NonNull
    public final PersianEDT securityAnswerInput;
    @NonNull
    public final AutoCompleteView provinceView;
    @NonNull
    public final TextInputLayout securityLayout;
    @NonNull
    public final CheckBox termsCheckBox;
    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
     * passes 0.
     */
    protected SignUpBinding(Object _bindingComponent, View _root, int _localFieldCount, CappButton submitButton, TextInputLayout inviteCodeLayout, AutoCompleteView cityView, PersianEDT inviteCodeInput, PersianEDT phoneInput, CappSimpleEditText passwordInput, CappSimpleEditText confirmPasswordInput, PersianEDT securityAnswerInput, AutoCompleteView provinceView, TextInputLayout securityLayout, CheckBox termsCheckBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.inviteCodeLayout = inviteCodeLayout;
        this.cityView = cityView;
        this.inviteCodeInput = inviteCodeInput;
        this.phoneInput = phoneInput;
        this.passwordInput = passwordInput;
        this.confirmPasswordInput = confirmPasswordInput;
        this.securityAnswerInput = securityAnswerInput;
        this.provinceView = provinceView;
        this.securityLayout = securityLayout;
        this.termsCheckBox = termsCheckBox;
    }

    /**
     * The subclass assigns the field, sets a dirty bit and requests a rebind.
     */
    public abstract void setHandler(@Nullable SignUpPresenter Handler);

    public abstract void setSignUp(@Nullable SignUp SignUp);

    /**
     * Returns the model last set, or null before setSignUp is first called.
     */
    @Nullable
    public SignUp getSignUp() {
        return signUp;
    }
}
