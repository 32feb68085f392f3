/*
 * Exposes the activity_main views as public final fields that a subclass supplies through the
 * protected constructor, in one fixed order. The subclass also passes the binding component and
 * the local field count that ViewDataBinding needs. title and subtitle are observable strings that
 * a subclass stores through the abstract setters. The three getters return three of the views
 * under other names.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView;

import ir.valvilix.view.util.TitleTextView;

/**
 * Base binding of activity_main (the drawer shell); MainDrawerBindingImpl fills it from the layout's views.
 */
public abstract class MainDrawerBinding extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final LinearLayout mainLayout;
    @NonNull
    public final ImageView actionIcon;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final MaterialDrawerSliderView navigationView;
    @NonNull
    public final LinearLayout toolbarContainer;
    @NonNull
    public final TitleTextView toolbarTitle;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected ObservableField<String> title;
    @Bindable
    protected ObservableField<String> subtitle;

    /**
     * The two ImageViews share a type, as do the two LinearLayouts, so only the argument order
     * keeps backButton apart from actionIcon and mainLayout apart from toolbarContainer.
     */
    protected MainDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CoordinatorLayout coordinatorLayout, ImageView backButton, FrameLayout frameContainer,
            LinearLayout mainLayout, ImageView actionIcon, DrawerLayout drawerLayout,
            MaterialDrawerSliderView navigationView, LinearLayout toolbarContainer, TitleTextView toolbarTitle,
            Toolbar toolbar) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
        // watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.backButton = backButton;
        this.frameContainer = frameContainer;
        this.mainLayout = mainLayout;
        this.actionIcon = actionIcon;
        this.drawerLayout = drawerLayout;
        this.navigationView = navigationView;
        this.toolbarContainer = toolbarContainer;
        this.toolbarTitle = toolbarTitle;
        this.toolbar = toolbar;
    }

    public abstract void setTitle(@Nullable ObservableField<String> title);

    public abstract void setSubtitle(@Nullable ObservableField<String> subtitle);

    /** The drawer's slider under the name that the drawer code uses. */
    public MaterialDrawerSliderView getSliderEnd() {
        // Returns the same object as the navigationView field, so both names reach one view.
        return navigationView;
    }

    /** The toolbar's menu icon, which opens the drawer. */
    public ImageView getMenuButton() {
        return actionIcon;
    }

    /** The toolbar's title view. */
    public TitleTextView getTitleView() {
        return toolbarTitle;
    }
}
