/*
 * Holds references to two RadioGroup views and six RadioButton views from the layout
 * LayoutIds.radioGroups. There are no bindable variables, so the exposed fields are the only
 * access to those views through this class. Inflation goes through
 * ViewDataBinding.inflateInternal, and the three-argument inflate supplies DataBindingUtil's
 * default component to the four-argument one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.valvilix.resources.view.util.RadioButton;
import ir.valvilix.resources.view.util.RadioGroup;

import app.LayoutIds;

/**
 * Every view field is final and non-null, fixed at construction; nothing is rebound later.
 */
public abstract class RadioGroupBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton firstRadio;
    @NonNull
    public final RadioButton secondRadio;
    @NonNull
    public final RadioButton thirdRadio;
    @NonNull
    public final RadioGroup firstGroup;
    @NonNull
    public final RadioButton fourthRadio;
    @NonNull
    public final RadioButton fifthRadio;
    @NonNull
    public final RadioButton sixthRadio;
    @NonNull
    public final RadioGroup secondGroup;

    /**
     * Parameter order follows the field order: three radios, firstGroup, three more radios, then
     * secondGroup. A subclass must pass the views in exactly this order, because the eight views
     * share only two types and a swap would still compile.
     */
    protected RadioGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RadioButton firstRadio, RadioButton secondRadio, RadioButton thirdRadio,
            RadioGroup firstGroup, RadioButton fourthRadio, RadioButton fifthRadio,
            RadioButton sixthRadio, RadioGroup secondGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.thirdRadio = thirdRadio;
        this.firstGroup = firstGroup;
        this.fourthRadio = fourthRadio;
        this.fifthRadio = fifthRadio;
        this.sixthRadio = sixthRadio;
        this.secondGroup = secondGroup;
    }

    @NonNull
    public static RadioGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RadioGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RadioGroupBinding>inflateInternal(inflater, LayoutIds.radioGroups, root, attachToRoot, component);
    }
}
