/*
 * Holds typed references to the views of an advert edit form, plus two bindable variables, a
 * presenter and a selected city, for AndroidX data binding. A concrete subclass passes each view
 * into the constructor once, and the public fields never change after that. The abstract setters
 * are where the subclass stores the variables and schedules a rebind. Its click handling reads
 * viewModel and selectedCity at the moment of each click.
 */
package app.adv.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.kyleduo.switchbutton.SwitchButton;

import adv.ui.AddAdvPresenter;

import ir.valvilix.data.model.adv.AdvTypeCity;
import ir.valvilix.resources.view.util.AutoCompleteView;
import ir.valvilix.resources.view.util.CappButton;
import ir.valvilix.resources.view.util.CheckBox;
import ir.valvilix.resources.view.util.PersianEDT;
import ir.valvilix.resources.view.util.Tv;

abstract public class AdvEditBinding extends ViewDataBinding {

  /**
   * Protected so the subclass's setter can store it and its click handling can read it. Null until
   * setViewModel is called, and while null the form's clicks do nothing.
   */
  @Bindable protected AddAdvPresenter viewModel;
  /**
   * Supplies the terms passed to the presenter when the terms button is clicked. While null, that
   * button does nothing even if a presenter is set.
   */
  @Bindable protected AdvTypeCity selectedCity;
  @NonNull
  public final AutoCompleteView cityInput;
  @NonNull
  public final TextInputLayout cityLayout;
  @NonNull
  public final AutoCompleteView areaInput;
  @NonNull
  public final TextInputLayout areaLayout;
  @NonNull
  public final AutoCompleteView typeInput;
  @NonNull
  public final TextInputLayout typeLayout;
  @NonNull
  public final CappButton submitButton;
  @NonNull
  public final PersianEDT titleEdit;
  @NonNull
  public final SwitchButton negotiableSwitch;
  @NonNull
  public final PersianEDT descriptionEdit;
  @NonNull
  public final LottieAnimationView loadingAnimation;
  @NonNull
  public final MaterialCardView photoCard;
  @NonNull
  public final SwitchButton priceSwitch;
  @NonNull
  public final ShimmerFrameLayout loadingShimmer;
  @NonNull
  public final PersianEDT phoneEdit;
  @NonNull
  public final Tv termsView;
  @NonNull
  public final CappButton termsButton;
  @NonNull
  public final CheckBox agreeCheckBox;

  /**
   * Only stores the views it is given, and passes _localFieldCount to ViewDataBinding unchanged.
   * Callers must supply views in exactly this parameter order: several parameters share a type, so
   * a swapped pair would still compile but bind the wrong views.
   */
  protected AdvEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteView cityInput, TextInputLayout cityLayout, AutoCompleteView areaInput,
      TextInputLayout areaLayout, AutoCompleteView typeInput, TextInputLayout typeLayout,
      CappButton submitButton, PersianEDT titleEdit, SwitchButton negotiableSwitch,
      PersianEDT descriptionEdit, LottieAnimationView loadingAnimation, MaterialCardView photoCard,
      SwitchButton priceSwitch, ShimmerFrameLayout loadingShimmer, PersianEDT phoneEdit,
      Tv termsView, CappButton termsButton, CheckBox agreeCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityInput = cityInput;
    this.cityLayout = cityLayout;
    this.areaInput = areaInput;
    this.areaLayout = areaLayout;
    this.typeInput = typeInput;
    this.typeLayout = typeLayout;
    this.submitButton = submitButton;
    this.titleEdit = titleEdit;
    this.negotiableSwitch = negotiableSwitch;
    this.descriptionEdit = descriptionEdit;
    this.loadingAnimation = loadingAnimation;
    this.photoCard = photoCard;
    this.priceSwitch = priceSwitch;
    this.loadingShimmer = loadingShimmer;
    this.phoneEdit = phoneEdit;
    this.termsView = termsView;
    this.termsButton = termsButton;
    this.agreeCheckBox = agreeCheckBox;
  }

  /**
   * Implementations store the presenter, mark it dirty and request a rebind. Null is accepted.
   */
  public abstract void setViewModel(@Nullable AddAdvPresenter viewModel);

  /**
   * Same contract as setViewModel, for the city whose terms are shown.
   */
  public abstract void setSelectedCity(@Nullable AdvTypeCity selectedCity);
}
