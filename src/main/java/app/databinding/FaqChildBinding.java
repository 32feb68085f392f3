/*
 * Abstract binding for the FAQ child item layout. It exposes a question view and an answer view
 * and carries a FaqChild and a FaqCallback as bindable values. Subclasses implement both setters,
 * and instances come from inflating LayoutIds.faqChildItem.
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

import app.presenters.FaqCallback;
import ir.valvilix.data.remote.api.model.response.FaqChild;
import ir.valvilix.resources.view.util.Tv;
import resources.LayoutIds;

public abstract class FaqChildBinding extends ViewDataBinding {

    @NonNull
    public final Tv questionView;
    @NonNull
    public final Tv answerView;
    @Bindable
    protected FaqChild faqChild;
    @Bindable
    protected FaqCallback faqState;

    /**
     * The two views arrive in question, then answer order. Both have the same type, so swapped
     * arguments would still compile and exchange the fields.
     */
    protected FaqChildBinding(Object _bindingComponent, View _root, int _localFieldCount, Tv questionView, Tv answerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.questionView = questionView;
        this.answerView = answerView;
    }

    @NonNull
    public static FaqChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FaqChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding that inflateInternal builds for faqChildItem, cast to this type.
        return (FaqChildBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.faqChildItem, root, attachToRoot, component);
    }

    /**
     * Both setters are abstract. The getters below return the stored fields, which stay null until
     * a subclass assigns them.
     */
    public abstract void setFaqChild(@Nullable FaqChild faqChild);

    public abstract void setFaqState(@Nullable FaqCallback faqState);

    @Nullable
    public FaqChild getFaqChild() {
        return faqChild;
    }

    @Nullable
    public FaqCallback getFaqState() {
        return faqState;
    }
}
