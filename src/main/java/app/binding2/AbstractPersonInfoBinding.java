/*
 * Declares the views and the single bindable variable of the person-info form used in password
 * recovery, with PersonInfoBinding supplying the concrete setter and the binding logic. The
 * constructor stores the confirm button and the two code inputs in the order the subclass passes
 * them.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.account.change.RecoverPasswordPresenter;
import ir.valvilix.resources.view.util.CappButton;
import ir.valvilix.resources.view.util.PersianEDT;

public abstract class AbstractPersonInfoBinding extends ViewDataBinding {
    @NonNull
    public final CappButton confirmButton;
    @NonNull
    public final PersianEDT licenceCodeCappEditText;
    @NonNull
    public final PersianEDT nationalCodeCappEditText;
    /**
     * One presenter object serves as the source and sink of the two codes and also as the confirm
     * button's click handler.
     */
    @Bindable
    protected RecoverPasswordPresenter personInfo;

    protected AbstractPersonInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CappButton confirmButton
            , PersianEDT licenceCodeCappEditText
            , PersianEDT nationalCodeCappEditText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.licenceCodeCappEditText = licenceCodeCappEditText;
        this.nationalCodeCappEditText = nationalCodeCappEditText;
    }

    public abstract void setPersonInfo(@Nullable RecoverPasswordPresenter Person_Info);

}
