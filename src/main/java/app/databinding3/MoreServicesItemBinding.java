/*
 * Declares the view handles and bindable values for one list item showing a service entry. The
 * subclass supplies the container and name view and implements setServices.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ir.valvilix.data.remote.api.model.response.MoreServices;
import ir.valvilix.resources.view.util.Tv;

public abstract class MoreServicesItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Tv nameText;

  @Bindable
  protected MoreServices moreServices;

  /**
   * No abstract setter exists for this here; the subclass adds a setViewModel that only stores it.
   */
  @Bindable
  protected app.ui.settings.MoreServicesAdapter viewModel;

  protected MoreServicesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, Tv nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.nameText = nameText;
  }

  public abstract void setServices(@Nullable MoreServices services);
}
