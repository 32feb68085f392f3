/*
 * Declares the sign-in form's two input views and its bindable SignIn model and SignInPresenter
 * handler, with the abstract setters left to a concrete binding. The constructor only stores the
 * views. getSignIn returns whatever model was last stored in the protected field, or null before
 * any is set.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.account.change.SignInPresenter;
import ir.valvilix.resources.view.util.CappSimpleEditText;
import ir.valvilix.resources.view.util.PersianEDT;
import ir.valvilix.user.model.SignIn;

public abstract class AbstractSignInBinding extends ViewDataBinding {
    @NonNull
    public final PersianEDT usernameInput;
    @NonNull
    public final CappSimpleEditText passwordInput;
    @Bindable
    protected SignIn signIn;
    @Bindable
    protected SignInPresenter handler;

    protected AbstractSignInBinding(Object _bindingComponent, View _root, int _localFieldCount
            , PersianEDT usernameInput
            , CappSimpleEditText passwordInput
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.usernameInput = usernameInput;
        this.passwordInput = passwordInput;
    }

    public abstract void setSignIn(@Nullable SignIn signIn);

    public abstract void setHandler(@Nullable SignInPresenter handler);

    @Nullable
    public SignIn getSignIn() {
        return signIn;
    }
}
