package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

import ir.valvilix.resources.view.util.BoldTv;
import ir.valvilix.resources.view.util.CappButton;
import ir.valvilix.resources.view.util.CheckBox;
import ir.valvilix.resources.view.util.Tv;
import app.LayoutIds;

/**
 * Abstract binding for the settings page; the subclass decides how the bindable values below are
 * shown in the views.
 */
public abstract class SettingsPageBinding extends ViewDataBinding {
    // === property-bindings ===
    @Bindable
    protected Integer badgeCount;

    @Bindable
    protected Boolean availabilityChecked;

    @Bindable
    protected String marketName;

    @Bindable
    protected String message;

    @Bindable
    protected String hint;

    @Bindable
    protected Boolean isActionAllowed;

    @Bindable
    protected String warningText;

    @Bindable
    protected String errorText;

    @Bindable
    protected String titleText;

    // === ViewHolders / IDs ===
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LottieAnimationView spinnerAnimation;

    @NonNull
    public final ScrollView contentWrapper;

    @NonNull
    public final LinearLayout footerContainer;

    @NonNull
    public final CheckBox checkAgreement;

    @NonNull
    public final View statusIndicator;

    @NonNull
    public final Tv hintText;

    @NonNull
    public final Tv messageText;

    @NonNull
    public final CappButton cancelButton;

    @NonNull
    public final CappButton doneButton;

    @NonNull
    public final BoldTv headerText;

    @NonNull
    public final ShapeableImageView logoImage;

    /**
     * The order of the parameters must match what the subclass passes from its bindings array, and
     * each view must be present in the layout.
     */
    protected SettingsPageBinding(
            Object _bindingComponent,
            @NonNull View _root,
            int _localFieldCount,
            @NonNull LinearLayout rootLayout,
            @NonNull LottieAnimationView spinnerAnimation,
            @NonNull ScrollView contentWrapper,
            @NonNull LinearLayout footerContainer,
            @NonNull CheckBox checkAgreement,
            @NonNull View statusIndicator,
            @NonNull Tv hintText,
            @NonNull Tv messageText,
            @NonNull CappButton cancelButton,
            @NonNull CappButton doneButton,
            @NonNull BoldTv headerText,
            @NonNull ShapeableImageView logoImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.rootLayout = rootLayout;
        this.spinnerAnimation = spinnerAnimation;
        this.contentWrapper = contentWrapper;
        this.footerContainer = footerContainer;
        this.checkAgreement = checkAgreement;
        this.statusIndicator = statusIndicator;
        this.hintText = hintText;
        this.messageText = messageText;
        this.cancelButton = cancelButton;
        this.doneButton = doneButton;
        this.headerText = headerText;
        this.logoImage = logoImage;
    }

    // --- inflate helpers -----------------------------------------------------
    @NonNull
    public static SettingsPageBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Inflates with the default binding component so that globally registered adapters apply.
        return inflateWithComponent(inflater, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingsPageBinding inflateWithComponent(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent,
            @Nullable Object bindingComponent) {
        // The cast holds only because the settings page layout is inflated into this binding type.
        return (SettingsPageBinding) ViewDataBinding.inflateInternal(
                inflater,
                LayoutIds.settingsPage,
                parent,
                attachToParent,
                bindingComponent);
    }

    // --- setters -------------------------------------------------------------
    public abstract void setWarningText(@Nullable String warningText);

    public abstract void setBadgeCount(@Nullable Integer badgeCount);

    public abstract void setAvailabilityChecked(@Nullable Boolean availabilityChecked);

    public abstract void setIsActionAllowed(@Nullable Boolean isActionAllowed);

    public abstract void setMessageText(@Nullable String messageText);

    public abstract void setHintText(@Nullable String hintText);

    public abstract void setMarketName(@Nullable String marketName);

    public abstract void setErrorText(@Nullable String errorText);

    public abstract void setTitleText(@Nullable String titleText);
}
