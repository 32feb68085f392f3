/*
 * Holds the views of a layout with three buttons and one text view. It gets them by inflating the
 * buttonsText layout through the data binding runtime. The concrete subclass decides which
 * inflated view goes into each public field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.valvilix.resources.view.util.CappButton;
import ir.valvilix.resources.view.util.Tv;

public abstract class ButtonsTextBinding extends ViewDataBinding {

    @NonNull
    public final CappButton firstButton;

    @NonNull
    public final CappButton secondButton;

    @NonNull
    public final CappButton thirdButton;

    @NonNull
    public final Tv textView;

    protected ButtonsTextBinding(Object obj, View view, int i, CappButton cappButton, CappButton cappButton2, CappButton cappButton3, Tv tv) {
        super(obj, view, i);
        this.firstButton = cappButton;
        this.secondButton = cappButton2;
        this.thirdButton = cappButton3;
        this.textView = tv;
    }

    @NonNull
    public static ButtonsTextBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates to the deprecated overload with the process-wide default binding component, so
        // callers need not supply one.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ButtonsTextBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with a null parent and attachToParent false, so the returned binding's root is
        // not in any hierarchy; the caller must add getRoot() itself.
        return (ButtonsTextBinding) ViewDataBinding.inflateInternal(layoutInflater, res.LayoutIdConstants.buttonsText, null, false, obj);
    }
}
