/*
 * Base binding for a search screen. Its views are an expandable list, a floating action menu with
 * two buttons, a text input with autocomplete, an edit text, a shimmer list inside a container,
 * and a swipe-refresh wrapper, all stored as final fields. It declares four bindable inputs:
 * searching, query, place and item. Subclasses implement the setters for item, searching and
 * query; place has neither a setter nor a getter here.
 */
package app.databinding;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.todkars.shimmer.ShimmerRecyclerView;

import ir.valvilix.data.remote.api.model.response.LoadingPlace;
import ir.valvilix.resources.view.util.AutoCompleteView;
import ir.valvilix.resources.view.util.CappSwp;
import ir.valvilix.resources.view.util.PersianEDT;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import meldalix.ui.MeldaLixFragment;

public abstract class SearchFormBinding extends ViewDataBinding{

    @NonNull
    public final ExpandableListView list;
    @NonNull
    public final FloatingActionMenu menu;
    @NonNull
    public final FloatingActionButton addButton;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final AutoCompleteView autoComplete;
    @NonNull
    public final ShimmerRecyclerView shimmerList;
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final PersianEDT editText;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final CappSwp swipeRefresh;
    /**
     * Boxed, so it can be null as well as true or false.
     */
    @Bindable
    protected Boolean searching;
    @Bindable
    protected String query;
    @Bindable
    protected LoadingPlace place;
    @Bindable
    protected MeldaLixFragment item;

    /**
     * The ten views arrive in a fixed parameter order and are assigned once. addButton and fab are
     * both FloatingActionButton, so swapping those two arguments would still compile but bind the
     * wrong views.
     */
    protected SearchFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ExpandableListView list, FloatingActionMenu menu, FloatingActionButton addButton,
           TextInputLayout inputLayout, AutoCompleteView autoComplete, ShimmerRecyclerView shimmerList,
           FloatingActionButton fab, PersianEDT editText, LinearLayout container,
           CappSwp swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.menu = menu;
        this.addButton = addButton;
        this.inputLayout = inputLayout;
        this.autoComplete = autoComplete;
        this.shimmerList = shimmerList;
        this.fab = fab;
        this.editText = editText;
        this.container = container;
        this.swipeRefresh = swipeRefresh;
    }


    public abstract void setItem(@Nullable MeldaLixFragment item);

    public abstract void setSearching(@Nullable java.lang.Boolean searching);

    public abstract void setQuery(@Nullable java.lang.String query);

    @Nullable
    public String getQuery() {
        return query;
    }

    @Nullable
    public Boolean getSearching() {
        return searching;
    }
}
