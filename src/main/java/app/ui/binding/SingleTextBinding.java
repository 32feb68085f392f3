/*
 * Holds the single text view of the singleText layout. It is inflated through the data binding
 * runtime with no parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.valvilix.resources.view.util.Tv;

public abstract class SingleTextBinding extends ViewDataBinding {

    @NonNull
    public final Tv textView;

    protected SingleTextBinding(Object obj, View view, int i, Tv tv) {
        super(obj, view, i);
        this.textView = tv;
    }

    @NonNull
    public static SingleTextBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SingleTextBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // The null parent and false attach flag mean the caller must place getRoot() into a
        // hierarchy.
        return (SingleTextBinding) ViewDataBinding.inflateInternal(layoutInflater, res.LayoutIdConstants.singleText, null, false, obj);
    }
}
