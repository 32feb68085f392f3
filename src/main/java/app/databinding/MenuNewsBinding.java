/*
 * Declares the binding type for a news menu item. It exposes an animation view, a card, an image
 * and a title label as final fields, and holds the bindable MenuNews that a concrete subclass
 * applies through setNews. The static inflate methods create that subclass from
 * LayoutIds.menuNews.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import ir.valvilix.icapp.model.MenuNews;
import ir.valvilix.resources.view.util.Tv;
import ya.LayoutIds;

public abstract class MenuNewsBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animation;
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final ImageView image;
    @Bindable
    protected MenuNews news;
    @NonNull
    public final Tv title;

    public abstract void setNews(@Nullable MenuNews menuNews);

    /**
     * The views arrive in the order animation, card, image, title. Because three of the parameter
     * types differ, a swapped argument usually fails to compile, but the order must still match.
     */
    protected MenuNewsBinding(Object obj, View view, int i, LottieAnimationView lottieAnimationView, MaterialCardView materialCardView, ImageView imageView, Tv tv) {
        super(obj, view, i);
        this.animation = lottieAnimationView;
        this.card = materialCardView;
        this.image = imageView;
        this.title = tv;
    }

    /**
     * Delegates with the default binding component, so callers need no component of their own.
     */
    @NonNull
    public static MenuNewsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MenuNewsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // The cast relies on LayoutIds.menuNews producing a MenuNewsBinding subclass.
        return (MenuNewsBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.menuNews, viewGroup, z, obj);
    }
}
