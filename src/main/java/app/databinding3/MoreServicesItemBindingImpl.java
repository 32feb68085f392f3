/*
 * Binds one service item. The constructor picks three views out of the inflated item, and
 * executeBindings writes the service name and passes the service id to an image adapter for the
 * icon. setServices raises a dirty bit and requests a rebind; the view model is stored but drives
 * no view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.valvilix.data.remote.api.model.response.MoreServices;
import ir.valvilix.resources.view.util.Tv;

public class MoreServicesItemBindingImpl extends MoreServicesItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Every view with an id also has a binding, so mapBindings needs no extra slot map.
    sViewsWithIds = null;
  }

  @NonNull
  private final ImageView iconView;

  /**
   * Bit 0x2 marks new services data and 0x4 a full rebind; 0x1 is never raised because
   * setViewModel sets no bit.
   */
  private long dirtyFlags = -1L;

  public MoreServicesItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private MoreServicesItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (Tv) bindings[2]
        );
    this.container.setTag(null);
    this.iconView = (ImageView) bindings[1];
    this.iconView.setTag(null);
    this.nameText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      if (37 == variableId) {
        setViewModel((app.ui.settings.MoreServicesAdapter) variable);
      }
      else if (78 == variableId) {
        setServices((MoreServices) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(@Nullable app.ui.settings.MoreServicesAdapter ViewModel) {
    // Stores the value only, with no dirty bit and no rebind, since no binding expression reads
    // it.
    this.viewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setServices(@Nullable MoreServices services) {
    this.moreServices = services;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(78);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String servicesName = null;
    int servicesId = 0;
    MoreServices services = this.moreServices;

    // Mask 0x6 covers a services change or a full rebind. With null services the name stays null
    // and the id 0, so the name view gets null and the icon adapter gets 0.
    if ((dirtyFlags & 0x6L) != 0) {



      if (services != null) {
        // read services.name
        servicesName = services.getName();
        // read services.id
        servicesId = services.getId();
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // Both views are written from the one services snapshot taken above, so name and icon always
      // come from the same object.
      ir.valvilix.resources.view.util.DataBindingAdapters.bindMoreServicesImage(this.iconView, servicesId);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, servicesName);
    }
  }
}
