/*
 * Exposes an ImageView and a label as final fields for the image item layout, and inflates
 * BindingLayoutIds.imageItem through inflateInternal, with no bindable variable. Callers fill both
 * views directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.valvilix.resources.view.util.Tv;

import resources.BindingLayoutIds;

public abstract class ImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Tv labelText;

  protected ImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, Tv labelText) {
    // The two views are fixed at construction and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.labelText = labelText;
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only when the id resolves to an ImageItemBinding subclass.
    return (ImageItemBinding) ViewDataBinding.inflateInternal(inflater, BindingLayoutIds.imageItem, root, attachToRoot, component);
  }
}
