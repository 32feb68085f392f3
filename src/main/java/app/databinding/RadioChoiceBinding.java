/*
 * Holds typed references to a radio group and one radio button. There are no bindable variables,
 * so a subclass supplies any binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RadioChoiceBinding extends ViewDataBinding {
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RadioButton radioButton;

    /**
     * Both views arrive resolved and stay final.
     */
    protected RadioChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RadioGroup radioGroup, RadioButton radioButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioGroup = radioGroup;
        this.radioButton = radioButton;
    }
}
