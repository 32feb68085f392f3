/*
 * Declares the binding for a company search form. It holds a bindable name, enabled flag, company
 * and presenter, and non-null references to a floating menu with two action buttons, a text input
 * layout, an autocomplete view, a search field, a container, an expandable list, a shimmer list
 * and a swipe-refresh view. A subclass implements the setters for name, enabled and presenter. The
 * getters return the protected fields as last stored.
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

import companysearch.CompanySearchPresenter;
import ir.valvilix.data.remote.api.model.response.Company;
import ir.valvilix.resources.view.util.AutoCompleteView;
import ir.valvilix.resources.view.util.CappSwp;
import ir.valvilix.resources.view.util.PersianEDT;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public abstract class CompanyFormBinding extends ViewDataBinding {
    @Bindable
    protected String name;
    @Bindable
    protected Boolean enabled;
    @Bindable
    protected Company company;
    @Bindable
    protected CompanySearchPresenter viewModel;
    @NonNull
    public final FloatingActionMenu floatingMenu;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final AutoCompleteView autoCompleteView;
    @NonNull
    public final PersianEDT searchEdit;
    @NonNull
    public final FloatingActionButton addButton;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final FloatingActionButton secondaryButton;
    @NonNull
    public final ExpandableListView listView;
    @NonNull
    public final ShimmerRecyclerView shimmerList;
    @NonNull
    public final CappSwp swipeRefresh;

    /**
     * Receives every view already resolved and assigns each one to a final field, so the
     * references never change after construction. Two parameters share the FloatingActionButton
     * type, so swapping them at the call site would still compile.
     */
    protected CompanyFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FloatingActionMenu floatingMenu, TextInputLayout inputLayout,
            AutoCompleteView autoCompleteView, PersianEDT searchEdit, FloatingActionButton addButton,
            LinearLayout container, FloatingActionButton secondaryButton,
            ExpandableListView listView, ShimmerRecyclerView shimmerList, CappSwp swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.floatingMenu = floatingMenu;
        this.inputLayout = inputLayout;
        this.autoCompleteView = autoCompleteView;
        this.searchEdit = searchEdit;
        this.addButton = addButton;
        this.container = container;
        this.secondaryButton = secondaryButton;
        this.listView = listView;
        this.shimmerList = shimmerList;
        this.swipeRefresh = swipeRefresh;
    }

    public abstract void setName(@Nullable String name);

    public abstract void setEnabled(@Nullable Boolean enabled);

    public abstract void setViewModel(@Nullable CompanySearchPresenter viewModel);

    /**
     * Returns a boxed Boolean, which may be null when nothing has been set, unlike a primitive
     * flag.
     */
    @Nullable
    public Boolean getEnabled() {
        return enabled;
    }

    @Nullable
    public String getName() {
        return name;
    }

    @Nullable
    public CompanySearchPresenter getViewModel() {
        return viewModel;
    }
}
