/*
 * Declares the binding type for a form made of three plate-part inputs, a code input with its
 * TextInputLayout, a label and a submit button. It also holds an ObbeLiaDialog handler and an
 * ObbeLia inquiry as bindable values. A concrete subclass stores and applies those values through
 * the abstract setters, and the getters return what was last stored.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import ir.valvilix.icapp.model.ObbeLia;
import ir.valvilix.resources.view.util.CappButton;
import ir.valvilix.resources.view.util.PersianEDT;
import ir.valvilix.resources.view.util.Tv;
import app.obbelia.ObbeLiaDialog;

public abstract class ObbeLiaBinding2 extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final PersianEDT codeInput;
    @NonNull
    public final PersianEDT plateFirstPart;
    @NonNull
    public final PersianEDT plateSerial;
    @NonNull
    public final PersianEDT plateSecondPart;
    @NonNull
    public final TextInputLayout inputLayout;
    @Bindable
    protected ObbeLiaDialog handler;
    @Bindable
    protected ObbeLia inquiry;
    @NonNull
    public final Tv label;
    @NonNull
    public final CappButton submitButton;

    /**
     * The handler is what a concrete subclass can wire the form's actions to. It is typed as
     * ObbeLiaDialog.
     */
    public abstract void setHandler(@Nullable ObbeLiaDialog obbeLiaBottomSheetFragment);

    public abstract void setInquiry(@Nullable ObbeLia obbeLia);

    /**
     * The parameter order differs from the field order: first part, second part, serial, label,
     * code input, submit, input layout. The first four inputs share the PersianEDT type, so a swap
     * would not be caught by the compiler.
     */
    protected ObbeLiaBinding2(Object obj, View view, int i, LinearLayout linearLayout, PersianEDT persianEDT, PersianEDT persianEDT2, PersianEDT persianEDT3, Tv tv, PersianEDT persianEDT4, CappButton cappButton, TextInputLayout textInputLayout) {
        super(obj, view, i);
        this.container = linearLayout;
        this.plateFirstPart = persianEDT;
        this.plateSecondPart = persianEDT2;
        this.plateSerial = persianEDT3;
        this.label = tv;
        this.codeInput = persianEDT4;
        this.submitButton = cappButton;
        this.inputLayout = textInputLayout;
    }

    @Nullable
    public ObbeLiaDialog getHandler() {
        return handler;
    }

    @Nullable
    public ObbeLia getInquiry() {
        return inquiry;
    }
}
