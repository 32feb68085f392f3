/*
 * Declares the feedback list screen binding: the list and swipe-refresh views found in the layout,
 * plus four bindable variables. Subclasses implement the setters and decide which of them schedule
 * a rebind; the getters only return the stored values.
 */
package app.databinding3;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.presenter.FeedbackPresenter;
import ir.valvilix.data.remote.api.model.request.Feedback;

public abstract class FeedbackListFragmentBinding extends ViewDataBinding {

    /**
     * _localFieldCount is handed to ViewDataBinding unchanged; the views are stored as public
     * fields.
     */
    protected FeedbackListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ExpandableListView list, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setListener(@Nullable FeedbackPresenter listener);

    public abstract void setVisible(@Nullable Boolean visible);

    public abstract void setTitle(@Nullable String title);

    /**
     * No abstract setter is declared for feedback; the subclass adds its own.
     */
    @Bindable
    protected Feedback feedback;
    @Bindable
    protected FeedbackPresenter listener;
    @Bindable
    protected Boolean visible;
    @Bindable
    protected String title;

    @NonNull
    public final ExpandableListView list;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @Nullable
    public String getTitle() {
        return title;
    }

    @Nullable
    public Boolean getVisible() {
        return visible;
    }
}
