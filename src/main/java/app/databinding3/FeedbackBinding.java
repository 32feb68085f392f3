/*
 * Declares the view handles and two bindable variables for a feedback form made of three text
 * edits, an auto-complete input, two text input layouts and a two-button radio group inside
 * scrolling content. The constructor only stores the fourteen views a concrete subclass hands in.
 * That subclass must implement setFeedback and setViewModel.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ir.valvilix.data.remote.api.model.request.Feedback;
import ir.valvilix.resources.view.util.AutoCompleteView;
import ir.valvilix.resources.view.util.PersianEDT;
import ir.valvilix.resources.view.util.Tv;

import app.presenter.FeedbackPresenter2;

public abstract class FeedbackBinding extends ViewDataBinding {
  @NonNull
  public final PersianEDT nameEdit;

  @NonNull
  public final Tv headerText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final AutoCompleteView categoryInput;

  @NonNull
  public final TextInputLayout titleLayout;

  @NonNull
  public final PersianEDT titleEdit;

  @NonNull
  public final PersianEDT messageEdit;

  @NonNull
  public final TextInputLayout messageLayout;

  @NonNull
  public final RadioButton radioYes;

  @NonNull
  public final LinearLayout radioContainer;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioNo;

  /**
   * The Feedback object bound to the form; null until setFeedback is called.
   */
  @Bindable
  protected Feedback mFeedback;

  /**
   * The presenter bound to the form; null until setViewModel is called.
   */
  @Bindable
  protected FeedbackPresenter2 mViewModel;

  /**
   * Views are matched by position. Swapping two arguments of the same type, such as the three
   * PersianEDT edits or the two radio buttons, would still compile but bind the wrong view to each
   * field.
   */
  protected FeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PersianEDT nameEdit, Tv headerText, ScrollView scrollView, LinearLayout contentLayout,
      RelativeLayout rootLayout, AutoCompleteView categoryInput, TextInputLayout titleLayout,
      PersianEDT titleEdit, PersianEDT messageEdit, TextInputLayout messageLayout,
      RadioButton radioYes, LinearLayout radioContainer, RadioGroup radioGroup, RadioButton radioNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameEdit = nameEdit;
    this.headerText = headerText;
    this.scrollView = scrollView;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.categoryInput = categoryInput;
    this.titleLayout = titleLayout;
    this.titleEdit = titleEdit;
    this.messageEdit = messageEdit;
    this.messageLayout = messageLayout;
    this.radioYes = radioYes;
    this.radioContainer = radioContainer;
    this.radioGroup = radioGroup;
    this.radioNo = radioNo;
  }

  public abstract void setFeedback(@Nullable Feedback feedback);

  public abstract void setViewModel(@Nullable FeedbackPresenter2 viewModel);
}
