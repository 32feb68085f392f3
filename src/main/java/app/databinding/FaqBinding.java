/*
 * Describes the layout LayoutIds.faqItem, inflated via ViewDataBinding.inflateInternal. It exposes
 * an ImageView icon and a Tv title, and carries three bindable values: a visibility boolean, a Faq
 * and a FaqViewModel. FaqBindingImpl implements the setters for visible and faq and adds the
 * view-model setter; the getters here only return the stored fields.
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

import ir.valvilix.data.remote.api.model.response.Faq;
import ir.valvilix.resources.view.util.Tv;
import app.presenters.FaqViewModel;

import app.LayoutIds;

public abstract class FaqBinding extends ViewDataBinding {
    @Bindable
    protected boolean visible;
    @Bindable
    protected Faq faq;
    @Bindable
    protected FaqViewModel viewModel;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final Tv title;

    /**
     * The subclass supplies the icon, which it finds by id, and the title, which it finds among
     * the bound views.
     */
    protected FaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icon, Tv title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
    }

    @NonNull
    public static FaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FaqBinding>inflateInternal(inflater, LayoutIds.faqItem, root, attachToRoot, component);
    }

    public abstract void setVisible(boolean visible);

    public abstract void setFaq(@Nullable Faq faq);

    @Nullable
    public Faq getFaq() {
        return faq;
    }

    /**
     * Returns the primitive field, so the value is false until setVisible is called.
     */
    public boolean getVisible() {
        return visible;
    }
}
