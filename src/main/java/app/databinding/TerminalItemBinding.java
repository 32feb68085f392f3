/*
 * Abstract binding for a terminal list row with a radio button. It holds the bound terminal and an
 * ObservableBoolean selection flag, which, being observable, can report changes on its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import ir.valvilix.data.local.db.to.Terminal;
import ir.valvilix.resources.view.util.RadioButton;

public abstract class TerminalItemBinding extends ViewDataBinding {

    @NonNull
    public final RadioButton radio;

    @Bindable
    protected Terminal terminal;

    @Bindable
    protected ObservableBoolean selected;

    protected TerminalItemBinding(Object component, View root, int localFieldCount, RadioButton radio) {
        super(component, root, localFieldCount);
        this.radio = radio;
    }

}
