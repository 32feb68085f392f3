/*
 * Wraps a layout holding a media3 PlayerView, inflated through ViewDataBinding.inflateInternal
 * with LayoutIds.player. The PlayerView is exposed as a public final field. A bindable text field
 * is declared, but this class has no setter or getter for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import app.LayoutIds;

public abstract class PlayerBinding extends ViewDataBinding {
    @Bindable
    protected String text;
    @NonNull
    public final PlayerView playerView;

    protected PlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PlayerView playerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playerView = playerView;
    }

    @NonNull
    public static PlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, so the short form and the four-argument form
        // inflate identically.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PlayerBinding>inflateInternal(inflater, LayoutIds.player, root, attachToRoot, component);
    }
}
