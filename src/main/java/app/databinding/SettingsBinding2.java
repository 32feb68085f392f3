/*
 * Declares the values a settings row binds: a title, a subtitle, an optional count and two flags,
 * with the setters left to subclasses and no view fields. The flags are primitives and start
 * false; count is boxed and may be null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsBinding2 extends ViewDataBinding {
  @Bindable
  protected String title;

  @Bindable
  protected String subtitle;

  @Bindable
  protected Integer count;

  @Bindable
  protected boolean checked;

  @Bindable
  protected boolean enabled;

  protected SettingsBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setCount(@Nullable Integer count);

  public abstract void setChecked(boolean checked);

  public abstract void setEnabled(boolean enabled);
}
