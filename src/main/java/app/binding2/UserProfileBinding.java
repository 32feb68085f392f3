/*
 * Base binding for a user profile layout. It exposes a name label, a city autocomplete input, a
 * phone input layout, an avatar, save and cancel buttons and a progress bar. It also holds a
 * bindable User and a DriverTypeSheet stored in userViewModel. The constructor takes the seven
 * views in its own parameter order, which differs from the field order, so subclasses must pass
 * them in the parameter order.
 */
package app.binding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputLayout;

import app.account.change.DriverTypeSheet;

import ir.valvilix.data.local.db.to.User;
import ir.valvilix.resources.view.util.AutoCompleteView;
import ir.valvilix.resources.view.util.CappButton;
import ir.valvilix.resources.view.util.Tv;

public abstract class UserProfileBinding extends ViewDataBinding {
  @NonNull
  public final CappButton cancelButton;

  @NonNull
  public final AutoCompleteView cityInput;

  @NonNull
  public final CappButton saveButton;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final Tv nameLabel;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final ProgressBar progress;

  @Bindable
  protected User user;

  @Bindable
  protected DriverTypeSheet userViewModel;

  protected UserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Tv nameLabel, AutoCompleteView cityInput, TextInputLayout phoneLayout,
      ShapeableImageView avatar, CappButton saveButton, CappButton cancelButton, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameLabel = nameLabel;
    this.cityInput = cityInput;
    this.phoneLayout = phoneLayout;
    this.avatar = avatar;
    this.saveButton = saveButton;
    this.cancelButton = cancelButton;
    this.progress = progress;
  }

  /**
   * Abstract, like setUser; the parameter type matches the userViewModel field.
   */
  public abstract void setViewModel(@Nullable DriverTypeSheet userViewModel);

  public abstract void setUser(@Nullable User user);

    @Nullable
    public User getUser() {
        // Returns the User held in the field, null until one has been stored.
        return user;
    }
}
