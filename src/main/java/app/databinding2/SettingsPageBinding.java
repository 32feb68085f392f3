/*
 * Defines the settings page binding. It holds twelve view references fixed at construction and
 * nine nullable bindable values, which a concrete subclass sets through the abstract setters and
 * which are read back through the getters. Creation goes through inflate, which supplies the
 * default binding component, and inflateWithComponent, which asks ViewDataBinding.inflateInternal
 * for LayoutIds.settingsPage and casts the result. Integer and Boolean are boxed types, so each
 * can be null, and unboxing a null one throws NullPointerException.
 */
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

public abstract class SettingsPageBinding extends ViewDataBinding {
    // === property-bindings ===
    @Bindable
    protected Integer badgeCount;

    /**
     * loading and enabled are boxed, so null is a third state alongside true and false.
     */
    @Bindable
    protected Boolean loading;

    @Bindable
    protected String secondaryText;

    @Bindable
    protected String captionText;

    @Bindable
    protected String primaryText;

    @Bindable
    protected Boolean enabled;

    @Bindable
    protected String footerText;

    @Bindable
    protected String subtitle;

    @Bindable
    protected String title;

    // === ViewHolders / IDs ===
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LottieAnimationView loadingAnimation;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final LinearLayout itemsLayout;

    /**
     * This CheckBox is the type imported from the resources view util package, not
     * android.widget.CheckBox.
     */
    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final View dividerView;

    @NonNull
    public final Tv votesCount;

    @NonNull
    public final Tv bodyText;

    @NonNull
    public final CappButton primaryButton;

    @NonNull
    public final CappButton secondaryButton;

    @NonNull
    public final BoldTv headerText;

    @NonNull
    public final ShapeableImageView imageView;

    protected SettingsPageBinding(
            Object _bindingComponent,
            @NonNull View _root,
            int _localFieldCount,
            @NonNull LinearLayout contentLayout,
            @NonNull LottieAnimationView loadingAnimation,
            @NonNull ScrollView scrollView,
            @NonNull LinearLayout itemsLayout,
            @NonNull CheckBox checkBox,
            @NonNull View dividerView,
            @NonNull Tv votesCount,
            @NonNull Tv bodyText,
            @NonNull CappButton primaryButton,
            @NonNull CappButton secondaryButton,
            @NonNull BoldTv headerText,
            @NonNull ShapeableImageView imageView
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);

        this.contentLayout = contentLayout;
        this.loadingAnimation = loadingAnimation;
        this.scrollView = scrollView;
        this.itemsLayout = itemsLayout;
        this.checkBox = checkBox;
        this.dividerView = dividerView;
        this.votesCount = votesCount;
        this.bodyText = bodyText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.headerText = headerText;
        this.imageView = imageView;
    }

    // --- inflate helpers -----------------------------------------------------
    @NonNull
    public static SettingsPageBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Uses the process-wide default component from DataBindingUtil. When attachToParent is
        // true and parent is not null, the inflated root is added to parent.
        return inflateWithComponent(inflater, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Still the path that the non-deprecated inflate goes through.
     */
    @Deprecated
    @NonNull
    public static SettingsPageBinding inflateWithComponent(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent,
            @Nullable Object bindingComponent) {
        // The cast relies on the binding registered for LayoutIds.settingsPage being a
        // SettingsPageBinding. Any other type throws ClassCastException.
        return (SettingsPageBinding) ViewDataBinding.inflateInternal(
                inflater,
                LayoutIds.settingsPage,
                parent,
                attachToParent,
                bindingComponent);
    }

    // --- setters -------------------------------------------------------------
    public abstract void setFooterText(@Nullable String footerText);

    /**
     * Every setter takes null. How a value reaches the views is left to the concrete subclass.
     */
    public abstract void setBadgeCount(@Nullable Integer badgeCount);

    public abstract void setLoading(@Nullable Boolean loading);

    public abstract void setEnabled(@Nullable Boolean enabled);

    public abstract void setCaptionText(@Nullable String captionText);

    public abstract void setPrimaryText(@Nullable String primaryText);

    public abstract void setSecondaryText(@Nullable String secondaryText);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setTitle(@Nullable String title);

    // --- getters -------------------------------------------------------------
    @Nullable public String getSecondaryText() { return secondaryText; }
    /**
     * Each getter returns its stored field directly, which is null until the matching setter has
     * stored something else.
     */
    @Nullable public Boolean getEnabled() { return enabled; }
    @Nullable public String getCaptionText() { return captionText; }
    @Nullable public String getPrimaryText() { return primaryText; }
    @Nullable public String getFooterText() { return footerText; }
    @Nullable public String getTitle() { return title; }
    /**
     * Returns a boxed Boolean, so a condition such as if (getLoading()) throws
     * NullPointerException while the value is null.
     */
    @Nullable public Boolean getLoading() { return loading; }
    @Nullable public String getSubtitle() { return subtitle; }
    @Nullable public Integer getBadgeCount() { return badgeCount; }
}
