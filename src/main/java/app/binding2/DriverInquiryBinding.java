/*
 * Base binding for the driver-inquiry layout. It exposes a search button and two inputs, one for
 * the national code and one for the card number. It also declares a DriverInquiry model and a
 * DriverInquiryViewModel as bindable variables. The constructor only stores the three views in the
 * order given; the variables are assigned through the abstract setters that a subclass implements.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ir.valvilix.resources.view.util.CappButton;
import ir.valvilix.resources.view.util.PersianEDT;
import ir.valvilix.user.model.DriverInquiry;

import app.driver.DriverInquiryViewModel;

public abstract class DriverInquiryBinding extends ViewDataBinding {
  @NonNull
  public final CappButton searchButton;

  @NonNull
  public final PersianEDT nationalCodeInput;

  @NonNull
  public final PersianEDT cardNoInput;

  @Bindable
  protected DriverInquiry driverInquiry;

  @Bindable
  protected DriverInquiryViewModel viewModel;

  protected DriverInquiryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CappButton searchButton, PersianEDT nationalCodeInput, PersianEDT cardNoInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchButton = searchButton;
    this.nationalCodeInput = nationalCodeInput;
    this.cardNoInput = cardNoInput;
  }

  public abstract void setDriverInquiry(@Nullable DriverInquiry driverInquiry);

  public abstract void setViewModel(@Nullable DriverInquiryViewModel viewModel);
}
