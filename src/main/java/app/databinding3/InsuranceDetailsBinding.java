/*
 * Declares the views and bindable state of an insurance details screen: a card slider with its
 * indicator, an action button, a content layout and a state bar. It also holds three variables: a
 * presenter called handler, the insurance response and a showDetails flag.
 * InsuranceDetailsBindingImpl implements the abstract setters, and each one stores its value,
 * marks a dirty bit and requests a rebind. The getters here return the stored fields, which are
 * null until set.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;

import app.insurance.InsuranceDocumentPresenter;
import ir.valvilix.data.remote.api.model.request.InsuranceResponse;
import ir.valvilix.resources.view.util.CappButton;
import ir.valvilix.view.util.CappStateBar;

public abstract class InsuranceDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CardSliderIndicator indicator;

  @NonNull
  public final CardSliderViewPager imagePager;

  @NonNull
  public final CappButton actionButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CappStateBar stateBar;

  @Bindable
  protected InsuranceDocumentPresenter handler;

  @Bindable
  protected InsuranceResponse insuranceResponse;

  /**
   * Boxed so it can be null; the subclass unboxes null as false when it picks the action button
   * text.
   */
  @Bindable
  protected Boolean showDetails;

  protected InsuranceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardSliderIndicator indicator, CardSliderViewPager imagePager, CappButton actionButton,
      LinearLayout contentLayout, CappStateBar stateBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.imagePager = imagePager;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.stateBar = stateBar;
  }

  public abstract void setHandler(@Nullable InsuranceDocumentPresenter handler);

  public abstract void setInsuranceResponse(@Nullable InsuranceResponse insuranceResponse);

  public abstract void setShowDetails(@Nullable Boolean showDetails);

  @Nullable
  public InsuranceDocumentPresenter getHandler() {
      return handler;
  }

  @Nullable
  public InsuranceResponse getInsuranceResponse() {
      return insuranceResponse;
  }

  @Nullable
  public Boolean getShowDetails() {
      return showDetails;
  }
}
