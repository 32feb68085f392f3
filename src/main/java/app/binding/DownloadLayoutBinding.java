/*
 * Exposes the eight views of the download layout as final fields with no bindable variable, and
 * inflates BindingLayoutIds.downloadLayout through inflateInternal. A subclass supplies the views
 * already cast and in parameter order. Nothing here writes to the views, so callers set their
 * content directly through the fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.valvilix.resources.view.util.CappButton;
import ir.valvilix.resources.view.util.Tv;

import resources.BindingLayoutIds;

public abstract class DownloadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CappButton primaryButton;

  @NonNull
  public final CappButton secondaryButton;

  @NonNull
  public final Tv statusText;

  @NonNull
  public final Tv extraText;

  @NonNull
  public final Tv titleText;

  @NonNull
  public final Tv messageText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout container;

  protected DownloadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CappButton primaryButton, CappButton secondaryButton, Tv statusText, Tv extraText,
      Tv titleText, Tv messageText, ProgressBar progressBar, FrameLayout container) {
    // Each view is stored once in a final field, so the handles never change after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.statusText = statusText;
    this.extraText = extraText;
    this.titleText = titleText;
    this.messageText = messageText;
    this.progressBar = progressBar;
    this.container = container;
  }

  @NonNull
  public static DownloadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the global default component, which may be null, and delegates to the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DownloadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the layout id mapping to a DownloadLayoutBinding subclass.
    return (DownloadLayoutBinding) ViewDataBinding.inflateInternal(inflater, BindingLayoutIds.downloadLayout, root, attachToRoot, component);
  }
}
