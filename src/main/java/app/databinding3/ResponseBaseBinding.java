/*
 * Base for the response item binding. It holds the title text, icon and bold message views
 * together with the selected flag, the feedback response and the adapter, and inflates the
 * responseItem layout. Subclasses implement the two abstract setters, which store the value and
 * schedule a rebind.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.settings.FeedbackAdapter;
import ir.valvilix.data.remote.api.model.response.FeedBackResponse;
import ir.valvilix.resources.view.util.BoldTv;
import ir.valvilix.resources.view.util.Tv;
import res.LayoutIds;

public abstract class ResponseBaseBinding extends ViewDataBinding {

    @NonNull
    public final Tv titleText;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final BoldTv messageText;
    @Bindable
    protected boolean mSelected;
    @Bindable
    protected FeedBackResponse mFeedBackResponse;
    @Bindable
    protected FeedbackAdapter mViewModel;
    protected ResponseBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Tv titleText
        , ImageView iconView
        , BoldTv messageText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconView = iconView;
        this.messageText = messageText;
    }
    public abstract void setSelected(boolean Selected);
    public abstract void setFeedBackResponse(@Nullable FeedBackResponse FeedBackResponse);
    @NonNull
    public static ResponseBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using DataBindingUtil's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ResponseBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingGetter) {
        // Inflates LayoutIds.responseItem and casts its binding; a layout whose binding is not a
        // ResponseBaseBinding fails the cast with ClassCastException. The deprecated overload lets
        // a caller pass the binding component directly.
        return (ResponseBaseBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.responseItem, root, attachToRoot, bindingGetter);
    }

    /**
     * Returns what the last setSelected stored, or false before any call.
     */
    public boolean isSelected() {
        return mSelected;
    }

    @Nullable
    public FeedBackResponse getFeedBackResponse() {
        return mFeedBackResponse;
    }
}
