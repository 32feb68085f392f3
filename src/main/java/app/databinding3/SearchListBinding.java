/*
 * Declares the public binding for a search list screen, with eight views and three bindable
 * variables. The views are the search field, a clear button, a swipe container around a
 * RecyclerView, a progress bar and an empty-state group. The variables are a loading flag, a list
 * presenter and the query text. Subclasses implement the setters. The getters return the stored
 * fields as they are, so they give null until a setter has run.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.presenter.AdvertiseListPresenter;

public abstract class SearchListBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected Boolean isLoading;
    @Bindable
    protected AdvertiseListPresenter listModel;
    @Bindable
    protected String query;

    /**
     * The views arrive already located and are stored as non-null final fields after the base
     * class receives the first three arguments.
     */
    protected SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView emptyIcon
        , android.widget.ProgressBar progressBar
        , android.widget.LinearLayout emptyContainer
        , ir.valvilix.resources.view.util.CappSearchView searchView
        , android.widget.ImageView clearButton
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.FrameLayout container
        , ir.valvilix.resources.view.util.CappSwp swipeLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.emptyIcon = emptyIcon;
        this.progressBar = progressBar;
        this.emptyContainer = emptyContainer;
        this.searchView = searchView;
        this.clearButton = clearButton;
        this.recyclerView = recyclerView;
        this.container = container;
        this.swipeLayout = swipeLayout;
    }
    // views
    @NonNull
    public final android.widget.ImageView emptyIcon;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.LinearLayout emptyContainer;
    @NonNull
    public final ir.valvilix.resources.view.util.CappSearchView searchView;
    @NonNull
    public final android.widget.ImageView clearButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final ir.valvilix.resources.view.util.CappSwp swipeLayout;
    // variables
    public abstract void setIsLoading(@Nullable java.lang.Boolean IsLoading);
    /**
     * Every setter accepts null, so callers can clear a variable as well as set it.
     */
    public abstract void setListModel(@Nullable app.presenter.AdvertiseListPresenter ListModel);
    public abstract void setQuery(@Nullable java.lang.String Query);

    /**
     * A boxed Boolean, so besides true and false it can report null when no state has been set.
     */
    @Nullable
    public Boolean getIsLoading() {
        return isLoading;
    }

    @Nullable
    public AdvertiseListPresenter getListModel() {
        return listModel;
    }

    @Nullable
    public String getQuery() {
        return query;
    }
}
