/*
 * Abstract data-binding base for a rating layout that holds fourteen view references. They are a
 * swipe layout, a filter radio group with two radio buttons, a submit button, a search input,
 * header, footer, list and filter layouts, an empty-state icon, a root layout and two recycler
 * views. It declares no bindable variables, so a subclass only passes views through this
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.valvilix.resources.view.util.CappButton;
import ir.valvilix.resources.view.util.CappSwp;
import ir.valvilix.resources.view.util.PersianEDT;

public abstract class RatingBinding extends ViewDataBinding{

    @NonNull
    public final CappSwp swipeLayout;
    @NonNull
    public final RadioGroup filterGroup;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final RadioButton firstRadio;
    @NonNull
    public final RadioButton secondRadio;
    @NonNull
    public final LinearLayout filterLayout;
    @NonNull
    public final CappButton submitButton;
    @NonNull
    public final PersianEDT searchInput;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final LinearLayout listLayout;
    @NonNull
    public final ImageView emptyIcon;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView secondRecyclerView;

    /**
     * Views are assigned strictly by position. Several parameters share a type: four
     * LinearLayouts, two RadioButtons and two RecyclerViews. Passing them in the wrong order still
     * compiles and silently swaps views.
     */
    protected RatingBinding(Object _bindingComponent, View _root, int _localFieldCount, CappSwp swipeLayout, RadioGroup filterGroup,
                            LinearLayout headerLayout, RadioButton firstRadio, RadioButton secondRadio, LinearLayout filterLayout,
                            CappButton submitButton, PersianEDT searchInput, LinearLayout footerLayout, LinearLayout listLayout,
                            ImageView emptyIcon, RelativeLayout rootLayout, RecyclerView recyclerView, RecyclerView secondRecyclerView)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.swipeLayout = swipeLayout;
        this.filterGroup = filterGroup;
        this.headerLayout = headerLayout;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.filterLayout = filterLayout;
        this.submitButton = submitButton;
        this.searchInput = searchInput;
        this.footerLayout = footerLayout;
        this.listLayout = listLayout;
        this.emptyIcon = emptyIcon;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.secondRecyclerView = secondRecyclerView;
    }
}
