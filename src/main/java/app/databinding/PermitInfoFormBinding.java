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

/**
 * Base for the permit info form. It holds the receiver state and the last permit info shown.
 */
public abstract class PermitInfoFormBinding extends ViewDataBinding {
    @Bindable
    protected ReceiverCargoVM permitState;
    @Bindable
    protected LastPermitInfo lastPermitInfo;
    @NonNull
    public final MaterialCardView rootCard;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final ImageView thirdImage;
    @NonNull
    public final ImageView fourthImage;
    @NonNull
    public final PersianEDT firstInput;
    @NonNull
    public final TextInputLayout firstInputLayout;
    @NonNull
    public final PersianEDT secondInput;
    @NonNull
    public final ImageView fifthImage;
    @NonNull
    public final SwitchButton switchButton;
    @NonNull
    public final CappButton submitButton;
    @NonNull
    public final MaterialCardView secondaryCard;
    @NonNull
    public final ImageView sixthImage;
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final PersianEDT thirdInput;
    @NonNull
    public final PersianEDT fourthInput;
    @NonNull
    public final LinearLayout container;

    /**
     * Seventeen views are taken positionally, and the caller's argument order must match this
     * parameter list exactly.
     */
    protected PermitInfoFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialCardView rootCard, ImageView firstImage, ImageView secondImage,
            ImageView thirdImage, ImageView fourthImage, PersianEDT firstInput,
            TextInputLayout firstInputLayout, PersianEDT secondInput, ImageView fifthImage,
            SwitchButton switchButton, CappButton submitButton, MaterialCardView secondaryCard,
            ImageView sixthImage, LottieAnimationView lottieView, PersianEDT thirdInput,
            PersianEDT fourthInput, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootCard = rootCard;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.firstInput = firstInput;
        this.firstInputLayout = firstInputLayout;
        this.secondInput = secondInput;
        this.fifthImage = fifthImage;
        this.switchButton = switchButton;
        this.submitButton = submitButton;
        this.secondaryCard = secondaryCard;
        this.sixthImage = sixthImage;
        this.lottieView = lottieView;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.container = container;
    }

    /**
     * A null value is accepted, so bindings that read it must handle its absence.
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
