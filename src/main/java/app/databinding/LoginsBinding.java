/*
 * Abstract binding that shows a Logins value through one title text view. setLogin is left to
 * subclasses, and getLogin returns the last stored value.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ir.valvilix.data.remote.api.model.response.Logins;
import ir.valvilix.resources.view.util.Tv;

public abstract class LoginsBinding extends ViewDataBinding {

    @NonNull
    public final Tv titleText;

    @Bindable
    protected Logins login;

    protected LoginsBinding(Object component, View root, int localFieldCount, Tv titleText) {
        super(component, root, localFieldCount);
        this.titleText = titleText;
    }

    public abstract void setLogin(@Nullable Logins login);

    @Nullable
    public Logins getLogin() {
        return login;
    }
}
