/*
 * Declares the fifteen public view references and the bindable InsuranceRequestViewModel field
 * used by ItemDetailBinding, which supplies the views from its mapped slot array and implements
 * the abstract setViewModel. The constructor passes the binding component, root and field count up
 * and stores each view in the field of the same name. rootLayout holds the LinearLayout from the
 * detailLayout id slot; the binding's root view is a separate RelativeLayout kept in
 * ItemDetailBinding. getViewModel returns the stored model, which may be null.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputLayout;

import ir.valvilix.viewModel.insurance.InsuranceRequestViewModel;
import ir.valvilix.resources.view.util.AutoCompleteView;
import ir.valvilix.resources.view.util.CappButton;
import ir.valvilix.resources.view.util.CheckBox;
import ir.valvilix.resources.view.util.PersianEDT;
import ir.valvilix.resources.view.util.Tv;

public abstract class ItemDetailBindingBase extends ViewDataBinding {

     /**
      * Read by ItemDetailBinding.onCallback on every click, so replacing it redirects later clicks
      * without rebinding listeners.
      */
     @Nullable
     @Bindable
     protected InsuranceRequestViewModel viewModel;

    // views
        @NonNull
        public final LinearLayout rootLayout;
        @NonNull
        public final CardView firstCard;
        @NonNull
        public final ImageView firstIcon;
        @NonNull
        public final CardView secondCard;
        @NonNull
        public final ImageView secondIcon;
        @NonNull
        public final CardView thirdCard;
        @NonNull
        public final ImageView thirdIcon;
        @NonNull
        public final PersianEDT input;
        @NonNull
        public final CappButton submitButton;
        @NonNull
        public final ShimmerFrameLayout shimmerLayout;
        @NonNull
        public final Tv titleView;
        @NonNull
        public final AutoCompleteView autoComplete;
        @NonNull
        public final TextInputLayout inputLayout;
        @NonNull
        public final Button button;
        @NonNull
        public final CheckBox checkBox;
    // end views
    public abstract void setViewModel(@Nullable InsuranceRequestViewModel viewModel);

    /**
     * The parameter order must match the casts in ItemDetailBinding's private constructor, since
     * each argument is stored by position into its field.
     */
    protected ItemDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,LinearLayout rootLayout, CardView firstCard, ImageView firstIcon, CardView secondCard, ImageView secondIcon, CardView thirdCard, ImageView thirdIcon, PersianEDT input, CappButton submitButton, ShimmerFrameLayout shimmerLayout, Tv titleView, AutoCompleteView autoComplete, TextInputLayout inputLayout, Button button, CheckBox checkBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.firstCard = firstCard;
        this.firstIcon = firstIcon;
        this.secondCard = secondCard;
        this.secondIcon = secondIcon;
        this.thirdCard = thirdCard;
        this.thirdIcon = thirdIcon;
        this.input = input;
        this.submitButton = submitButton;
        this.shimmerLayout = shimmerLayout;
        this.titleView = titleView;
        this.autoComplete = autoComplete;
        this.inputLayout = inputLayout;
        this.button = button;
        this.checkBox = checkBox;
    }

     @Nullable
     public InsuranceRequestViewModel getViewModel() {
         return viewModel;
     }
}
