/*
 * Binds a switch row. An ObservableBoolean drives both the switch's checked state and a label that
 * reads either enabledLabel or disabledLabel. setEnabledState registers the observable as local
 * field 0 and marks bit 0x1, and later set calls on that observable arrive through onFieldChange
 * and mark the same bit. executeBindings reads the value once and updates the label and switch
 * together, so the two never disagree. The input layout and edit text are only held as fields,
 * found by id through viewIdMap.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.kyleduo.switchbutton.SwitchButton;

import appres.BR;
import appres.StringRes2;
import appres.ViewIds;
import ir.valvilix.resources.view.util.CappSimpleEditText;
import ir.valvilix.resources.view.util.Tv;

public class SwitchSettingBinding extends SwitchFieldBinding{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slots 3 and 4 come from view ids; slots 0 to 2 are the root, the switch and the label.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(ViewIds.inputLayout, 3);
        viewIdMap.put(ViewIds.editText, 4);
    }
    private long dirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    public SwitchSettingBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, includedLayouts, viewIdMap));
    }


    /**
     * Reacts only to a whole-object notification, which is what a plain ObservableBoolean sends
     * when set. Returning true tells the library to schedule a rebind.
     */
    private boolean onEnabledChange(ObservableBoolean Observable, int fieldId) {
        if (fieldId == BR._all) {

            synchronized(this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ObservableBoolean modelEnabled = enabledState;
        boolean modelEnabledGet = false;
        java.lang.String enabledText = null;

        // Mask 3 covers an enabledState change or a full rebind. A null enabledState counts as
        // false, so the label shows disabledLabel and the switch is unchecked. A value of true
        // shows enabledLabel and checks the switch.
        if ((dirtyFlags & 3L) != 0) {

                // read viewModel.enabled
            if (modelEnabled != null) {
                modelEnabledGet = modelEnabled.get();
            }

            if ((dirtyFlags & 3L) != 0) {
                if(modelEnabledGet) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.enabled ? enabledLabel : disabledLabel
            enabledText = textView.getResources().getString((modelEnabledGet) ? (StringRes2.enabledLabel) : (StringRes2.disabledLabel));
        }
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, enabledText);
            CompoundButtonBindingAdapter.setChecked(this.switchButton, modelEnabledGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Local field 0 is the one registered in setEnabledState. The count of 1 passed to the parent
     * reserves that slot.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEnabledChange((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            if (BR.enabledState == variableId) {
                setEnabledState((ObservableBoolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setEnabledState(@Nullable ObservableBoolean EnabledState){
        // Registering first makes the library stop listening to the previous observable and start
        // on the new one. Passing null just drops the old listener.
        updateRegistration(0, EnabledState);
        this.enabledState = EnabledState;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.enabledState);
        super.requestRebind();
    }

    /**
     * The label is slot 2 and the switch is slot 1. Their tags and the root's are cleared, while
     * the edit text and input layout were found by id.
     */
    private SwitchSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (Tv) bindings[2]
            , (SwitchButton) bindings[1]
            , (CappSimpleEditText) bindings[4]
            , (TextInputLayout) bindings[3]
            );
        this.textView.setTag(null);
        this.switchButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
