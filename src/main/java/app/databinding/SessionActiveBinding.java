/*
 * An abstract binding with no view fields, holding one bindable SessionActive whose setter
 * subclasses implement. It offers no getter, so only subclasses read the value.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ir.valvilix.data.remote.api.model.response.SessionActive;

public abstract class SessionActiveBinding extends ViewDataBinding{

    @Bindable
    protected SessionActive session;

    protected SessionActiveBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setSession(@Nullable SessionActive session);

}
