/*
 * Declares the public side of a loading-screen binding: five located views plus three bindable
 * variables, which are a presenter, a visibility flag and a title. Subclasses implement the two
 * setters, and the getters return the last stored value unchanged.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.presenter.SplashPresenter;

public abstract class LottieLoadingBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected SplashPresenter viewModel;
    /**
     * Boxed so it can hold null as well as true and false; the implementation binds null the same
     * way as false.
     */
    @Bindable
    protected Boolean isVisible;
    @Bindable
    protected String title;

    protected LottieLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout
        , com.airbnb.lottie.LottieAnimationView loadingAnimation
        , android.widget.LinearLayout contentLayout
        , android.widget.ImageView iconView
        , ir.valvilix.resources.view.util.Tv titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.rootLayout = rootLayout;
        this.loadingAnimation = loadingAnimation;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.titleView = titleView;
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView loadingAnimation;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final ir.valvilix.resources.view.util.Tv titleView;
    @NonNull
    public final android.widget.ImageView iconView;
    // variables
    public abstract void setIsVisible(@Nullable java.lang.Boolean IsVisible);
    public abstract void setTitle(@Nullable java.lang.String Title);
    /**
     * Returns whatever was last passed to setIsVisible, null included, and never reads it back
     * from the views.
     */
    @Nullable
    public java.lang.Boolean getIsVisible() {
        return isVisible;
    }
    @Nullable
    public java.lang.String getTitle() {
        return title;
    }
}
