/*
 * Defines the option dialog binding. It exposes six views, stores five nullable string variables
 * behind plain getters, and leaves the setters abstract for OptionDialogBindingImpl. That subclass
 * also keeps the title text view, the card and the two separators privately, which is why no title
 * view appears among the fields here. inflate passes the default component to
 * inflateWithComponent, which asks inflateInternal for LayoutIds.optionDialog and casts the result
 * to this type.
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

import ir.valvilix.resources.view.util.CappButton;
import ir.valvilix.resources.view.util.Tv;
import app.LayoutIds;

/**
 * Binding کلاسِ کمکی که برای layout با <data><import><variable>…</data>
 * اتوماتیک توسط Android Data-Binding ساخته می‌شود.
 */
public abstract class OptionDialogBinding extends ViewDataBinding {
    // ---------- Tv ----------
    @NonNull
    public final Tv detailText;

    @NonNull
    public final Tv hintText;

    // ---------- CappButton ----------
    @NonNull
    public final CappButton cancelButton;

    @NonNull
    public final CappButton confirmButton;

    // ---------- ویوهای ریشه / کارت ----------
    @NonNull
    public final LinearLayout rootLayout;

    // ---------- CheckBox ----------
    @NonNull
    public final CheckBox checkBox;

    // ---------- متغیرهای data-binding ----------
    @Bindable
    protected String title;

    @Bindable
    protected String detail;

    @Bindable
    protected String cancelLabel;

    @Bindable
    protected String confirmLabel;

    @Bindable
    protected String hint;

    /**
     * A subclass must pass views in this parameter order: rootLayout, checkBox, detailText,
     * cancelButton, confirmButton, hintText. The title view is not one of these parameters.
     */
    protected OptionDialogBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            LinearLayout rootLayout,
            CheckBox checkBox,
            Tv detailText,
            CappButton cancelButton,
            CappButton confirmButton,
            Tv hintText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.checkBox = checkBox;
        this.detailText = detailText;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.hintText = hintText;
    }

    // ---------- setter ----------
    public abstract void setTitle(@Nullable String title);

    /**
     * Every setter accepts null. In OptionDialogBindingImpl, each one stores the value, marks its
     * own dirty bit, notifies observers and requests a rebind.
     */
    public abstract void setDetail(@Nullable String detail);

    public abstract void setCancelLabel(@Nullable String cancelLabel);

    public abstract void setConfirmLabel(@Nullable String confirmLabel);

    public abstract void setHint(@Nullable String hint);

    /**
     * When attachToRoot is true and root is not null, the inflated layout is added to root.
     * Otherwise root is used only for layout parameters, as with LayoutInflater.
     */
    @NonNull
    public static OptionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Still the path that the non-deprecated inflate goes through, so it cannot be removed on its
     * own.
     */
    @Deprecated
    @NonNull
    public static OptionDialogBinding inflateWithComponent(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component
    ) {
        // The cast relies on inflateInternal returning a binding of this type for
        // LayoutIds.optionDialog. A different binding for that layout id would throw
        // ClassCastException.
        return (OptionDialogBinding) inflateInternal(
                inflater,
                LayoutIds.optionDialog,
                root,
                attachToRoot,
                component
        );
    }

    /**
     * These getters return the last value passed to the matching setter, or null if that setter
     * has never been called.
     */
    @Nullable public String getTitle() { return title; }
    @Nullable public String getDetail() { return detail; }
    @Nullable public String getCancelLabel() { return cancelLabel; }
    @Nullable public String getConfirmLabel() { return confirmLabel; }
    @Nullable public String getHint() { return hint; }
}
