/*
 * Declares the typed view handles and the single bindable DownloadFile variable for the download
 * item layout, and inflates that layout through ViewDataBinding.inflateInternal using
 * BindingLayoutIds.downloadItem. A subclass passes the views to the constructor already cast to
 * their types and implements setDownloadFile; getDownloadFile only reads back the field that
 * setter fills. Callers normally use the three-argument inflate, which forwards the default
 * binding component to the four-argument form.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.valvilix.data.model.DownloadFile;
import ir.valvilix.resources.view.util.CappButton;
import ir.valvilix.resources.view.util.Tv;

import resources.BindingLayoutIds;

public abstract class DownloadItemBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setDownloadFile. It is null until one is set and is read when
   * bindings execute.
   */
  @Bindable
  protected DownloadFile mDownloadFile;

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

  protected DownloadItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CappButton primaryButton, CappButton secondaryButton, Tv statusText, Tv extraText,
      Tv titleText, Tv messageText, ProgressBar progressBar, FrameLayout container) {
    // Each view argument is assigned once to a final field, so a field points to the same view for
    // the binding's whole life.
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

  public abstract void setDownloadFile(@Nullable DownloadFile downloadFile);

  @NonNull
  public static DownloadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever DataBindingUtil holds as the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DownloadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the layout id resolves to a binding of this type, because
    // inflateInternal is typed to return a plain ViewDataBinding.
    return (DownloadItemBinding) ViewDataBinding.inflateInternal(inflater, BindingLayoutIds.downloadItem, root, attachToRoot, component);
  }

  @Nullable
  public DownloadFile getDownloadFile() {
    return mDownloadFile;
  }
}
