/*
 * Builds a failure snackbar's view. The icon, message and action button are public fields for
 * callers to fill, and only the action button's label is data-bound. setActionLabel stores the
 * label, sets bit 0x1 and requests a rebind; invalidateAll sets bit 0x2; executeBindings writes
 * the label and shows or hides the button.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of snackbar_fail (the failure snackbar: an animated icon, the message and an action button labelled by actionLabel).
 */
public class SnackbarFailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final ir.valvilix.resources.view.util.Tv messageText;
    @NonNull
    public final ir.valvilix.resources.view.util.CappButton actionButton;
    @Nullable
    private String actionLabel;
    private long mDirtyFlags = -1;

    public SnackbarFailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the icon, the message and the action button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private SnackbarFailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.messageText = (ir.valvilix.resources.view.util.Tv) bindings[2];
        this.messageText.setTag(null);
        this.actionButton = (ir.valvilix.resources.view.util.CappButton) bindings[3];
        this.actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static SnackbarFailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and attachToRoot false, so the view comes back detached for the caller
        // to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SnackbarFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<SnackbarFailBinding>inflateInternal(inflater, app.R.layout.snackbar_fail, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit, next after actionLabel's 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // A non-String value throws ClassCastException; null is accepted and hides the action.
        if (app.BR.actionLabel == variableId) {
            setActionLabel((String) variable);
            return true;
        }
        return false;
    }

    public void setActionLabel(@Nullable String actionLabel) {
        this.actionLabel = actionLabel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.BR.actionLabel);
        super.requestRebind();
    }

    @Nullable
    public String getActionLabel() {
        return actionLabel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under one lock means a label set meanwhile is drawn now or on
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 covers both a new label and a full rebind, so either one redraws the button.
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, label "Retry" gives a visible button with that text and label null
            // gives GONE, while an empty string still shows an empty button.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, actionLabel);
            // A message without an action shows no (empty) action button
            this.actionButton.setVisibility(actionLabel == null ? android.view.View.GONE : android.view.View.VISIBLE);
        }
    }
}
