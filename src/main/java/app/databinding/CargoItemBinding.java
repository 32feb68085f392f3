/*
 * Abstract binding for one cargo list row. It holds four views from the layout and three bindable
 * variables: the Cargo, its position and a CargoListener. Subclasses must implement the setters.
 * The getters return the stored fields directly, so each returns the last value assigned, or null
 * or 0 before any value is set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.presenters.CargoListener;
import ir.valvilix.data.local.db.to.Cargo;
import ir.valvilix.resources.view.util.BoldTv;
import ir.valvilix.resources.view.util.Tv;

public abstract class CargoItemBinding extends ViewDataBinding {
  @NonNull
  public final Tv titleView;

  @NonNull
  public final BoldTv valueView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView arrowView;

  @Bindable
  protected Cargo mCargo;

  /**
   * A plain int field, so getPosition returns 0 until setPosition stores a value.
   */
  @Bindable
  protected int position;

  @Bindable
  protected CargoListener item;

  protected CargoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Tv titleView, BoldTv valueView, ImageView iconView, ImageView arrowView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.valueView = valueView;
    this.iconView = iconView;
    this.arrowView = arrowView;
  }

  public abstract void setItem(@Nullable CargoListener item);

  public abstract void setPosition(int position);

  public abstract void setCargo(@Nullable Cargo cargo);

    @Nullable
    public Cargo getCargo() {
        return mCargo;
    }

    @Nullable
    public int getPosition() {
        return position;
    }

    @Nullable
    public CargoListener getItem() {
        return item;
    }
}
