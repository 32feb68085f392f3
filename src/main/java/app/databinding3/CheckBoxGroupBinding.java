/*
 * Keeps the three check boxes of a group layout as public references that never change after
 * construction; subclasses locate the views and pass them in.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import ir.valvilix.resources.view.util.CheckBox;

public abstract class CheckBoxGroupBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox firstCheckBox;
    @NonNull
    public final CheckBox secondCheckBox;
    @NonNull
    public final CheckBox thirdCheckBox;
    protected CheckBoxGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox firstCheckBox
        , CheckBox secondCheckBox
        , CheckBox thirdCheckBox
        ) {
        // The parent must be set up with the binding component, root view and observable slot
        // count before the boxes are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.thirdCheckBox = thirdCheckBox;
    }
}
