/*
 * Holds the bindable message, loading, feedback and user fields and the public RecyclerView and
 * SwipeRefreshLayout references shared with FeedbackListBinding. setLoading and setUser are
 * abstract and implemented in FeedbackListBinding, where setLoading also marks a dirty bit.
 * Getters are offered only for loading and user.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.insurance.VehicleInsurancePresenter;
import ir.valvilix.data.remote.api.model.request.Feedback;

public abstract class FeedbackListBindingBase extends ViewDataBinding {

     @Nullable
     @Bindable
     protected String message;
     /**
      * Kept as a nullable Boolean; FeedbackListBinding treats null as a third state, apart from
      * true and false, when it sets visibility.
      */
     @Nullable
     @Bindable
     protected Boolean loading;
     @Nullable
     @Bindable
     protected Feedback feedback;
     @Nullable
     @Bindable
     protected VehicleInsurancePresenter user;

    // views
        @NonNull
        public final RecyclerView feedbackList;
        @NonNull
        public final SwipeRefreshLayout refreshLayout;
    // end views
    public abstract void setLoading(@Nullable Boolean loading);
    public abstract void setUser(@Nullable VehicleInsurancePresenter user);

    protected FeedbackListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,RecyclerView feedbackList, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feedbackList = feedbackList;
        this.refreshLayout = refreshLayout;
    }

     @Nullable
     public Boolean getLoading() {
         return loading;
     }

     @Nullable
     public VehicleInsurancePresenter getUser() {
         return user;
     }
}
