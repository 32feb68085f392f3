package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import ir.valvilix.resources.view.util.Tv;

/**
 * View fields of a card layout. SaloonListBinding holds one of these as cardLayout, so renaming or
 * retyping a field here affects that class too.
 */
public abstract class DetailFormBindingBase extends ViewDataBinding{

    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final ImageView imageOne;
    @NonNull
    public final ImageView imageTwo;
    @NonNull
    public final Tv titleOne;
    @NonNull
    public final CardView cardOne;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout bodyLayout;
    @NonNull
    public final ImageView imageThree;
    @NonNull
    public final ImageView imageFour;
    @NonNull
    public final CardView cardTwo;
    @NonNull
    public final ImageView imageFive;
    @NonNull
    public final Tv titleTwo;

    /**
     * Arguments are assigned in order with no null checks. The ImageView, CardView and Tv
     * arguments share types, so a swapped pair compiles and binds the wrong view.
     */
    protected DetailFormBindingBase(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frame, ImageView imageOne,
                                    ImageView imageTwo, Tv titleOne, CardView cardOne, View divider, LinearLayout bodyLayout, ImageView imageThree,
                                    ImageView imageFour, CardView cardTwo, ImageView imageFive, Tv titleTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.titleOne = titleOne;
        this.cardOne = cardOne;
        this.divider = divider;
        this.bodyLayout = bodyLayout;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.cardTwo = cardTwo;
        this.imageFive = imageFive;
        this.titleTwo = titleTwo;
    }
}
