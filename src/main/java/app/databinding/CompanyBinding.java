/*
 * Base binding type for the item_company layout. It keeps typed references to the title, logo,
 * subtitle and status views that a concrete subclass passes in. It declares loading and company as
 * bindable variables, and the subclass implements their setters. Instances come from the inflate
 * helpers, which hand the item_company layout id to ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.valvilix.data.remote.api.model.response.Company;
import ir.valvilix.resources.view.util.Tv;
import res.LayoutIds;

public abstract class CompanyBinding extends ViewDataBinding {
  @NonNull
  public final Tv title;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final Tv subtitle;

  @NonNull
  public final Tv status;

  @Bindable
  protected boolean loading;

  @Bindable
  protected Company company;

  /**
   * Subclasses pass in views that have already been located. _localFieldCount goes straight to
   * ViewDataBinding, where it sizes the table of observed fields.
   */
  protected CompanyBinding(Object _bindingComponent, View _root, int _localFieldCount, Tv title,
      ImageView logo, Tv subtitle, Tv status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.logo = logo;
    this.subtitle = subtitle;
    this.status = status;
  }

  public abstract void setLoading(boolean loading);

  public abstract void setCompany(@Nullable Company company);

  @NonNull
  public static CompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged, so with attachToRoot false the root only
    // supplies layout parameters. The component picks the binding adapters used while this layout
    // binds.
    return ViewDataBinding.<CompanyBinding>inflateInternal(inflater, LayoutIds.item_company, root, attachToRoot, component);
  }

    @Nullable
    public Company getCompany() {
        return company;
    }

    /**
     * Reads the protected field that the subclass setter writes, so it stays false until a value
     * is assigned.
     */
    public boolean getLoading() {
        return loading;
    }
}
