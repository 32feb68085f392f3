/*
 * Declares the item view handles and the bindable notification for a notification row, with static
 * inflate helpers that build the row from its layout id.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.valvilix.data.local.db.to.Notif;

import res.LayoutIds;

public abstract class NotifItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView icon;

  @Bindable
  protected Notif notif;

  @Bindable
  protected app.ui.settings.NotifAdapter viewModel;

  protected NotifItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
  }

  public abstract void setNotif(@Nullable Notif notif);

  @NonNull
  public static NotifItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotifItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated row is also added to root, as with LayoutInflater.
    return ViewDataBinding.<NotifItemBinding>inflateInternal(inflater, LayoutIds.notifItem, root, attachToRoot, component);
  }

    @Nullable
    public Notif getNotif() {
        // Returns the last value passed to setNotif, or null if none was set.
        return notif;
    }
}
