/*
 * Holds the delete-ad dialog's six views for the code that shows the dialog, and nothing here
 * reads or writes their content. No variable is declared, so setVariable refuses every id and a
 * bind only clears the dirty flag. Callers read the chosen reason, the description check box and
 * its text, and attach the button listeners through the public fields. The views come from one
 * mapBindings pass over the inflated root.
 */
package app.adv.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of btm_delete_adv (the delete-ad dialog: the reason group, an optional description and the delete and cancel buttons).
 */
public class BtmDeleteAdvBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RadioGroup reasonGroup;
    @NonNull
    public final ir.valvilix.resources.view.util.CheckBox descriptionCheckBox;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout descriptionLayout;
    @NonNull
    public final ir.valvilix.resources.view.util.PersianEDT descriptionEdit;
    @NonNull
    public final ir.valvilix.resources.view.util.CappButton deleteButton;
    @NonNull
    public final ir.valvilix.resources.view.util.CappButton cancelButton;
    /**
     * Nonzero means a bind is pending; invalidateAll sets it to 1 and executeBindings sets it back
     * to 0.
     */
    private long mDirtyFlags = -1;

    public BtmDeleteAdvBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are mapped; slots 1 to 6 become the fields, in the order in which the
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    /**
     * Each cast assumes the layout puts that view type at that slot; a mismatch throws
     * ClassCastException here.
     */
    private BtmDeleteAdvBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.reasonGroup = (android.widget.RadioGroup) bindings[1];
        this.reasonGroup.setTag(null);
        this.descriptionCheckBox = (ir.valvilix.resources.view.util.CheckBox) bindings[2];
        this.descriptionCheckBox.setTag(null);
        this.descriptionLayout = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.descriptionLayout.setTag(null);
        this.descriptionEdit = (ir.valvilix.resources.view.util.PersianEDT) bindings[4];
        this.descriptionEdit.setTag(null);
        this.deleteButton = (ir.valvilix.resources.view.util.CappButton) bindings[5];
        this.deleteButton.setTag(null);
        this.cancelButton = (ir.valvilix.resources.view.util.CappButton) bindings[6];
        this.cancelButton.setTag(null);
        setRootTag(root);
        // Comes after every field is set, so the scheduled bind sees a complete object.
        invalidateAll();
    }

    @NonNull
    public static BtmDeleteAdvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, the one installed through setDefaultComponent,
        // if any.
        return ViewDataBinding.<BtmDeleteAdvBinding>inflateInternal(inflater, app.R.layout.btm_delete_adv, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Always false, because this binding stores no variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // nothing is bound from variables
    }
}
