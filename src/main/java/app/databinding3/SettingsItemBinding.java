/*
 * Declares the view handles and bindable settings model for a settings row with a check box and a
 * switch button, plus static inflate helpers that build the row from its layout id. A concrete
 * subclass supplies the three views and must implement setSettings.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;

import ir.valvilix.data.remote.api.model.response.SettingsModel;

import res.LayoutIds;

public abstract class SettingsItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final SwitchButton switchButton;

  /**
   * Null until setSettings is called; getSettings returns it as it is.
   */
  @Bindable
  protected SettingsModel mSettings;

  protected SettingsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, LinearLayout container, SwitchButton switchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.container = container;
    this.switchButton = switchButton;
  }

  public abstract void setSettings(@Nullable SettingsModel settings);

  @NonNull
  public static SettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated row is also added to root, as with LayoutInflater.
    return ViewDataBinding.<SettingsItemBinding>inflateInternal(inflater, LayoutIds.settingsItem, root, attachToRoot, component);
  }

  @Nullable
  public SettingsModel getSettings() {
    return mSettings;
  }
}
