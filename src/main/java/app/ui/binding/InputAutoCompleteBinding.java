/*
 * Holds the views of a layout that pairs a Material TextInputLayout with an AutoCompleteView. It
 * gets them by inflating the inputAutoComplete layout through the data binding runtime, and the
 * concrete subclass fills the two public fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ir.valvilix.resources.view.util.AutoCompleteView;

public abstract class InputAutoCompleteBinding extends ViewDataBinding {

    @NonNull
    public final AutoCompleteView autoCompleteView;

    @NonNull
    public final TextInputLayout inputLayout;

    /**
     * Takes the input layout before the auto-complete view; the subclass passes slots 1 and 2 in
     * that order.
     */
    protected InputAutoCompleteBinding(Object obj, View view, int i, TextInputLayout textInputLayout, AutoCompleteView autoCompleteView2) {
        super(obj, view, i);
        this.inputLayout = textInputLayout;
        this.autoCompleteView = autoCompleteView2;
    }

    @NonNull
    public static InputAutoCompleteBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Uses the default binding component; with attachToParent true the root is added to
        // viewGroup, otherwise viewGroup only supplies layout parameters.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InputAutoCompleteBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        // The cast relies on the runtime creating the concrete subclass for this layout id.
        return (InputAutoCompleteBinding) ViewDataBinding.inflateInternal(layoutInflater, res.LayoutIdConstants.inputAutoComplete, viewGroup, attachToParent, obj);
    }
}
