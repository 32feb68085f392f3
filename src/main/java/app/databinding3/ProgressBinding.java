/*
 * Declares a binding for a layout with one ProgressBar and two bindable values: an observable
 * title string in mTitle and an InviteFriendsPresenter in viewModel. Subclasses implement both
 * setters, and only the title has a getter here. Because mTitle is an ObservableField, its text
 * can change without a new setTitle call.
 */
package app.databinding3;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.presenter.InviteFriendsPresenter;

public abstract class ProgressBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @Bindable
  protected ObservableField<String> mTitle;

  @Bindable
  protected InviteFriendsPresenter viewModel;

  protected ProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  public abstract void setDetailViewModel(@Nullable InviteFriendsPresenter detailViewModel);

  public abstract void setTitle(@Nullable ObservableField<String> title);

  @Nullable
  public ObservableField<String> getTitle() {
    return mTitle;
  }
}
