/*
 * Base for the feedback item binding. It holds the title, date and message text views along with
 * the bound feedback response and adapter, and inflates the feedbackItem layout. Subclasses supply
 * setFeedBackResponse, which is where a stored response turns into view updates.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.settings.FeedbackAdapter;
import ir.valvilix.data.remote.api.model.response.FeedBackResponse;
import ir.valvilix.resources.view.util.Tv;
import res.LayoutIds;

public abstract class FeedBackBaseBinding extends ViewDataBinding {

    @NonNull
    public final Tv titleText;
    @NonNull
    public final Tv dateText;
    @NonNull
    public final Tv messageText;
    @Bindable
    protected FeedBackResponse mFeedBackResponse;
    @Bindable
    protected FeedbackAdapter mViewModel;
    protected FeedBackBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Tv titleText
        , Tv dateText
        , Tv messageText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.dateText = dateText;
        this.messageText = messageText;
    }
    /**
     * Implementations store the response and schedule a rebind; getFeedBackResponse then returns
     * it, or null before any call.
     */
    public abstract void setFeedBackResponse(@Nullable FeedBackResponse FeedBackResponse);
    @NonNull
    public static FeedBackBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using DataBindingUtil's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FeedBackBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingGetter) {
        // Inflates LayoutIds.feedbackItem and casts the binding made for it; the cast fails with
        // ClassCastException if that layout's binding is not a FeedBackBaseBinding. With
        // attachToRoot true the new view is added to root.
        return (FeedBackBaseBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.feedbackItem, root, attachToRoot, bindingGetter);
    }

    @Nullable
    public FeedBackResponse getFeedBackResponse() {
        return mFeedBackResponse;
    }
}
