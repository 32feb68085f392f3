/*
 * Drives a form with one two-way text field bound to an inquiry's vehicleCardNo, plus two buttons.
 * Values flow into the field through setText in executeBindings. Edits flow back through
 * vehicleCardNoListener, which writes the field's text into the current inquiry. On a full pass,
 * executeBindings attaches both click listeners, sets the fonts and installs the text watcher.
 * Clicks are dispatched by source id to whatever handler is set at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import appres.ViewIds;
import ir.valvilix.icapp.model.ObbeLia;
import ir.valvilix.resources.view.util.CappButton;
import ir.valvilix.resources.view.util.DataBindingAdapters;
import sharedres.StringIds;

/**
 * Implements ClickHandler so both ClickListener instances can call back into
 * _internalCallbackOnClick with their own source ids.
 */
public class ObbeLiaBinding extends ObbeLiaBinding2 implements bindingcallback.ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sparseIds;
    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final CappButton searchButton;
    /**
     * Inverse binding for the text field: on each text change it reads codeInput's text and stores
     * it in the current inquiry. A null inquiry drops the edit.
     */
    private InverseBindingListener vehicleCardNoListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of obbeLia.vehicleCardNo
            String vehicleCardNoObbeLiaGetVehicleCardNo = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeInput);
            ObbeLia obbeLia = inquiry;
            boolean obbeLiaJavaLangObjectNull = false;

            obbeLiaJavaLangObjectNull = (obbeLia) != (null);
            if (obbeLiaJavaLangObjectNull) {
                obbeLia.setVehicleCardNo(((java.lang.String) (vehicleCardNoObbeLiaGetVehicleCardNo)));
            }
        }
    };
    /**
     * Bits: 0x1 handler changed, 0x2 inquiry changed, 0x4 full rebind.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final View.OnClickListener searchClickListener;
    @Nullable
    private final View.OnClickListener clearClickListener;

    static {
        includedLayouts = null;
        // Six untagged views are placed by id into slots 4 to 9. The tagged views fill slots 0 to
        // 3, giving the ten-slot array passed to mapBindings.
        sparseIds = new SparseIntArray();
        sparseIds.put(ViewIds.obbeLiaTitle, 4);
        sparseIds.put(ViewIds.obbeLiaFields, 5);
        sparseIds.put(ViewIds.obbeLiaFieldC, 6);
        sparseIds.put(ViewIds.obbeLiaFieldB, 7);
        sparseIds.put(ViewIds.obbeLiaFieldA, 8);
        sparseIds.put(ViewIds.inputLayout, 9);
    }
    public ObbeLiaBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, sparseIds));
    }
    private ObbeLiaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the fields container (5), three fields (8, 7, 6), the title (4),
        // codeInput (1), submitButton (3) and the input layout (9).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (ir.valvilix.resources.view.util.PersianEDT) bindings[8]
            , (ir.valvilix.resources.view.util.PersianEDT) bindings[7]
            , (ir.valvilix.resources.view.util.PersianEDT) bindings[6]
            , (ir.valvilix.resources.view.util.Tv) bindings[4]
            , (ir.valvilix.resources.view.util.PersianEDT) bindings[1]
            , (ir.valvilix.resources.view.util.CappButton) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.searchButton = (ir.valvilix.resources.view.util.CappButton) bindings[2];
        this.searchButton.setTag(null);
        this.codeInput.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        searchClickListener = new bindingcallback.ClickListener(this, 1);
        clearClickListener = new bindingcallback.ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The handler arrives under the callback id and the inquiry under the obbeLia id. Any
            // other id returns false.
            if (appres.BindingVariables.callback == variableId) {
                setHandler((app.obbelia.ObbeLiaDialog) variable);
            }
            else if (appres.BindingVariables.obbeLia == variableId) {
                setInquiry((ir.valvilix.icapp.model.ObbeLia) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable app.obbelia.ObbeLiaDialog Handler) {
        this.handler = Handler;
        synchronized(this) {
            // No executeBindings branch tests 0x1. The handler is read only when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(appres.BindingVariables.callback);
        super.requestRebind();
    }
    @Override
    public void setInquiry(@Nullable ir.valvilix.icapp.model.ObbeLia ObbeLia) {
        this.inquiry = ObbeLia;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(appres.BindingVariables.obbeLia);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String obbeLiaVehicleCardNo = null;
        ir.valvilix.icapp.model.ObbeLia obbeLia = inquiry;

        // Mask 0x6 covers an inquiry change or a full pass. A null inquiry leaves the text null,
        // and the field is cleared.
        if ((dirtyFlags & 0x6L) != 0) {

                if (obbeLia != null) {
                    // read obbeLia.vehicleCardNo
                    obbeLiaVehicleCardNo = obbeLia.getVehicleCardNo();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.searchButton.setOnClickListener(searchClickListener);
            DataBindingAdapters.bindTypeface(this.searchButton, this.searchButton.getResources().getString(StringIds.defaultFont));
            // Installs the text watcher that calls vehicleCardNoListener. Only the after-change
            // slot is given a listener; the other three are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, vehicleCardNoListener);
            this.submitButton.setOnClickListener(clearClickListener);
            DataBindingAdapters.bindTypeface(this.submitButton, this.submitButton.getResources().getString(StringIds.defaultFont));
        }
        // Runs after the watcher is installed. If the new text differs from the field's current
        // text, the watcher fires and writes the same value back into the inquiry.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput, obbeLiaVehicleCardNo);
        }
    }
    // Dispatches clicks by the listener's source id
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        boolean handlerJavaLangObjectNull = false;
        app.obbelia.ObbeLiaDialog handler = this.handler;

        // Ids other than 1 and 2 are ignored. Each branch does nothing while the handler is null.
        switch(sourceId) {
            case 2: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onSubmitClick(view);
                }
                break;
            }
            case 1: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.hideBottomSheet();
                }
                break;
            }
        }
    }
}
