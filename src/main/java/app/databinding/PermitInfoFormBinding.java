/*
 * Declares the binding for a permit form. It holds a bindable permit state and last permit info,
 * and seventeen non-null view references: two cards, image previews and placeholders, phone,
 * card-number, area-code and number inputs, a QR scan button and switch, a submit button, a
 * signature image and animation, and a switched input container. Subclasses implement both
 * setters. The getters return the protected fields as last stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.kyleduo.switchbutton.SwitchButton;

import app.permit.ReceiverCargoVM;
import ir.valvilix.icapp.model.LastPermitInfo;
import ir.valvilix.resources.view.util.CappButton;
import ir.valvilix.resources.view.util.PersianEDT;

public abstract class PermitInfoFormBinding extends ViewDataBinding {
    @Bindable
    protected ReceiverCargoVM permitState;
    @Bindable
    protected LastPermitInfo lastPermitInfo;
    @NonNull
    public final MaterialCardView rootCard;
    @NonNull
    public final ImageView nationalCardImage;
    @NonNull
    public final ImageView cargoImage;
    @NonNull
    public final ImageView placeholderView;
    @NonNull
    public final ImageView nationalCardPlaceholder;
    @NonNull
    public final PersianEDT phoneField;
    @NonNull
    public final TextInputLayout cardInputLayout;
    @NonNull
    public final PersianEDT cardNumberField;
    @NonNull
    public final ImageView qrScanButton;
    @NonNull
    public final SwitchButton qrSwitch;
    @NonNull
    public final CappButton submitButton;
    @NonNull
    public final MaterialCardView signCard;
    @NonNull
    public final ImageView signatureImage;
    @NonNull
    public final LottieAnimationView signAnimation;
    @NonNull
    public final PersianEDT areaCodeField;
    @NonNull
    public final PersianEDT numberField;
    @NonNull
    public final LinearLayout switchedInputLayout;

    /**
     * Takes every view already resolved, in the same order as the fields, and fixes each one for
     * the binding's lifetime. Four ImageView parameters in a row and several PersianEDT ones share
     * a type, so swapping arguments at the call site still compiles but wires the wrong views.
     */
    protected PermitInfoFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialCardView rootCard, ImageView nationalCardImage, ImageView cargoImage,
            ImageView placeholderView, ImageView nationalCardPlaceholder, PersianEDT phoneField,
            TextInputLayout cardInputLayout, PersianEDT cardNumberField, ImageView qrScanButton,
            SwitchButton qrSwitch, CappButton submitButton, MaterialCardView signCard,
            ImageView signatureImage, LottieAnimationView signAnimation, PersianEDT areaCodeField,
            PersianEDT numberField, LinearLayout switchedInputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootCard = rootCard;
        this.nationalCardImage = nationalCardImage;
        this.cargoImage = cargoImage;
        this.placeholderView = placeholderView;
        this.nationalCardPlaceholder = nationalCardPlaceholder;
        this.phoneField = phoneField;
        this.cardInputLayout = cardInputLayout;
        this.cardNumberField = cardNumberField;
        this.qrScanButton = qrScanButton;
        this.qrSwitch = qrSwitch;
        this.submitButton = submitButton;
        this.signCard = signCard;
        this.signatureImage = signatureImage;
        this.signAnimation = signAnimation;
        this.areaCodeField = areaCodeField;
        this.numberField = numberField;
        this.switchedInputLayout = switchedInputLayout;
    }

    /**
     * Abstract, so the implementing subclass decides how a new state reaches the views.
     */
    public abstract void setPermitState(@Nullable ReceiverCargoVM permitState);

    public abstract void setLastPermitInfo(@Nullable LastPermitInfo lastPermitInfo);


    @Nullable
    public ReceiverCargoVM getPermitState() {
        return permitState;
    }

    @Nullable
    public LastPermitInfo getLastPermitInfo() {
        return lastPermitInfo;
    }
}
