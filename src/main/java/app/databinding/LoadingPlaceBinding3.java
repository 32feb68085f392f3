/*
 * Base binding for a loading-place item. It holds an image, a label, the bindable LoadingPlace and
 * an expanded flag. Its static inflate methods build the concrete binding from the
 * itemLoadingPlace layout. Setters are left to subclasses, and the getters return the stored
 * values.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import appres.LayoutIds;
import ir.valvilix.data.remote.api.model.response.LoadingPlace;
import ir.valvilix.resources.view.util.Tv;

public abstract class LoadingPlaceBinding3 extends ViewDataBinding{

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final Tv textView;
    @Bindable
    protected LoadingPlace place;
    @Bindable
    protected boolean expanded;

    protected LoadingPlaceBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView, Tv textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }

    /**
     * Delegates using the library's default binding component, so callers need not pass one.
     */
    @NonNull
    public static LoadingPlaceBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoadingPlaceBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
       boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast works only if the binding class of itemLoadingPlace extends this one; otherwise
        // it throws ClassCastException.
        return (LoadingPlaceBinding3)inflateInternal(inflater, LayoutIds.itemLoadingPlace, root, attachToRoot, bindingComponent);
    }


    public abstract void setExpanded(boolean expanded);

    public abstract void setPlace(@Nullable LoadingPlace place);

    public boolean getExpanded() {
        return expanded;
    }

    @Nullable
    public LoadingPlace getPlace() {
        return place;
    }
}
