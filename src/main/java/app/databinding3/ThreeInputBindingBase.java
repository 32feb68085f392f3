/*
 * Declares the public references to three CappSimpleEditText inputs and their TextInputLayout
 * wrappers, filled once by the constructor, and provides static inflate helpers for the
 * three-input layout. Both inflate overloads end in ViewDataBinding.inflateInternal with
 * LayoutIds.threeInput, and the three-argument form supplies DataBindingUtil's default component.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ui.LayoutIds;
import ir.valvilix.resources.view.util.CappSimpleEditText;

public abstract class ThreeInputBindingBase extends ViewDataBinding {

    // views
        @NonNull
        public final CappSimpleEditText firstInput;
        @NonNull
        public final CappSimpleEditText secondInput;
        @NonNull
        public final CappSimpleEditText thirdInput;
        @NonNull
        public final TextInputLayout firstLayout;
        @NonNull
        public final TextInputLayout secondLayout;
        @NonNull
        public final TextInputLayout thirdLayout;
    // end views

    protected ThreeInputBindingBase(Object _bindingComponent, View _root, int _localFieldCount,CappSimpleEditText firstInput, CappSimpleEditText secondInput, CappSimpleEditText thirdInput, TextInputLayout firstLayout, TextInputLayout secondLayout, TextInputLayout thirdLayout) {
        // The field count comes from the subclass; ThreeInputBinding passes 0, and its
        // onFieldChange always returns false.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
    }

    @NonNull
    public static ThreeInputBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so the two overloads differ only in where the
        // component comes from.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ThreeInputBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The returned binding is cast to this base type, so callers get the typed view fields
        // without naming the concrete class.
        return (ThreeInputBindingBase) ViewDataBinding.inflateInternal(inflater, LayoutIds.threeInput, root, attachToRoot, bindingComponent);
    }
}
