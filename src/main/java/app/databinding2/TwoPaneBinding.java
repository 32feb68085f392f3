/*
 * Base binding for the two-pane layout, holding the left and right LinearLayout panes. Every
 * static entry point ends in inflateInternal with LayoutIds.twoPane. inflate creates a view with
 * no parent, while inflateWithParent lets the caller choose the parent and whether to attach, and
 * both supply the default component. TwoPaneBindingImpl finds the panes and passes them to the
 * constructor.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.LayoutIds;

public abstract class TwoPaneBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout leftPane;

    @NonNull
    public final LinearLayout rightPane;

    /**
     * The order is left pane, then right pane. TwoPaneBindingImpl passes slot 2 first and slot 1
     * second.
     */
    protected TwoPaneBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            LinearLayout leftPane,
            LinearLayout rightPane
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftPane = leftPane;
        this.rightPane = rightPane;
    }

    @NonNull
    public static TwoPaneBinding inflate(@NonNull LayoutInflater inflater) {
        // The returned root has no parent until the caller adds it to a view hierarchy.
        return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TwoPaneBinding inflateWithParent(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot
    ) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TwoPaneBinding inflateDetached(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, LayoutInflater cannot resolve the root element's layout parameters
        // against a parent.
        return (TwoPaneBinding) inflateInternal(
                inflater,
                LayoutIds.twoPane,
                null,
                false,
                component
        );
    }

    @Deprecated
    @NonNull
    public static TwoPaneBinding inflateWithComponent(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component
    ) {
        // The cast relies on the binding for LayoutIds.twoPane being a TwoPaneBinding. Any other
        // type throws ClassCastException.
        return (TwoPaneBinding) inflateInternal(
                inflater,
                LayoutIds.twoPane,
                root,
                attachToRoot,
                component
        );
    }
}
