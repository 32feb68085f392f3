/*
 * Declares the binding contract for an alert-style dialog layout. A subclass constructor hands in
 * eight views it has already found, and they are kept as public final fields. The subclass
 * implements the eight abstract setters that fill the protected bindable fields. Callers get an
 * instance from inflate, which passes the default binding component to inflateWithComponent. That
 * method inflates the layout id from LayoutIds through ViewDataBinding.inflateInternal.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import ir.valvilix.resources.view.util.CappButton;
import ir.valvilix.resources.view.util.Tv;

import resources.LayoutIds;

public abstract class AlertDialogBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final LottieAnimationView loadingAnimation;

    @NonNull
    public final Tv captionView;

    @NonNull
    public final Tv valueView;

    @NonNull
    public final CappButton actionButton;

    @NonNull
    public final CappButton secondaryButton;

    @NonNull
    public final Tv footerView;

    /**
     * Current values of the bindable variables, each null until its setter runs. Subclass setters
     * write them, and the subclass's binding pass reads them to set view text and visibility.
     */
    @Bindable
    protected String titleText;
    @Bindable
    protected Boolean checked;
    @Bindable
    protected String captionText;
    @Bindable
    protected String valueText;
    @Bindable
    protected String suffixText;
    @Bindable
    protected String footerText;
    @Bindable
    protected String prefixText;
    @Bindable
    protected String actionText;

    /**
     * localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
     * base class tracks. The views are stored exactly as given, so a subclass must pass the views
     * of the inflated layout in this parameter order.
     */
    protected AlertDialogBinding(final Object bindingComponent, final View root, final int localFieldCount, final LinearLayout rootLayout, final CheckBox checkBox, final LottieAnimationView loadingAnimation, final Tv captionView, final Tv valueView, final CappButton actionButton, final CappButton secondaryButton, final Tv footerView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.checkBox = checkBox;
        this.loadingAnimation = loadingAnimation;
        this.captionView = captionView;
        this.valueView = valueView;
        this.actionButton = actionButton;
        this.secondaryButton = secondaryButton;
        this.footerView = footerView;
    }

    public abstract void setTitleText(@Nullable final String titleText);

    public abstract void setChecked(@Nullable final Boolean checked);

    public abstract void setCaptionText(@Nullable final String captionText);

    public abstract void setValueText(@Nullable final String valueText);

    public abstract void setActionText(@Nullable final String actionText);

    public abstract void setPrefixText(@Nullable final String prefixText);

    public abstract void setSuffixText(@Nullable final String suffixText);

    public abstract void setFooterText(@Nullable final String footerText);

    /**
     * Uses whatever component DataBindingUtil holds as its default, which may be null. With
     * attachToRoot false, root only supplies layout parameters and the new view is not added to
     * it.
     */
    @NonNull
    public static AlertDialogBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The generic result of inflateInternal is returned as this type, so the layout id must
     * produce a subclass of this binding; otherwise the call fails with a ClassCastException.
     */
    @Deprecated
    @NonNull
    public static AlertDialogBinding inflateWithComponent(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.alertDialog, root, attachToRoot, component);
    }
}
