/*
 * Holds typed references to the two views of the button_container layout and inflates that layout
 * through the data binding runtime. Both static inflate overloads end in
 * ViewDataBinding.inflateInternal, which picks the concrete subclass for the layout and fills the
 * final view fields through the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;
import ir.valvilix.resources.view.util.CappButton;

public abstract class ButtonContainerBinding extends ViewDataBinding {
    @NonNull
    public final CappButton actionButton;
    @NonNull
    public final LinearLayout rootLayout;
    protected ButtonContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, CappButton actionButton,LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
    }
    @NonNull
    public static ButtonContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component, so callers need not pass one; root and
        // attachToRoot are passed through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ButtonContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ButtonContainerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.button_container, root, attachToRoot, component);
    }
}
