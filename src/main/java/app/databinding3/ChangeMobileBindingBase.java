/*
 * Declares the public view references and the bindable ChangeMobile field shared with
 * ChangeMobileBinding, and offers static inflate helpers for the change-mobile layout. Both
 * inflate overloads end in ViewDataBinding.inflateInternal with LayoutIds.changeMobile, and the
 * three-argument one supplies DataBindingUtil's default component.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ui.LayoutIds;
import ir.valvilix.resources.view.util.PersianEDT;
import ir.valvilix.user.model.ChangeMobile;

public abstract class ChangeMobileBindingBase extends ViewDataBinding {

     @Nullable
     @Bindable
     protected ChangeMobile changeMobile;

    // views
        @NonNull
        public final TextInputLayout mobileLayout;
        @NonNull
        public final PersianEDT mobileInput;
    // end views

    protected ChangeMobileBindingBase(Object _bindingComponent, View _root, int _localFieldCount,TextInputLayout mobileLayout, PersianEDT mobileInput) {
        // The local field count passed up is whatever the subclass gives; ChangeMobileBinding
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.mobileLayout = mobileLayout;
        this.mobileInput = mobileInput;
    }

    @NonNull
    public static ChangeMobileBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ChangeMobileBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true,
        // and returns its binding, which is cast to this base type.
        return (ChangeMobileBindingBase) ViewDataBinding.inflateInternal(inflater, LayoutIds.changeMobile, root, attachToRoot, bindingComponent);
    }
}
