/*
 * Holds the two buttons of the twoButton layout. It is inflated through the data binding runtime
 * into a caller-chosen parent, and the concrete subclass decides which inflated button goes into
 * each public field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.valvilix.resources.view.util.CappButton;

public abstract class TwoButtonBinding extends ViewDataBinding {

    @NonNull
    public final CappButton firstButton;

    @NonNull
    public final CappButton secondButton;

    /**
     * First parameter becomes firstButton; the subclass passes slot 2 here and slot 1 as
     * secondButton.
     */
    protected TwoButtonBinding(Object obj, View view, int i, CappButton cappButton, CappButton cappButton2) {
        super(obj, view, i);
        this.firstButton = cappButton;
        this.secondButton = cappButton2;
    }

    @NonNull
    public static TwoButtonBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Uses the default component; viewGroup supplies layout parameters and receives the root
        // only when attachToParent is true.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TwoButtonBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        // The cast relies on the runtime creating the concrete subclass for this layout id.
        return (TwoButtonBinding) ViewDataBinding.inflateInternal(layoutInflater, res.LayoutIdConstants.twoButton, viewGroup, attachToParent, obj);
    }
}
