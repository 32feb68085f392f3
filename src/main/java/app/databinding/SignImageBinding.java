/*
 * Exposes an image view and a SignView from a signing layout that has no bindable values, plus
 * static inflate helpers that build the concrete binding from the signImage layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.valvilix.resources.view.util.SignView;
import res.LayoutIds;

public abstract class SignImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final SignView signView;

  protected SignImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, SignView signView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.signView = signView;
  }

  @NonNull
  public static SignImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and casts the resulting
    // binding to this type.
    return ViewDataBinding.<SignImageBinding>inflateInternal(inflater, LayoutIds.signImage, root, attachToRoot, component);
  }
}
