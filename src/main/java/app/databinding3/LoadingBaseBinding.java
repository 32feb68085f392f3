/*
 * Base for the loading row binding. It holds the title text view and the container frame, plus the
 * observable loading flag that LoadingItemBinding registers so that the flag's changes trigger a
 * rebind.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import ir.valvilix.resources.view.util.Tv;

public abstract class LoadingBaseBinding extends ViewDataBinding {

    @NonNull
    public final Tv titleText;
    @NonNull
    public final FrameLayout container;
    @Bindable
    protected ObservableField<Boolean> mLoading;
    protected LoadingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Tv titleText
        , FrameLayout container
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.container = container;
    }
}
